// Stand-in for kotlinx.coroutines' CompletedExceptionally (its constructor order and field updater differ there): a failed final state.
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater<CompletedExceptionally> handledField =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "handled");
    public final Throwable cause;
    public volatile int handled;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }
}
