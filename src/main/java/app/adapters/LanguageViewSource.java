/*
 * Supplies one view of LanguageActivity, chosen by a fixed index, as a no-argument Kotlin
 * function. Index 0 resolves the btn_continue TextView, and every other index goes to
 * getRelativeLayout, which switches on the same index again. Indexes 1 to 20 pair up by language:
 * each odd index gives a row and the next even index gives its _sele counterpart. Each invoke runs
 * a new findViewById, so the returned view reflects the activity's current content view.
 */
package app.adapters;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.LanguageActivity;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import connectivity.ActivityRef;

public final class LanguageViewSource extends Lambda implements Function0 {
    public final int index;
    public final LanguageActivity activity;

    public LanguageViewSource(LanguageActivity languageActivity, int index) {
        super(0);
        this.index = index;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke() {
        // Cases 1 to 19 and the default all delegate to the same helper. Their only effect is to
        // route the index onward, and out-of-range values also land there.
        switch (this.index) {
            case 0:
                return (TextView) activity.findViewById(R.id.btn_continue);
            case 1:
                return getRelativeLayout();
            case 2:
                return getRelativeLayout();
            case 3:
                return getRelativeLayout();
            case 4:
                return getRelativeLayout();
            case 5:
                return getRelativeLayout();
            case 6:
                return getRelativeLayout();
            case 7:
                return getRelativeLayout();
            case 8:
                return getRelativeLayout();
            case 9:
                return getRelativeLayout();
            case 10:
                return getRelativeLayout();
            case 11:
                return getRelativeLayout();
            case 12:
                return getRelativeLayout();
            case 13:
                return getRelativeLayout();
            case 14:
                return getRelativeLayout();
            case 15:
                return getRelativeLayout();
            case 16:
                return getRelativeLayout();
            case 17:
                return getRelativeLayout();
            case 18:
                return getRelativeLayout();
            case 19:
                return getRelativeLayout();
            default:
                return getRelativeLayout();
        }
    }

    public final RelativeLayout getRelativeLayout() {
        int index = this.index;
        // The activity is held as ActivityRef, which shows that LanguageActivity is a subtype of
        // it. The lookups go through that reference.
        ActivityRef activityHolder = this.activity;
        switch (index) {
            // Example: index 7 yields rel_hindi and index 8 yields rel_hindi_sele.
            case 1:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_bangla);
            case 2:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_bangla_sele);
            case 3:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_english);
            case 4:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_english_sele);
            case 5:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_gujrati);
            case 6:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_gujrati_sele);
            case 7:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_hindi);
            case 8:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_hindi_sele);
            case 9:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_kanda);
            case 10:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_kanda_sele);
            case 11:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_malayam);
            case 12:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_malayam_sele);
            case 13:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_marathi);
            case 14:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_marathi_sele);
            case 15:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_punjabi);
            case 16:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_punjabi_sele);
            case 17:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_tamil);
            case 18:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_tamil_sele);
            case 19:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_telangu);
            // Index 20 resolves rel_telangu_sele here, as does any value outside 1 to 19,
            // negatives included. Index 0 reaches this case only if getRelativeLayout is called
            // directly, because invoke handles 0 itself.
            default:
                return (RelativeLayout) activityHolder.findViewById(R.id.rel_telangu_sele);
        }
    }
}
