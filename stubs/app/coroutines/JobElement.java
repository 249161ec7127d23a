// Stand-in for kotlinx.coroutines' Job (its state members are internal there): a job as a context element.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface JobElement extends CoroutineContext.Element {
}
