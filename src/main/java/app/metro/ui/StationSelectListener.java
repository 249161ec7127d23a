/*
 * Opens the Bangalore station picker: mode 0 opens it for the source station, and any other mode
 * for the destination.
 */
package app.metro.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

public final class StationSelectListener implements View.OnClickListener {
    public final int mode;
    public final BangaloreMetroActivity activity;
    /**
     * The same list is offered to both pickers. Only the "click" argument differs between modes.
     */
    public final ArrayList stations;

    public StationSelectListener(BangaloreMetroActivity activity,ArrayList stations,int mode){
        this.mode = mode;
        this.activity =activity;
        this.stations =stations;
    }
    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                // The container is shown first, because the fragment is added into
                // metro_list_container inside it.
                activity.stationListContainer.setVisibility(View.VISIBLE);
                Bundle args =new Bundle();
                // StationListFragment forwards this value to StationItemClickListener, which
                // treats "source" as the source field.
                args.putString("click","source");
                args.putStringArrayList("stations_list", stations);
                FragmentManager fragMgr =activity.getSupportFragmentManager();
                Fragment frag = new StationListFragment();
                frag.setArguments(args);
                FragmentTransaction fragTransation = fragMgr.beginTransaction();
                // add rather than replace, so a second tap adds another fragment under the same
                // tag. commit schedules the transaction instead of running it at once.
                fragTransation.add(R.id.metro_list_container, frag, "MetroListFragmentTag");
                fragTransation.commit();
                break;
            default:
                activity.stationListContainer.setVisibility(View.VISIBLE);
                Bundle args1 =new Bundle();
                // Any text but "source" fills the destination field, and "destination" is used
                // here.
                args1.putString("click","destination");
                args1.putStringArrayList("stations_list", stations);
                FragmentManager fragMgr1 =activity.getSupportFragmentManager();
                Fragment frag1 = new StationListFragment();
                frag1.setArguments(args1);
                FragmentTransaction fragTransation1 = fragMgr1.beginTransaction();
                fragTransation1.add(R.id.metro_list_container, frag1, "MetroListFragmentTag");
                fragTransation1.commit();
                break;

        }
    }
}
