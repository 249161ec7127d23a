/*
 * Checked I/O error whose message carries the HTTP status code and the URL.
 */
package app.net.error;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(int statusCode, String url) {
        super("HTTP error fetching URL. Status=" + statusCode + ", URL=[" + url + "]");
    }
}
