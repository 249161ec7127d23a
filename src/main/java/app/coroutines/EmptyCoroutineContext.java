/*
 * Single-element coroutine context that acts as its own key. Looking it up with INSTANCE returns
 * INSTANCE, and minusKey with it leaves the library's empty context. fold calls the operation
 * exactly once, with this element. plus uses the standard merge, so adding another context yields
 * a combined context holding both.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements Element, Key{
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Element get(Key key) {
        return  Element.DefaultImpls.get(this,key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this,key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.DefaultImpls.plus(this,context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial,this);
    }

    @Override
    public Key getKey() {
        return this;
    }
}
