package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Compose and Koin calls the screens make under one name: Koin's view model lookup (the inlined
 * koinViewModel), clip, and the check and back icons.
 */
public final class ComposeUtils {
    private static ImageVector checkIcon;
    private static ImageVector backIcon;

    private ComposeUtils() {
    }

    /** Koin's default creation extras of the owner. */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return CreationExtrasExtKt.defaultExtras(owner);
    }

    /** Koin's view model of the class from the store, made with the parameters when the store has none. */
    public static ViewModel resolveViewModel(KClass type, ViewModelStore store, CreationExtras extras, Scope scope,
            Function0 parameters) {
        return GetViewModelKt.resolveViewModel(type, store, null, extras, null, scope, parameters);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** The filled check mark (24 by 24), built once. */
    public static ImageVector checkIcon() {
        if (checkIcon == null) {
            checkIcon = IconBuilders.icon("Filled.Check", path -> {
                VectorPathBuilder builder = (VectorPathBuilder) path;
                builder.moveTo(9.0F, 16.17F);
                builder.lineTo(4.83F, 12.0F);
                builder.lineTo(3.41F, 13.41F);
                builder.lineTo(9.0F, 19.0F);
                builder.lineTo(21.0F, 7.0F);
                builder.lineTo(19.59F, 5.59F);
                builder.close();
                return kotlin.Unit.INSTANCE;
            });
        }
        return checkIcon;
    }

    /** The back arrow (24 by 24), built once. */
    public static ImageVector backIcon() {
        if (backIcon == null) {
            backIcon = IconBuilders.icon("AutoMirrored.Filled.ArrowBack", path -> {
                VectorPathBuilder builder = (VectorPathBuilder) path;
                builder.moveTo(20.0F, 11.0F);
                builder.lineTo(7.83F, 11.0F);
                builder.lineTo(13.42F, 5.41F);
                builder.lineTo(12.0F, 4.0F);
                builder.lineTo(4.0F, 12.0F);
                builder.lineTo(12.0F, 20.0F);
                builder.lineTo(13.41F, 18.59F);
                builder.lineTo(7.83F, 13.0F);
                builder.lineTo(20.0F, 13.0F);
                builder.close();
                return kotlin.Unit.INSTANCE;
            });
        }
        return backIcon;
    }
}
