// Stand-in for datatransport's synchronization guard as the shrunk task-runner factory hands it on; nothing is called on it.
package metrics;

public interface TaskMetrics {
}
