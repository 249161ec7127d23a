// Stand-in for a shrunk library wrapper of unknown identity (not served): holds the wrapped source.
package wrappers;

import sources.Source;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
