// Stand-in for a shrunk Runnable group; kind 22 marks the worker thread of Crashlytics' background worker (app.menu.SharedComponents).
package runnables;

import app.menu.SharedComponents;

public final class Initializer implements Runnable {
    public final SharedComponents owner;
    public final int kind;

    public Initializer(SharedComponents owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ThreadLocal) owner.quaternary).set(Boolean.TRUE);
    }
}
