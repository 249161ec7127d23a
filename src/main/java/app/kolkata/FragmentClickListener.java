/*
 * Handles the two buttons of the station list fragment, choosing the action by kind.
 */
package app.kolkata;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final StationListFragment fragment;

    public FragmentClickListener(StationListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 starts a fresh metro screen and finishes the host; any other kind calls
        // closeStationList on the host, which must be a KolkataMetroActivity or the cast throws.
        switch (kind) {
            case 0: {
                fragment.startActivity(new Intent(fragment.getActivity(), KolkataMetroActivity.class));
                fragment.getActivity().finish();
                break;
            }
            default: {
                ((KolkataMetroActivity) fragment.getActivity()).closeStationList();
            }
        }
    }

}
