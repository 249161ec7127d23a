// Stand-in for ZXing's WriterException under the shrunk name: contents a writer cannot encode.
package encoding;

public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
