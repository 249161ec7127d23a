/*
 * Caches the two text views of one row so an adapter can bind its number and name lines without
 * repeated view lookups.
 */
package app.search;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TrainViewHolder extends RecyclerView.ViewHolder {
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public TrainViewHolder(View itemView) {
        super(itemView);
        // Both lookups run once per holder, and the final fields then stay fixed each time the row
        // is rebound.
        this.titleView = (MaterialTextView)itemView.findViewById(R.id.txt_Train_No);
        this.subtitleView = (MaterialTextView)itemView.findViewById(R.id.txt_Train_Name);
        // Selected so that a long train name can marquee
        this.subtitleView.setSelected(true);
    }
}
