// Stand-in for datatransport's SchedulerConfig (not served): a clock and the config of each priority.
package scheduling;

import java.util.Map;

import time.TimeSource;

public final class SchedulingConfig {
    public final TimeSource clock;
    public final Map values;

    public SchedulingConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
