/*
 * Resolves one view of RailwayHelplineActivity, picked by a fixed integer index, as a no-argument
 * Kotlin function whose invoke returns that view. invoke first sorts the index by view type: 0 to
 * 11 go to getImageView, 12 looks up the toolbar directly, and 13 and above go to
 * getMaterialTextView. Each helper then switches on the same index again to choose the resource
 * id. Every call runs a new findViewById on the activity, so the result follows the activity's
 * current content view and is null when the id is absent from it.
 */
package adapters;

import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function0 {
    /**
     * Fixed at construction. It selects both the helper and the resource id, so the ranges in
     * invoke and in the helpers must agree.
     */
    public final int index;
    /**
     * The activity whose view tree is searched on every invoke. It is held for as long as this
     * object lives.
     */
    public final RailwayHelplineActivity activity;

    public ViewLookup(RailwayHelplineActivity railwayHelplineActivity, int index) {
        // Passes arity 0 to Lambda, which matches the no-argument invoke of Function0.
        super(0);
        this.index = index;
        this.activity = railwayHelplineActivity;
    }

    @Override
    public final Object invoke() {
        // The helpers rely on this routing. An index below 12 sent to getMaterialTextView, or one
        // from 13 up sent to getImageView, would land in that helper's default and return an
        // unrelated view.
        switch (this.index) {
            case 0:
                return getImageView();
            case 1:
                return getImageView();
            case 2:
                return getImageView();
            case 3:
                return getImageView();
            case 4:
                return getImageView();
            case 5:
                return getImageView();
            case 6:
                return getImageView();
            case 7:
                return getImageView();
            case 8:
                return getImageView();
            case 9:
                return getImageView();
            case 10:
                return getImageView();
            case 11:
                return getImageView();
            case 12:
                // Index 12 is the only one resolved inline. No cast is applied, so the view is
                // returned exactly as findViewById gives it.
                return activity.findViewById(R.id.mToolbar);
            case 13:
                return getMaterialTextView();
            case 14:
                return getMaterialTextView();
            case 15:
                return getMaterialTextView();
            case 16:
                return getMaterialTextView();
            case 17:
                return getMaterialTextView();
            case 18:
                return getMaterialTextView();
            case 19:
                return getMaterialTextView();
            case 20:
                return getMaterialTextView();
            case 21:
                return getMaterialTextView();
            case 22:
                return getMaterialTextView();
            case 23:
                return getMaterialTextView();
            // Index 24 ends here, as does every out-of-range value including negatives. Through
            // the helper's default, all of them resolve txt_WHN.
            default:
                return getMaterialTextView();
        }
    }

    /**
     * Indexes 0 to 10 map to ids in the order btn_CC_1, 10, 11, 12, 2, 3, and so on. For example,
     * index 4 yields btn_CC_2 and index 11 falls to the default.
     */
    public final ImageView getImageView() {
        switch (index) {
            case 0:
                return (ImageView) activity.findViewById(R.id.btn_CC_1);
            case 1:
                return (ImageView) activity.findViewById(R.id.btn_CC_10);
            case 2:
                return (ImageView) activity.findViewById(R.id.btn_CC_11);
            case 3:
                return (ImageView) activity.findViewById(R.id.btn_CC_12);
            case 4:
                return (ImageView) activity.findViewById(R.id.btn_CC_2);
            case 5:
                return (ImageView) activity.findViewById(R.id.btn_CC_3);
            case 6:
                return (ImageView) activity.findViewById(R.id.btn_CC_4);
            case 7:
                return (ImageView) activity.findViewById(R.id.btn_CC_5);
            case 8:
                return (ImageView) activity.findViewById(R.id.btn_CC_6);
            case 9:
                return (ImageView) activity.findViewById(R.id.btn_CC_7);
            case 10:
                return (ImageView) activity.findViewById(R.id.btn_CC_8);
            // Index 11 reaches here and gets btn_CC_9, as does any index this helper does not
            // list.
            default:
                return (ImageView) activity.findViewById(R.id.btn_CC_9);
        }
    }

    /**
     * Indexes 13 to 23 map to ids in the listed order, and every other index falls to txt_WHN. For
     * example, index 15 yields txt_CC_1.
     */
    public final MaterialTextView getMaterialTextView() {
        switch (index) {
            case 13:
                return (MaterialTextView) activity.findViewById(R.id.txt_AIRH);
            case 14:
                return (MaterialTextView) activity.findViewById(R.id.txt_CCF);
            case 15:
                return (MaterialTextView) activity.findViewById(R.id.txt_CC_1);
            case 16:
                return (MaterialTextView) activity.findViewById(R.id.txt_CHN);
            case 17:
                return (MaterialTextView) activity.findViewById(R.id.txt_CRCC);
            case 18:
                return (MaterialTextView) activity.findViewById(R.id.txt_FS);
            case 19:
                return (MaterialTextView) activity.findViewById(R.id.txt_MHN);
            case 20:
                return (MaterialTextView) activity.findViewById(R.id.txt_PCR);
            case 21:
                return (MaterialTextView) activity.findViewById(R.id.txt_RECCN);
            case 22:
                return (MaterialTextView) activity.findViewById(R.id.txt_SCHN);
            case 23:
                return (MaterialTextView) activity.findViewById(R.id.txt_SHN);
            default:
                return (MaterialTextView) activity.findViewById(R.id.txt_WHN);
        }
    }
}
