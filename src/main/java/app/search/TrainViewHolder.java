package app.search;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import u1.c1_2;

/**
 * Holds the two text views of one train row so binding does not repeat the lookups.
 */
public final class TrainViewHolder extends c1_2 {
    public final MaterialTextView trainNumberView;
    public final MaterialTextView trainNameView;

    /**
     * The item layout must contain txt_Train_No and txt_Train_Name as MaterialTextView, or the
     * casts below fail when the row is created.
     */
    public TrainViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.txt_Train_No);
        this.trainNumberView = (MaterialTextView)view;
        view = itemView.findViewById(R.id.txt_Train_Name);
        this.trainNameView = (MaterialTextView)view;
        // Selected so that a long train name can marquee
        this.trainNameView.setSelected(true);
    }
}
