// Stand-in for kotlinx.coroutines' NotCompleted marker: a job state that is not final yet.
package app.coroutines;

public interface IncompleteState {
}
