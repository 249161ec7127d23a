// Stand-in for kotlinx.coroutines' EventLoopImplBase (internal there): an event loop with its own task queue.
package app.coroutines;

import java.util.concurrent.RejectedExecutionException;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

public abstract class QueuedEventLoop extends EventLoop {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean isShutdown;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (isShutdown) {
            throw new RejectedExecutionException("The event loop is shut down");
        }
        queue.addLast(block);
    }

    /** Once shut down, queued tasks are dropped and new ones are refused. */
    @Override
    public void shutdown() {
        isShutdown = true;
        // kotlinx still runs queued tasks at shutdown.
        queue.clear();
    }
}
