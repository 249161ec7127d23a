/*
 * Wraps a Kotlin Function0 as a Runnable; run checks that block is not null and then invokes it.
 */
package app.resources2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

     public final   int kind;
     public final  Function0 block;

      public ActionRunnable( Function0  block,int kind) {
        this.kind=kind;
        this.block=block;
    }

    @Override
    public final void run() {

        // Every kind value takes the same steps, so kind has no effect on what run does.
        switch (kind) {
            case 0: {
                // A null block is accepted by the constructor and only fails here, when run is
                // called.
                Intrinsics.checkNotNullParameter(block, "$tmp0");
                // The returned object is ignored, so only what invoke does matters here.
                block.invoke();
                    return;

            }

            case 1: {
                Intrinsics.checkNotNullParameter(block, "$tmp0");
                block.invoke();
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(block, "$tmp0");
                block.invoke();
                return;
            }
        }


    }
}
