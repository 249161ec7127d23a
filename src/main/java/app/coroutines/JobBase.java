package app.coroutines;

import internal.ListNode;

/**
 * It declares no members, so all behavior comes from ListNode.
 */
public abstract class JobBase extends ListNode {
}
