// Stand-in for Firebase encoders' EncodingException (not served): a value the encoders cannot write.
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
