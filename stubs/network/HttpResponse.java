// Stand-in for Firebase Crashlytics' HttpResponse (not served): a status code and a body.
package network;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
