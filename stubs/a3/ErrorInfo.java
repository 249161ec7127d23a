// Stand-in for Fast-Android-Networking's ANError: a failed request, with the HTTP response when the server answered an error status.
package a3;

import okhttp3.Response;

public class ErrorInfo extends Exception {
    public Response response;
    public int errorCode;

    public ErrorInfo(Throwable cause) {
        super(cause);
    }

    public ErrorInfo(Response response) {
        super("HTTP " + response.code());
        this.response = response;
        this.errorCode = response.code();
    }
}
