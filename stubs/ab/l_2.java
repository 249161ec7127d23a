// Stand-in for a shrunk library marker interface of unknown identity (not served); nothing is called on it.
package ab;

public interface l_2 {
}
