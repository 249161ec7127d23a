/*
 * Queued event loop bound to the thread given at construction, which getThread reports.
 */
package app.coroutines;

public final class ThreadEventLoop extends QueuedEventLoop {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return thread;
    }
}
