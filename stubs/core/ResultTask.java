// Stand-in for Fast-Android-Networking's response-delivery runnable: hands a parsed result to the request's listener.
package core;

import com.facebook.d0_2;

import y2.RequestExecutor;

public class ResultTask implements Runnable {
    public final RequestExecutor request;
    public final d0_2 response;

    public ResultTask(RequestExecutor request, d0_2 response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        request.deliverResponse(response);
    }
}
