// Stand-in for Okio's buffered source as the shrunk copy reads it: its timeout and a reader of the whole body.
package io;

import java.io.IOException;

import okio.BufferedSource;

public class Source {
    public final BufferedSource source;
    public final Timeout timeout;
    public final SourceReader reader;

    public Source(BufferedSource source) {
        this.source = source;
        this.timeout = new Timeout(source.timeout());
        this.reader = new SourceReader(source);
    }

    /** Skips up to byteCount bytes, stopping at the end of the body. */
    public void skip(long byteCount) throws IOException {
        // A short body ends quietly here; Okio's skip throws EOFException.
        while (byteCount > 0 && source.request(1)) {
            long n = Math.min(byteCount, source.getBuffer().size());
            source.skip(n);
            byteCount -= n;
        }
    }
}
