package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.metro.HyderabadMetroFragment;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity;

/**
 * A station picked in the Hyderabad list (mode 2) fills the source field when searchType is
 * "source", else the destination field, and closes the list.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final HyderabadMetroFragment fragment;
    public final String searchType;

    public ItemClickListener(int mode, HyderabadMetroFragment fragment, String searchType) {
        this.mode = mode;
        this.fragment = fragment;
        this.searchType = searchType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This needs the fragment attached to a HyderabadMetroActivity; the cast fails under any
        // other host.
        HyderabadMetroActivity activity = (HyderabadMetroActivity) fragment.getActivity();
        // The adapter item, so a filtered list gives the station shown in the row.
        String station = parent.getAdapter().getItem(position).toString();
        // Any searchType other than "source" (compared ignoring case) fills the destination. A
        // null searchType throws here.
        if (searchType.equalsIgnoreCase("source")) {
            activity.sourceInput.setText(station);
        } else {
            activity.destinationInput.setText(station);
        }
        activity.closeStationList();
    }
}
