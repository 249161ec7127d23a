// Stand-in for kotlinx.coroutines' CoroutineScope as the shrunk coroutine implements it; nothing is called on it.
package app.coroutines;

public interface Scope {
}
