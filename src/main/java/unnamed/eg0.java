package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** kotlinx.coroutines' DisposableHandle under its R8 name: a() is dispose(). */
public interface eg0 extends DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
