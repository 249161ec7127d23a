// Stand-in for Okio's inlined readUtf8: reads a whole source as UTF-8 text under a timeout.
package io;

import java.io.IOException;

import okio.BufferedSource;

public class SourceReader {
    public final BufferedSource source;
    public Timeout timeout;

    public SourceReader(BufferedSource source) {
        this.source = source;
    }

    public void setTimeout(Timeout timeout) {
        this.timeout = timeout;
    }

    public String readString() throws IOException {
        return source.readUtf8();
    }
}
