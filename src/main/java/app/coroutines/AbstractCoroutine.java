/*
 * Base for a coroutine that is at once a job, a continuation and a scope. It attaches to the job
 * found in its starting context as its parent, and it publishes a context that also holds itself.
 * It turns the body's outcome into a JobCore completion through tryMakeCompleting. start launches
 * block in one of several ways, chosen by a one-based mode, and passes this as the completion, so
 * the body's result comes back through resumeWith.
 */
package app.coroutines;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import keys.InitHelper;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class AbstractCoroutine extends JobCore implements Continuation, Scope {
    public final CoroutineContext coroutineContext;

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    /**
     * The parent is read under InitHelper.JOB_KEY from the caller's context, not from the merged
     * one. The stored context is the caller's context plus this coroutine.
     */
    public AbstractCoroutine(CoroutineContext context, boolean initParentJob) {
        super(initParentJob);
        JobElement parent = (JobElement) context.get(InitHelper.JOB_KEY);
        setParentJob(parent);
        this.coroutineContext = context.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.coroutineContext;
    }

    @Override
    public final String cancellationMessage() {
        // Uses the runtime class's simple name, so a subclass named Worker gives "Worker was
        // cancelled".
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleException(Throwable exception) {
        // The exception goes to the library's handler with this coroutine's full context,
        // including itself.
        CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, exception);
    }

    @Override
    public final void onCompleted(Object value) {
          if (value instanceof CompletedExceptionally) {
              CompletedExceptionally completed = (CompletedExceptionally) value;
              CompletedExceptionally.handledField.get(completed);
          }
    }

      @Override
      public final void resumeWith(Object value) {
        // A failed Result becomes CompletedExceptionally(false, cause), while a successful value
        // is passed on unchanged.
        Throwable throwable  = value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
        if (throwable != null) {
            value =new CompletedExceptionally(false,throwable);
        }
        Object nextState;
        // The state is read afresh on each pass. When tryMakeCompleting returns m_2.e the call
        // throws with the cause attached, while m_2.g sends the loop round again.
        do {
             Object state = getState();
            nextState =  tryMakeCompleting(state,value);
            if (nextState == com.facebook.appevents.m_2.e) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + value, value instanceof CompletedExceptionally ? ((CompletedExceptionally) value).cause : null);
            }
        } while (nextState==com.facebook.appevents.m_2.g);
    }

    // mode is one-based; 0 is not a valid start mode
    public final void start(int mode,AbstractCoroutine coroutine,Function2 block) {
        // throw null raises a NullPointerException.
        if (mode == 0) {
            throw null;
        }
        // Modes 1 to 4 map to ordinals 0 to 3. Mode 2 (ordinal 1) does nothing, and modes above 4
        // throw NoWhenBranchMatchedException.
        int ordinal = mode - 1;
        Unit unit = Unit.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Mode 4 runs block on the calling thread with the context's thread state
                    // installed, and restores that state in finally. A thrown exception becomes a
                    // failure Result, and unless the block suspended, its result completes the
                    // coroutine at once.
                    Object result = null;
                    try {
                        CoroutineContext context = this.coroutineContext;
                        Object oldValue = ThreadContextKt.updateThreadContext(context, null);
                        try {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            result = block.invoke(coroutine, this);
                        } finally {
                            ThreadContextKt.restoreThreadContext(context,oldValue);
                        }
                    }  catch (Throwable t) {
                        result =ResultKt.createFailure(t);
                    }
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                          resumeWith(result);
                    }
                } else {
                    // Mode 3 dispatches the first resume through the interceptor without the
                    // cancellable path.
                    IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, this)).resumeWith(unit);
                }
            }
        } else {
              // Mode 1 starts through the cancellable dispatch. If that throws, the coroutine is
              // completed with the failure and the exception still propagates.
              try {
                  DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, this)), unit, null);
              } catch (Throwable t) {
                  resumeWith(ResultKt.createFailure(t));
                  throw t;
              }
        }
    }

    @Override
    public final String stateString() {
        return super.stateString();
    }
}
