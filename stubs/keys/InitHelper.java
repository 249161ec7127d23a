// Stand-in for kotlinx.coroutines' shrunk context-key group (Job.Key and the dispatcher key): a key instance.
package keys;

import kotlin.coroutines.CoroutineContext;

public final class InitHelper implements CoroutineContext.Key {
    /** The key a coroutine's job is stored under in its context. */
    public static final InitHelper JOB_KEY = new InitHelper();
}
