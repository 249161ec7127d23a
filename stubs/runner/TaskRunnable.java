// Stand-in for a shrunk Runnable group; kind 11 is Firebase Messaging's image download: its picture or its failure completes the task.
package runner;

import com.google.android.gms.tasks.TaskCompletionSource;

import support.ImageRequest;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ImageRequest request;
    public final TaskCompletionSource source;

    public TaskRunnable(int kind, ImageRequest request, TaskCompletionSource source) {
        this.kind = kind;
        this.request = request;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(request.blockingDownload());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
