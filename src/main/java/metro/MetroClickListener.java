/*
 * Handles taps on the metro search screen, with one behavior per mode fixed at construction: mode
 * 0 goes back through the activity, mode 1 opens the station picker for the source, and any other
 * mode opens it for the destination. The picker is a StationListFragment added to the activity's
 * list container. It receives a bundle naming which field it serves and holding the station list
 * to show, and the fragment later reads those two keys back.
 */
package metro;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity;
import com.briteno.checkpnrstatusonline.R;

public final class MetroClickListener implements View.OnClickListener {
    public final int mode;
    public final MumbaiMetroActivity activity;

    public MetroClickListener(MumbaiMetroActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1, such as 2, falls to the destination branch.
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The container is shown before the list fragment is added into it.
                activity.fragmentContainer.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                // The "click" value, "source" here, is read back by StationListFragment and handed
                // to its item click listener, so one fragment class serves both pickers.
                bundle.putString("click", "source");
                bundle.putStringArrayList("stations_list", activity.sourceStations);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Fragment fragment = new StationListFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                transaction.commit();
                return;
            default:
                activity.fragmentContainer.setVisibility(View.VISIBLE);
                Bundle bundle2 = new Bundle();
                bundle2.putString("click", "destination");
                bundle2.putStringArrayList("stations_list", activity.destinationStations);
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                Fragment fragment2 = new StationListFragment();
                fragment2.setArguments(bundle2);
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.add(R.id.metro_list_container, fragment2, "MetroListFragmentTag");
                transaction2.commit();
                return;
        }
    }
}
