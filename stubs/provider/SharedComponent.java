// Stand-in for datatransport's shared runtime component (not served): the one instance, once it is set up.
package provider;

public final class SharedComponent {
    public static Object instance;
}
