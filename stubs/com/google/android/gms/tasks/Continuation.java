// Stand-in for Play services Tasks' Continuation (not on Maven Central): work that runs once a task is complete.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
