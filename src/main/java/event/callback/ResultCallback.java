/*
 * Callback contract: one Result handed over per onResult call.
 */
package event.callback;

import results.Result;

public interface ResultCallback {

    void onResult(Result result);

}
