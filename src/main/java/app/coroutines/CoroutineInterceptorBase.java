package app.coroutines;

import contexts.ContextElementBase;
import keys.InitHelper;

public abstract class CoroutineInterceptorBase extends ContextElementBase {

    protected CoroutineInterceptorBase() {
        // The base element is created with a null argument.
        super(null);
    }

    /**
     * One InitHelper is shared as Key by all subclasses.
     */
    public static final InitHelper Key = new InitHelper();

}
