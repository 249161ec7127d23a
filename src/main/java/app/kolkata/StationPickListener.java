/*
 * Opens the station picker over the metro screen when a source or destination field is tapped. It
 * makes the container visible and adds a new StationListFragment whose arguments carry the station
 * list and which field is being chosen.
 */
package app.kolkata;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity;
import com.briteno.checkpnrstatusonline.R;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class StationPickListener implements View.OnClickListener {

    public final KolkataMetroActivity activity;
    public final ArrayList stations;

    public StationPickListener(KolkataMetroActivity activity, ArrayList stations, int initialMode) {
        this.activity = activity;
        this.stations = stations;
        this.initialMode = initialMode;
    }

    /**
     * 0 means the source field; any other value means the destination field.
     */
    public final int initialMode;

    @Override
    public void onClick(View v) {
        // Both branches differ only in the click argument, source or destination, which the
        // fragment passes on to its row click handler.
        switch (initialMode) {
            case 0: {
                activity.fragmentContainer.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putString("click", "source");
                bundle.putStringArrayList("stations_list", stations);
                FragmentManager fm = activity.getSupportFragmentManager();
                Fragment fragment = new StationListFragment();
                fragment.setArguments(bundle);
                FragmentTransaction ft = fm.beginTransaction();
                // Uses add rather than replace, so each tap puts another fragment under the same
                // tag on top of any still in the container.
                ft.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                ft.commit();
                break;
            }
            default: {
                activity.fragmentContainer.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                bundle.putString("click", "destination");
                bundle.putStringArrayList("stations_list", stations);
                FragmentManager fm = activity.getSupportFragmentManager();
                Fragment fragment = new StationListFragment();
                fragment.setArguments(bundle);
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                ft.commit();
            }
        }
    }

}
