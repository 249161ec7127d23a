/*
 * Handles the station picker's two buttons by mode: mode 0 starts a fresh MumbaiMetroActivity and
 * then finishes the host activity, while any other mode asks the host to close the station list.
 */
package metro;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity;

public final class StationFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final StationListFragment fragment;

    public StationFragmentClickListener(StationListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), MumbaiMetroActivity.class));
                fragment.getActivity().finish();
                return;
            // The cast requires the fragment to be hosted by MumbaiMetroActivity.
            default:
                ((MumbaiMetroActivity) fragment.getActivity()).closeStationList();
        }
    }
}
