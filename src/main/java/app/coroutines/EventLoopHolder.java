package app.coroutines;

public abstract class EventLoopHolder {

    public static final ThreadLocal eventLoopLocal = new ThreadLocal();


    /**
     * Each thread lazily gets its own ThreadEventLoop on first call, and later calls reuse it.
     */
    public static EventLoop currentEventLoop() {
         ThreadLocal tl = eventLoopLocal;
         Object obj = tl.get();
        if (obj == null) {
            obj = new ThreadEventLoop(Thread.currentThread());
            tl.set(obj);
        }
        return (EventLoop) obj;
    }

}
