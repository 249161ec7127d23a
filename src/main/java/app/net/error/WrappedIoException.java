/*
 * Unchecked exception that carries an IOException as its cause.
 */
package app.net.error;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public WrappedIoException(IOException cause) {
        super(cause);
    }
}
