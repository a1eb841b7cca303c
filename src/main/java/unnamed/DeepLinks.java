package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.rallato.tabgreater.ui.navigation.ChartRoute;
import com.rallato.tabgreater.ui.navigation.WatchlistsRoute;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * The app shell's handling of an incoming intent (BackgroundTask.java case 10): a chart link opens
 * its chart, a chart link without a usable key is logged, any other intent shows the watchlists
 * when a chart is showing.
 */
public final class DeepLinks {
    private DeepLinks() {}

    public static void handle(Intent intent, IntentHolder holder, NavController nav) {
        // Handle a link from the incoming intent, then clear it from the holder.
        if (intent != null) {
            holder.getClass();
            MutableState pending = (MutableState) holder.state;
            // The holder is cleared only if it still refers to this exact intent,
            // so a newer intent stored in the meantime is kept.
            if ((Intent) pending.getValue() == intent) {
                pending.setValue(null);
            }
            Uri data = intent.getData();
            String link;
            if (data != null) {
                link = data.toString();
            } else {
                link = null;
            }
            String key = MarketKeyParser.parse(link);
            WatchlistsLink watchlists = WatchlistsLink.INSTANCE;
            NoLink none = NoLink.INSTANCE;
            Object target;
            // A parsed key opens its chart unless the check reports true for it. A
            // link with the chart scheme but no usable key is only logged. With no
            // key, the watchlists open when the check on null is true.
            if (key != null) {
                if (!CoroutineUtils.showsOnlyChart(nav, key)) {
                    target = new ChartKeyLink(key);
                } else {
                    target = none;
                }
            } else if (link != null && link.startsWith("tabgreater://chart/")) {
                target = new InvalidChartLink(Objects.requireNonNull(link));
            } else if (CoroutineUtils.showsOnlyChart(nav, null)) {
                target = watchlists;
            } else {
                target = none;
            }
            if (target instanceof ChartKeyLink) {
                ChartRoute route = new ChartRoute(((ChartKeyLink) target).key);
                nav.getClass();
                nav.navigate(route, new NavigationOptions(nav, 2));
            } else if (target.equals(watchlists)) {
                WatchlistsRoute route = WatchlistsRoute.INSTANCE;
                nav.getClass();
                route.getClass();
                nav.navigate(route, new NavigationOptions(nav, 2));
            } else if (target instanceof InvalidChartLink) {
                Log.w("TabGreaterRoot", "chart link without a usable market key: ".concat(((InvalidChartLink) target).link));
            } else if (!target.equals(none)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
