/*
 * Builds a new iz3 on every call, whatever the kind, and uses the scope and parameters only for a
 * null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions by kind: 28 the view model iz3 (ModuleSetup kind 9). */
public final class c40 implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public c40(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // getClass throws NullPointerException on a null scope or holder, so a missing argument
        // fails here.
        scope.getClass();
        parameters.getClass();
        return new iz3();
    }
}
