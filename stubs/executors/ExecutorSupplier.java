// Stand-in for Fast-Android-Networking's DefaultExecutorSupplier: network threads, and "background" = the main-thread executor that delivers replies.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorSupplier {
    public final ExecutorService network = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "network");
        thread.setDaemon(true);
        return thread;
    });

    /** Posts to the main looper. */
    public final Executor background = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
