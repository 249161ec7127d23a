// Stand-in for a shrunk Continuation group; kind 19 is Crashlytics' background worker queue tail: done once the step is, whatever its outcome.
package handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultHandler implements Continuation {
    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
