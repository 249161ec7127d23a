// Stand-in for a shrunk holder group; kind 27 is datatransport's SchedulerConfig builder (a clock and a map of configs).
package widget;

import java.util.HashMap;

public final class PairHolder {
    public final int kind;
    public Object first;
    public Object second;

    public PairHolder(int kind) {
        this.kind = kind;
        this.second = new HashMap<>();
    }
}
