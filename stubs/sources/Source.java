// Stand-in for a shrunk library source type of unknown identity (not served); nothing is called on it.
package sources;

public class Source {
}
