/*
 * Zero-argument function object returning one view of the offline trains-on-station activity,
 * picked by viewKind through invoke, which hands image and layout cases to two helper methods.
 * Those helpers switch on the same viewKind again, so the helper reached and its own fallback
 * together decide the view.
 */
package app.offline;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrainOnStationViewLookup extends Lambda implements Function0
{
    public final int viewKind;
    public final TrainOnStationActivity_offline activity;

    public TrainOnStationViewLookup(TrainOnStationActivity_offline activity, int viewKind)
    {
        super(0);
        this.viewKind = viewKind;
        this.activity = activity;
    }

    // Resolves the activity view selected by viewKind.
    @Override
    public final Object invoke()
    {
        switch(viewKind)
        {
            case 0:
                return (TextInputEditText) activity.findViewById(R.id.edt_Search);
            case 1:
                // viewKind 1 reaches the helper's case 1 and gets the clear icon; viewKind 2 has
                // no case there and falls back to the back icon.
                return this.findImageButton();
            case 2:
                return this.findImageButton();
            case 3:
                return (RecyclerView) activity.findViewById(R.id.mRecyclerView);
            case 4:
                return this.findRelativeLayout();

        }
        // Any viewKind outside 0 to 4, such as 7, lands here and, missing the helper's case 4,
        // gets the no-data layout.
        return this.findRelativeLayout();
    }

    public final ImageView findImageButton()
    {
        switch(viewKind)
        {
            case 1:
                return (ImageView) activity.findViewById(R.id.img_Clear);

        }
        return (ImageView) activity.findViewById(R.id.img_back);
    }

    public final RelativeLayout findRelativeLayout()
    {
        switch(viewKind)
        {
            case 4:
                return (RelativeLayout) activity.findViewById(R.id.relative_main);

        }
        return (RelativeLayout) activity.findViewById(R.id.relative_no_data);
    }
}
