/*
 * Gives each thread its own event loop, creating a ThreadEventLoop for the calling thread on first
 * use and caching it in a ThreadLocal.
 */
package app.coroutines;

public abstract class EventLoopHolder {

    public static final ThreadLocal eventLoopLocal = new ThreadLocal();


    public static EventLoop currentEventLoop() {
         Object obj = eventLoopLocal.get();
        if (obj == null) {
            obj = new ThreadEventLoop(Thread.currentThread());
            eventLoopLocal.set(obj);
        }
        return (EventLoop) obj;
    }

}
