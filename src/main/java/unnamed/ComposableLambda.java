/*
 * Wraps Compose's ComposableLambda so callers build it with the block before the tracked flag and
 * call it as a plain Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose's composableLambdaInstance(key, tracked, block) under its callers' argument order. */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(int key, Function2<Composer, Integer, Unit> block, boolean tracked) {
        // The key identifies this lambda's group in the composition.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The cast holds because the wrapped block returns Unit.
        return (Unit) lambda.invoke(composer, changed);
    }
}
