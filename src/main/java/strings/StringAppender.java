package strings;

/**
 * String building helper of the metro fare query.
 */
public final class StringAppender {
    private StringAppender() {
    }

    /** Appends the four strings in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // StringBuilder appends a null argument as the text "null".
        builder.append(a).append(b).append(c).append(d);
    }
}
