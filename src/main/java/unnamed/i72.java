package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A Compose Saver made of its two functions: g saves (scope, value), h restores. */
public final class i72 implements Saver {
    public final int kind;
    public final Object g;
    public final Object h;

    public i72(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.g = save;
        this.h = restore;
    }

    /** Hands a library saver's two functions on as an i72. */
    public static i72 of(Saver saver) {
        return new i72(0, (Function2<SaverScope, Object, Object>) saver::save, (Function1<Object, Object>) saver::restore);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) g).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) h).invoke(value);
    }
}
