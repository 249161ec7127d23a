// Stand-in for datatransport's scheduler config type as the shrunk task-runner factory hands it on; nothing is called on it.
package scheduling;

public interface TaskConfig {
}
