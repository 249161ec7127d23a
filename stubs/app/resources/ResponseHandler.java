// Stand-in for OneSignal's OneSignalApiResponseHandler (not served): the outcome of one API call.
package app.resources;

public interface ResponseHandler {
    void onSuccess(String response);

    void onFailure(int statusCode, String response, Throwable throwable);
}
