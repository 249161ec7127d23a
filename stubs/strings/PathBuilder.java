// Stand-in for the shrinker's outlined StringBuilder helper (library toString code): append two strings, then build.
package strings;

public final class PathBuilder {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
