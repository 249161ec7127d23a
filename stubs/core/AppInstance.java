// Stand-in for FirebaseApp (not served): the application context and options of one app instance.
package core;

import android.content.Context;

public class AppInstance {
    public final Context context;
    public final AppOptions options;
    public boolean deleted;

    public AppInstance(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Fails once the instance has been deleted. */
    public void checkState() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
