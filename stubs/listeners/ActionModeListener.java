// Stand-in for a shrunk library callback interface of unknown identity (not served); nothing is called on it.
package listeners;

public interface ActionModeListener {
}
