// Stand-in for a shrunk library singleton of unknown identity (not served): the one shared instance B.
package e7;

public final class c_2 {
    public static final c_2 B = new c_2();
}
