// Stands in for the shrunk Kotlin lazy holder (kotlin.SynchronizedLazyImpl) the activities keep their views in.
package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Runs the given lookup on the first get() and keeps its result. */
public final class LazyView implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;
    private boolean done;

    public LazyView(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (!done) {
            value = initializer.invoke();
            done = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return done;
    }
}
