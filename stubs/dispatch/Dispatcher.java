// Stand-in for datatransport's event store / scheduler dependency as the shrunk task-runner factory hands it on; nothing is called on it.
package dispatch;

public interface Dispatcher {
}
