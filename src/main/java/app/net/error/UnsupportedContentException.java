/*
 * I/O error for an unhandled content type that keeps the MIME type and URL as fields.
 */
package app.net.error;

import java.io.IOException;

public final class UnsupportedContentException extends IOException {
    public final String mimeType;
    public final String url;

    public UnsupportedContentException(String mimeType, String url) {
        super("Unhandled content type. Must be text/*, application/xml, or application/*+xml");
        this.mimeType = mimeType;
        this.url = url;
    }

    /**
     * getMessage returns only the fixed sentence. toString adds the MIME type and URL after it.
     */
    public final String toString() {
        return super.toString() + ". Mimetype=" + this.mimeType + ", URL=" + this.url;
    }
}
