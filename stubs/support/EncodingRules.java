// Stand-in for ZXing's Data Matrix HighLevelEncoder rules (not on the classpath): which mode to continue in.
package support;

public final class EncodingRules {
    /**
     * The mode to go on with at position: 0 ASCII while digits pair up or the text ends, otherwise the current mode
     * (4 EDIFACT) while the next character fits it, else ASCII.
     */
    public static int lookAheadTest(CharSequence message, int position, int currentMode) {
        // Much reduced here: ZXing's look-ahead weighs character costs across all six modes.
        if (position >= message.length()) {
            return currentMode;
        }
        char c = message.charAt(position);
        if (currentMode == 4) {
            return c >= 32 && c <= 94 ? 4 : 0;
        }
        return 0;
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }
}
