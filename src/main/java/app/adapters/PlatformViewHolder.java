package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import runtime.IntrinsicsKt;
import recycler.RecyclerHolder;

/**
 * Finds the five row text views once, when the holder is built, so binding a row does not search
 * the view tree again.
 */
public final class PlatformViewHolder extends RecyclerHolder {
    public final MultiTypeAdapter adapter;
    public final MaterialTextView arrival;
    public final MaterialTextView departure;
    public final MaterialTextView platform;
    public final MaterialTextView stationCode;
    public final MaterialTextView stationName;

    public PlatformViewHolder(MultiTypeAdapter platformLocatorAdapter, View view) {
        super(view);
        this.adapter = platformLocatorAdapter;
        // Each lookup is checked for null. A row layout missing one of these ids fails here, with
        // the quoted expression in the message, and not later while binding.
        View findViewById = view.findViewById(R.id.txt_Station_Name);
        IntrinsicsKt.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Station_Name)");
        this.stationName = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_Station_Code);
        IntrinsicsKt.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_Station_Code)");
        this.stationCode = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt_Arrival);
        IntrinsicsKt.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txt_Arrival)");
        this.arrival = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.txt_Departure);
        IntrinsicsKt.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txt_Departure)");
        this.departure = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.txt_Platform);
        IntrinsicsKt.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txt_Platform)");
        this.platform = (MaterialTextView) findViewById5;
    }
}
