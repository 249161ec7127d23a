/*
 * Dispatcher base that counts its users in one long and runs queued unconfined tasks one at a
 * time, while subclasses supply the thread and the shutdown.
 */
package app.coroutines;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
    public abstract Thread getThread();
    public long refCount;
    public boolean shutdownRequested;
    public ArrayDeque unconfinedQueue;

     // unconfined uses are counted in the upper 32 bits
     public final void decrementUseCount() {
        // For example, after one unconfined and one plain increment refCount is 4294967297, and
        // this call leaves 1. That is above zero, so no shutdown happens, and shutdown needs zero
        // or less plus shutdownRequested.
        long count = refCount - 4294967296L;
        refCount = count;
        if (count > 0) {
            return;
        }
        if (shutdownRequested) {
            shutdown();
        }
    }

     public final void incrementUseCount(boolean unconfined) {
          long count = refCount;
        refCount = unconfined ? count + 4294967296L : count + 1;
        if (!unconfined) {
            shutdownRequested = true;
        }
    }

    /**
     * Runs at most one task from the front of unconfinedQueue and returns true only if one ran.
     */
    public  final boolean processUnconfinedEvent() {
        ArrayDeque queue = unconfinedQueue;
        Runnable task;
        if (queue != null) {
            if (queue.isEmpty()) {
                task = null;
            } else {
                task = (Runnable) queue.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract void shutdown();
}
