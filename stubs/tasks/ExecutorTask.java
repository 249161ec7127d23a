// Stand-in for Fast-Android-Networking's error-delivery runnable (InternalRunnable.deliverError).
package tasks;

import a3.ErrorInfo;
import app.network.ResponseDispatcher;
import y2.RequestExecutor;

public class ExecutorTask implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final RequestExecutor request;
    public final ErrorInfo error;
    public final int kind;

    public ExecutorTask(ResponseDispatcher dispatcher, RequestExecutor request, ErrorInfo error, int kind) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.deliverError(error);
    }
}
