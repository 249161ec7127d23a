package app.metro.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity;

/**
 * Mode selects the city: 0 is Bangalore, 1 is Kolkata, any other value is Mumbai. Each branch
 * casts the fragment and its activity to that city's types.
 */
public final class StationItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Fragment myFragment;
    public final String searchType;

    public StationItemClickListener(int mode, Fragment myFragment, String searchType) {
        this.mode =mode;
        this.myFragment = myFragment;
        this.searchType = searchType;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (mode){
                case 0:
                    StationListFragment fragment=(StationListFragment)myFragment;
                    int ClickMode=StationListFragment.clickMode;
                    ((BangaloreMetroActivity)fragment.getActivity()).closeStationList();
                    // The adapter item's text becomes the station name.
                    String data =parent.getAdapter().getItem(position).toString();
                    // searchType must be non-null. "source" matches in any letter case, and every
                    // other value fills the destination.
                    boolean flag = searchType.equalsIgnoreCase("source");
                    if (flag) {
                        ((BangaloreMetroActivity)fragment.getActivity()).sourceStation.setText(data);
                    }else{
                        ((BangaloreMetroActivity)fragment.getActivity()).destinationStation.setText(data);
                    }
                    break;
                case 1:
                    kolkata.StationListFragment fragment_ko=(kolkata.StationListFragment)myFragment;
                    int INITIAL_MODE = kolkata.StationListFragment.INITIAL_MODE;
                    ((KolkataMetroActivity)fragment_ko.getActivity()).closeStationList();
                    String data_ko =parent.getAdapter().getItem(position).toString();
                    // Same rule as above: "source" in any letter case, otherwise destination.
                    boolean flag_ko = searchType.equalsIgnoreCase("source");
                    if (flag_ko) {
                        ((KolkataMetroActivity)fragment_ko.getActivity()).sourceStation.setText(data_ko);
                    }else{
                        ((KolkataMetroActivity)fragment_ko.getActivity()).destinationStation.setText(data_ko);
                    }
                    break;
                default:
                    mumbai.StationListFragment fragment_m=(mumbai.StationListFragment)myFragment;
                    int defaultMode = mumbai.StationListFragment.defaultMode;
                    ((MumbaiMetroActivity)fragment_m.getActivity()).closeStationList();
                    parent.getAdapter().getItem(position).toString();
                    boolean f = searchType.equalsIgnoreCase("source");
                    // Mumbai names are taken from stationValues by position, not from the adapter
                    // item.
                    if (f) {
                        ((MumbaiMetroActivity)fragment_m.getActivity()).sourceStation.setText(
                                                                                      fragment_m
                                                                                    . stationValues
                                                                                      [position]
                                                                                );
                    }else{
                        // destination list is shown in reverse order
                        ((MumbaiMetroActivity)fragment_m.getActivity()).destinationStation.setText(
                                fragment_m
                                        . stationValues
                                  [fragment_m.stationValues.length-1-position]
                                                                                );
                    }
                    break;
            }
    }
}
