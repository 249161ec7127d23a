/*
 * Row holder for the MultiTypeAdapter's platform items. The constructor finds the row's five text
 * views once and keeps them in final fields, so later access reads the fields instead of searching
 * the row again.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, kept for the holder's lifetime. Nothing in this class reads it.
     */
    public final MultiTypeAdapter adapter;
    public final MaterialTextView arrivalView;
    public final MaterialTextView departureView;
    public final MaterialTextView platformView;
    public final MaterialTextView stationCodeView;
    public final MaterialTextView stationNameView;

    /**
     * Each lookup is checked for null right away. A row layout that lacks any of the five ids
     * throws here, with a message naming the failed lookup, before any later field is set.
     */
    public PlatformViewHolder(MultiTypeAdapter platformLocatorAdapter, View view) {
        super(view);
        this.adapter = platformLocatorAdapter;
        View findViewById = view.findViewById(R.id.txt_Station_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_Station_Name)");
        this.stationNameView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_Station_Code);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_Station_Code)");
        this.stationCodeView = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt_Arrival);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txt_Arrival)");
        this.arrivalView = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.txt_Departure);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txt_Departure)");
        this.departureView = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.txt_Platform);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txt_Platform)");
        this.platformView = (MaterialTextView) findViewById5;
    }
}
