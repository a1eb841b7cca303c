package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Compose's Updater.set and Updater.reconcile (inline in Compose), with the callers' argument order. */
public final class Updater {
    private Updater() {
    }

    /** Applies the value to the node when it is new or differs from the last one. */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs the block on the node at every composition. */
    public static void update(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Function2<Object, Unit, Unit>) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** The tiles' name for update: runs the block on the node at every composition. */
    public static void apply(Composer composer, Function1 block) {
        update(composer, block);
    }
}
