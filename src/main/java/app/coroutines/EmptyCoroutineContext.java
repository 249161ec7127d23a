package app.coroutines;

import combine.ContextPlus;
import contexts.ContextElement;
import contexts.ContextKey;
import contexts.CoroutineContext;
import elements.ElementSupport;
import functions.BinaryFunction;
import runtime.IntrinsicsKt;

/**
 * A single instance that is also its own key.
 */
public final class EmptyCoroutineContext implements ContextElement, ContextKey{
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public ContextElement get(ContextKey key) {
        return  ElementSupport.get(this,key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ElementSupport.minusKey(this,key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // A null context is rejected before combining.
        IntrinsicsKt.checkNotNullParameter(context, "context");
        return ContextPlus.plus(this,context);
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        // Calls the operation exactly once, with this instance as the element.
        return operation.invoke(initial,this);
    }

    @Override
    public ContextKey getKey() {
        return this;
    }
}
