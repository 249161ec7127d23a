// Stand-in for emoji2's flatbuffer Utf8 codec (not served at the pinned androidx versions): the shared codec instance.
package memory;

public class BufferPool {
    public static BufferPool instance;
    public final int kind;

    public BufferPool(int kind) {
        this.kind = kind;
    }
}
