// Stand-in for kotlinx.coroutines' JobSupport (its state machine is internal there): a job that is active until it completes once.
package app.coroutines;

import com.facebook.appevents.m_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import keys.InitHelper;

public abstract class JobCore implements JobElement {
    private static final IncompleteState NEW = new IncompleteState() {
        @Override
        public String toString() {
            return "New";
        }
    };
    private volatile Object state;
    public JobElement parentJob;

    public JobCore(boolean active) {
        this.state = active ? ActiveState.ACTIVE : NEW;
    }

    public boolean isActive() {
        return state == ActiveState.ACTIVE;
    }

    public void setParentJob(JobElement parent) {
        this.parentJob = parent;
    }

    public Object getState() {
        return state;
    }

    /**
     * Moves from the read state to the proposed final one. m_2.e when the job was already final, m_2.g
     * when the state changed since it was read (read again and retry).
     */
    public Object tryMakeCompleting(Object expected, Object proposed) {
        // Unlike kotlinx JobSupport, completing here is one locked compare-and-set: no children
        // are awaited, parentJob is not told and only onCompleted runs.
        synchronized (this) {
            if (!(expected instanceof IncompleteState)) {
                return m_2.e;
            }
            if (state != expected) {
                return m_2.g;
            }
            state = proposed;
        }
        onCompleted(proposed);
        return proposed;
    }

    public String stateString() {
        Object current = state;
        if (current instanceof IncompleteState) {
            return current.toString();
        }
        return current instanceof CompletedExceptionally ? "Cancelled" : "Completed";
    }

    public abstract String cancellationMessage();

    public abstract void handleException(Throwable exception);

    public abstract void onCompleted(Object value);

    @Override
    public CoroutineContext.Key getKey() {
        return InitHelper.JOB_KEY;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        // kotlinx appends "@" and a hex address after the braces; this stub gives only the class
        // name and state.
        return getClass().getSimpleName() + "{" + stateString() + "}";
    }
}
