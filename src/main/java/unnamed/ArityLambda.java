package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base (a function object of the given arity) under its callers' name. */
public abstract class ArityLambda extends Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
