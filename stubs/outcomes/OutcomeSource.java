// Stand-in for OneSignal's OSOutcomeSource (not served): the direct and the indirect source bodies.
package outcomes;

import sources.RouteFetcher;

public final class OutcomeSource {
    public RouteFetcher directBody;
    public RouteFetcher indirectBody;

    public OutcomeSource(RouteFetcher directBody, RouteFetcher indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }
}
