/*
 * Checks that StackTraceFilter keeps the head and tail of a long trace, cuts repeats of a
 * recursive block to a limit, and returns a trace that needs no cut as the same array.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import stacktrace.StackTraceFilter;

public class StackTraceFilterTest {
    /**
     * Frames differ only by method name, so that alone decides which frames are equal.
     */
    private static StackTraceElement frame(String method) {
        return new StackTraceElement("app.Deep", method, "Deep.java", 1);
    }

    @Test
    public void middleOutKeepsHeadAndTail() {
        StackTraceElement[] trace = new StackTraceElement[7];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = frame("m" + i);
        }
        StackTraceElement[] trimmed = new StackTraceFilter(5, 0).transform(trace);
        // Five of seven are kept: m0 to m2 from the head, then m5 and m6 from the tail.
        assertArrayEquals(new StackTraceElement[] {trace[0], trace[1], trace[2], trace[5], trace[6]}, trimmed);
        assertSame(trace, new StackTraceFilter(7, 0).transform(trace));
    }

    @Test
    public void repeatsOfARecursiveBlockAreCutToTheLimit() {
        StackTraceElement top = frame("top"), a = frame("a"), b = frame("b"), main = frame("main");
        StackTraceElement[] deep = {top, a, b, a, b, a, b, a, b, main};
        // The a, b block repeats four times between top and main, and two repeats stay.
        assertArrayEquals(new StackTraceElement[] {top, a, b, a, b, main}, new StackTraceFilter(2, 1).transform(deep));
        StackTraceElement[] plain = {top, a, b, main};
        assertSame(plain, new StackTraceFilter(2, 1).transform(plain));
        assertArrayEquals(new StackTraceElement[] {top, a, main}, new StackTraceFilter(1, 1).transform(new StackTraceElement[] {top, a, a, a, a, main}));
    }
}
