// Stand-in for a shrunk library view interface of unknown identity (not served); nothing is called on it.
package ui;

public interface ViewHost {
}
