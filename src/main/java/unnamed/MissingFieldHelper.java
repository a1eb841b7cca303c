package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * kotlinx.serialization's missing-field exception, thrown for the required elements absent from seen;
 * and statics R8 merged here: the app's coroutine scope, the pending widget refresh and Compose's
 * stringResource, which the chart screen reaches under this name.
 */
public class MissingFieldHelper {
    /** ValueKey extends this name (R8 merged it with the statics below). */
    protected MissingFieldHelper() {}

    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissing(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingField(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void reportMissingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** The app's long-lived coroutine scope from Koin, or null before the app has started Koin. */
    public static CoroutineScope scope() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : (CoroutineScope) koin.getOrNull(Reflection.getOrCreateKotlinClass(CoroutineScope.class), ta0.a, null);
    }

    /** The widget refresh running now (RefreshWidgetsJob), or null. */
    public static Job receiver() {
        return RefreshWidgetsJob.getPending();
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The persistent vector's 5-bit index segment at the given shift. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
