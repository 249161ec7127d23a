// Stand-in for WorkManager's TaskExecutor (not served): where the constraint trackers run their work.
package config;

import java.util.concurrent.Executor;

public interface ConfigProvider {
    Executor getBackgroundExecutor();
}
