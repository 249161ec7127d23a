/*
 * Abstract context element whose constructor hands the superclass a null key, while a separate
 * static Key holds an InitHelper.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import keys.InitHelper;

public abstract class CoroutineInterceptorBase extends AbstractCoroutineContextElement {

    protected CoroutineInterceptorBase() {
        super(null);
    }

    public static final InitHelper Key = new InitHelper();

}
