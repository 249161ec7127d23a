/*
 * Checks the per-thread event loop: the holder returns the same loop on repeated calls from one
 * thread, bound to that thread, and processUnconfinedEvent runs one queued task per call,
 * returning false once the queue is empty. It also checks the use counter, where unconfined uses
 * sit in the upper 32 bits of refCount and other uses in the lower bits.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.coroutines.EventLoop;
import app.coroutines.EventLoopHolder;
import app.coroutines.ThreadEventLoop;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

import org.junit.Test;

public class EventLoopTest {
    @Test
    public void unconfinedTasksRunOneAtATimeInQueueOrder() {
        EventLoop loop = EventLoopHolder.currentEventLoop();
        assertSame(loop, EventLoopHolder.currentEventLoop());
        assertSame(Thread.currentThread(), loop.getThread());
        // A fresh loop has no unconfined queue content, so there is nothing to run.
        assertFalse(loop.processUnconfinedEvent());

        List<String> ran = new ArrayList<>();
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        queue.addLast(() -> ran.add("first"));
        queue.addLast(() -> ran.add("second"));
        // The queue is set directly, so the test controls exactly which tasks run.
        loop.unconfinedQueue = queue;
        assertTrue(loop.processUnconfinedEvent());
        assertEquals(List.of("first"), ran);
        assertTrue(loop.processUnconfinedEvent());
        assertFalse(loop.processUnconfinedEvent());
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    public void unconfinedUsesAreCountedApartFromOtherUses() {
        ThreadEventLoop loop = new ThreadEventLoop(Thread.currentThread());
        loop.incrementUseCount(true);
        // One unconfined use adds 1 << 32, leaving the low 32 bits, which count other uses, at
        // zero.
        assertEquals(1L << 32, loop.refCount);
        loop.decrementUseCount();
        assertEquals(0, loop.refCount);
        assertFalse(loop.isShutdown);

        loop.incrementUseCount(false);
        loop.incrementUseCount(true);
        // After one plain and one unconfined use, a decrement removes the unconfined one, leaving
        // refCount 1.
        loop.decrementUseCount();
        assertEquals(1, loop.refCount);
        // Shutdown is requested but not carried out while a use remains.
        assertTrue(loop.shutdownRequested);
        assertFalse(loop.isShutdown);
    }
}
