// Stand-in for ZXing's Data Matrix EncoderContext (package-private there): the message, the position reached, the
// codewords written and the smallest square symbol that holds them.
package bytes;

public final class ByteEncoderState {
    /** Data capacities (codewords) of the square Data Matrix symbols, smallest first. */
    private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456,
            576, 696, 816, 1050, 1304, 1558};
    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int position;
    public int newEncoding = -1;
    public int skipAtEnd;
    public SymbolInfo symbolInfo;

    public ByteEncoderState(String message) {
        this.message = message;
    }

    public int currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public int codewordCount() {
        return codewords.length();
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - skipAtEnd;
    }

    /** Picks the smallest symbol for the count, keeping the current one while it is big enough. */
    public void updateSymbolInfo(int count) {
        if (symbolInfo != null && count <= symbolInfo.dataCapacity) {
            return;
        }
        // Squares only; ZXing also tries rectangles unless the shape hint forces squares.
        for (int capacity : CAPACITIES) {
            if (capacity >= count) {
                symbolInfo = new SymbolInfo(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + count);
    }

    public static final class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
