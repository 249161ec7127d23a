/*
 * Lists coaches for SeatMapActivity in a RecyclerView from two parallel arrays, titles and
 * subtitles, read at the same position. Rows reuse the train row layout and TrainListViewHolder,
 * and each bound row gets a SeatCoachClickListener with its position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity;
import com.briteno.checkpnrstatusonline.R;

import android.view.ViewGroup;

public final class SeatCoachAdapter extends RecyclerView.Adapter {
    public final String[] subtitles;
    public final String[] titles;
    public final SeatMapActivity activity;

    public SeatCoachAdapter(SeatMapActivity activity, String[] subtitles, String[] titles) {
        this.activity = activity;
        this.subtitles = subtitles;
        this.titles = titles;
    }

    @Override
    public final int getItemCount() {
        // The count comes from subtitles alone, so titles must be at least as long, or binding the
        // last rows throws ArrayIndexOutOfBoundsException.
        return subtitles.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrainListViewHolder viewHolder = (TrainListViewHolder) holder;
        SeatCoachAdapter adapter = viewHolder.adapter;
        String trainNumber = adapter.titles[position];
        viewHolder.trainNumberView.setText(trainNumber);
        String trainName = adapter.subtitles[position];
        viewHolder.trainNameView.setText(trainName);
        // A fresh listener on each bind keeps a recycled row from reporting the position it held
        // before.
        viewHolder.itemView.setOnClickListener(new SeatCoachClickListener(adapter.activity, position, adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = activity.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.graphics_train, parent, false);
        return new TrainListViewHolder(this, view);
    }
}
