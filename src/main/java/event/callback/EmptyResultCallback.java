/*
 * ResultCallback whose onResult ignores every result it receives.
 */
package event.callback;

import results.Result;

public final class EmptyResultCallback implements ResultCallback {

    @Override
    public final void onResult(Result ret) {

    }

}
