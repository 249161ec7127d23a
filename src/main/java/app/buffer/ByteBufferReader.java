package app.buffer;

import java.nio.ByteBuffer;

import memory.BufferPool;

/**
 * Abstract class for binary data read from a ByteBuffer.
 */
public abstract class ByteBufferReader {
  public int type;
  public ByteBuffer buffer;
  public int offset;
  public int limit;

  public ByteBufferReader() {
    // Lazily creates the shared pool.
    if (BufferPool.instance == null) {
      // Created only by the first construction that finds no pool, with the argument 5.
      BufferPool.instance = new BufferPool(5);
    }
  }

  /** Reads a short at the given position relative to {@code offset}, or 0 if it lies beyond {@code limit}. */
  public final int readShort(int position) {
    // The argument is a position relative to offset; positions at or beyond this.limit give 0
    // without reading the buffer.
    return position < limit ? buffer.getShort(offset + position) : 0;
  }
}
