// Stand-in for a shrunk Continuation group; kind 4 is Crashlytics' background worker step: run the callable once the previous task is done.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class TaskContinuation implements Continuation {
    public final int kind;
    public final Object owner;
    public final Callable callable;

    public TaskContinuation(int kind, Object owner, Callable callable) {
        this.kind = kind;
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
