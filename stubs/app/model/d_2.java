// Stand-in for a shrunk library marker interface of unknown identity (not served); nothing is called on it.
package app.model;

public interface d_2 {
}
