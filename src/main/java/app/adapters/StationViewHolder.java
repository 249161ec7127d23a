/*
 * Holds one nearest-station row. It looks up the code, name and distance text views once at
 * construction, so each bind only sets their text. It also keeps the adapter so binding can reach
 * the station list and activity through it.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import androidx.recyclerview.widget.RecyclerView;

public final class StationViewHolder extends RecyclerView.ViewHolder {

  public static final int VIEW_TYPE;
  public final MaterialTextView stationCodeText;
  public final MaterialTextView stationNameText;
  public final MaterialTextView distanceText;
  public final NearestStationAdapter adapter;


  public StationViewHolder(NearestStationAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    View child = itemView.findViewById(R.id.txt_Station_Code);
    this.stationCodeText = (MaterialTextView)child;
    child = itemView.findViewById(R.id.txt_Station_Name);
    this.stationNameText = (MaterialTextView)child;
    child = itemView.findViewById(R.id.txt_Distance);
    distanceText = (MaterialTextView) child;
  }

  static {
    // Set once in the static initializer and never changed, so it stays 0.
    VIEW_TYPE = 0;
  }
}
