package app.resources2;

import com.transferwise.sequencelayout.SequenceLayout;

import ab.ViewProvider;
import j7.NullChecks;

/**
 * kind selects a branch, but every branch performs the same steps, so all kinds behave alike.
 */
public final class ActionRunnable implements Runnable {

     public final   int kind;
     public final  ViewProvider block;

      public ActionRunnable( ViewProvider  block,int kind) {
        this.kind=kind;
        this.block=block;
    }

    @Override
    public final void run() {

        // each case reads a SequenceLayout static before invoking the block
        switch (kind) {
            case 0: {
                int layoutValue = SequenceLayout.z;
                NullChecks.checkParameter(block, "$tmp0");
                // The returned object is ignored, so only what get does matters here.
                block.get();
                    return;

            }

            case 1: {
                int layoutValue = SequenceLayout.z;
                NullChecks.checkParameter(block, "$tmp0");
                block.get();
                return;
            }

            default: {
                int layoutValue = SequenceLayout.z;
                NullChecks.checkParameter(block, "$tmp0");
                block.get();
                return;
            }
        }


    }
}
