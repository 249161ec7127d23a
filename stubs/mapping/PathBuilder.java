// Stand-in for the shrunk enum-ordinal helper of Fast-Android-Networking's ResponseType: a stored type (ordinal + 1, 0 = none) back to its ordinal.
package mapping;

public final class PathBuilder {
    public static int indexOf(int type) {
        if (type == 0) {
            throw new NullPointerException("no response type");
        }
        return type - 1;
    }
}
