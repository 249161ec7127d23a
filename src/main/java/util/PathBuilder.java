package util;

/** Joins a directory and a file name through the given builder (StationStore's database paths). */
public final class PathBuilder {
    /**
     * No separator is added: "dir/" and "a.db" give "dir/a.db", so first must end with one.
     */
    public static String build(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
