package app.coroutines;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * It declares no members, so all behavior comes from LockFreeLinkedListNode.
 */
public abstract class JobBase extends LockFreeLinkedListNode {
}
