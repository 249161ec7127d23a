// Stand-in for datatransport's WorkInitializer (not served): the executor and the parts it starts work with.
package scheduling;

import dispatch.Dispatcher;

import java.util.concurrent.Executor;

import metrics.TaskMetrics;

public final class TaskRunner {
    public final Executor executor;
    public final Dispatcher dispatcher;
    public final TaskConfig config;
    public final TaskMetrics metrics;

    public TaskRunner(Executor executor, Dispatcher dispatcher, TaskConfig config, TaskMetrics metrics) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.config = config;
        this.metrics = metrics;
    }
}
