package result;

import i1.n_2;

import java.util.ArrayList;

/**
 * The callback list starts empty and is owned by this object. The lifecycle reference is fixed at
 * construction.
 */
public final class ResultRegistration {
    public final n_2 lifecycle;
    public final ArrayList callbacks;

    public ResultRegistration(n_2 lifecycle) {
        this.lifecycle = lifecycle;
        this.callbacks = new ArrayList();
    }
}
