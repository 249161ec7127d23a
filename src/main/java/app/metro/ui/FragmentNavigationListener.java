/*
 * Handles the two header icons of the Bangalore station list, with mode chosen by
 * StationListFragment: 0 for back, 1 for close.
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity;

public final class FragmentNavigationListener implements View.OnClickListener {
    public final int mode;
    public final StationListFragment fragment;

    public FragmentNavigationListener(StationListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment =fragment;
    }
    @Override
    public final void onClick(View v) {
            switch (mode){
                case 0:
                              // Opens a new BangaloreMetroActivity and then finishes the hosting
                              // one.
                              fragment.startActivity(new Intent(fragment.getActivity(), BangaloreMetroActivity.class));
                              fragment.getActivity().finish();
                              break;
                // Any mode but 0 casts the host to BangaloreMetroActivity and hides the list, so
                // the fragment must live there.
                default:
                              ((BangaloreMetroActivity)fragment .getActivity()).closeStationList();
                                 break;
            }
    }
}
