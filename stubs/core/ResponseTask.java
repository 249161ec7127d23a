// Stand-in for Fast-Android-Networking's raw OkHttp-response delivery runnable (response type 4); no app listener takes raw responses, so it closes and finishes.
package core;

import okhttp3.Response;

import y2.RequestExecutor;

public class ResponseTask implements Runnable {
    public final RequestExecutor request;
    public final Response response;
    public final int kind;

    public ResponseTask(RequestExecutor request, Response response, int kind) {
        this.request = request;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        response.close();
        request.finish();
    }
}
