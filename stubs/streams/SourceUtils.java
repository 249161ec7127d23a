// Stand-in for Okio.buffer as the shrunk copy calls it: wraps a response body source.
package streams;

import io.Source;
import okio.BufferedSource;

public final class SourceUtils {
    public static Source buffer(BufferedSource source) {
        return new Source(source);
    }
}
