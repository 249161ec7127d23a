// Stands in for the shrunk copy of Kotlin's string functions (kotlin.text.StringsKt); it hands each call on to the stdlib.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** The two strings joined (SharedComponents' missing-properties message). */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static List<String> split(String s, String[] delimiters) {
        return StringsKt.split((CharSequence) s, delimiters, false, 0);
    }

    // The two below are the metro fare query's own outlined helpers (SessionState.queryMetroFares).

    /** Appends name with target replaced, then suffix (a station name as a column name). */
    public static void appendReplaced(String name, String target, String replacement, StringBuilder builder, String suffix) {
        builder.append(name.replace(target, replacement)).append(suffix);
    }

    /** The cursor's value in the column named by name with target replaced. */
    public static String getReplacedColumn(String name, String target, String replacement, android.database.Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(name.replace(target, replacement)));
    }
}
