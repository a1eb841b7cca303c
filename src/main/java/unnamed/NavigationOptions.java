package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Navigation options of a link (kind 2): back to the graph's start destination, one copy on top. */
public final class NavigationOptions implements Function1<NavOptionsBuilder, Unit> {
    public final NavController nav;
    public final int kind;

    public NavigationOptions(NavController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavOptionsBuilder options) {
        options.popUpTo(nav.getGraph().getStartDestinationId(), popUp -> Unit.INSTANCE);
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
