/*
 * Pairs a Lifecycle with a list of callbacks that starts empty.
 */
package result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ResultRegistration {
    public final Lifecycle lifecycle;
    public final ArrayList callbacks;

    public ResultRegistration(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.callbacks = new ArrayList();
    }
}
