// Stand-in for datatransport's SafeLoggingExecutor (not served): runs each task on the wrapped executor, catching what it throws.
package executor;

import android.util.Log;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {
    public final Executor delegate;
    public final int kind;

    public WrappedExecutor(Executor delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
