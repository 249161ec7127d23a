/*
 * Implements StackTraceTransform as described on the class. Mode 0 copies a head and a tail slice
 * into a new array. The other mode scans once, records where each frame was last seen, checks
 * whether the frames since then repeat right away, and copies a repeat only while fewer than limit
 * copies have been kept. Both modes return the input array itself when nothing is dropped.
 */
package stacktrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Mode 0 cuts a long trace down to {@code limit} frames, keeping its start and its end.
 * Any other mode collapses runs of frames that repeat one after another to at most
 * {@code limit} copies.
 */
public final class StackTraceFilter implements StackTraceTransform {

    public final   int mode;
    public final   int limit;


    public StackTraceFilter(final int limit,final int mode)
    {
        this.mode = mode;
        this.limit= limit;

    }

    @Override
    public final StackTraceElement[] transform(final StackTraceElement[] elements)
    {
        StackTraceElement[] result = elements;


        switch (mode) {
            case 0: {

                // Example: limit 5 on 8 frames gives tail 2 and head 3, so frames 0 to 2 and 6 to
                // 7 are kept; an odd limit gives the extra frame to the head. A limit below zero
                // makes the allocation throw.
                if (elements.length > limit) {
                    int tail = limit / 2;
                    int head = limit - tail;
                    result = new StackTraceElement[limit];
                    System.arraycopy(elements, 0, result, 0, head);
                    System.arraycopy(elements, elements.length - tail, result, head, tail);
                }
                return result;
            }

            default: {

                // Keys use StackTraceElement equals and hashCode, so equal frames held in
                // different objects match.
                final Map<StackTraceElement, Integer> lastSeen = new HashMap<>();
                // The output never grows beyond the input, so a buffer of the input's length is
                // enough.
                final StackTraceElement[] buffer = new StackTraceElement[elements.length];
                int count                   =0;
                // Counts copies of the current repeating block, the first occurrence included; any
                // non-repeating frame resets it to 1.
                int copies=1;
                int next;


                for (int index = 0; index < elements.length; index = next + 1) {

                   final StackTraceElement element = elements[index];

                    Integer previous= lastSeen.get(element);
                    boolean repeated = false;
                    if(previous!=null) {
                        int span = index - previous;

                        // does the run since the previous occurrence repeat right here?
                        if (index + span <= elements.length) {
                            // The bounds check keeps index + offset inside the array while
                            // comparing.
                            repeated = true;
                            for (int offset = 0; offset < span; offset++) {
                                if (!elements[previous + offset].equals(elements[index + offset])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (repeated) {
                        int span = (index - previous);
                        // Example, limit 2 on A B A B A B C: at index 2 the block A B repeats and
                        // is copied (copies 2); at index 4 it repeats again but is skipped; C is
                        // copied, giving A B A B C.
                        if (copies < limit) {
                            System.arraycopy(elements, index, buffer, count, span);
                            count = count + span;
                            ++copies;
                        }
                        // One less than the block end, because the loop adds 1 to next.
                        next = index + span - 1;
                    } else {
                        buffer[count] = elements[index];
                        count++;
                        copies=1;
                        next = index;
                    }

                    // Only the first frame of a copied or skipped block gets a new position; the
                    // other frames keep their older entries.
                    lastSeen.put(element, index);

                }

              StackTraceElement[]  trimmed = new StackTraceElement[count];
                System.arraycopy(buffer, 0, trimmed, 0, count);
                // When count equals the input length nothing was removed, and the original array
                // is returned instead of the copy.
                return (count < elements.length) ? trimmed : elements;
            }


        }

    }

}
