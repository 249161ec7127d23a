/*
 * Item-click handler shared by the station lists of three city screens. mode picks the fragment
 * and activity types: 0 for Bangalore, 1 for Kolkata and any other value for Mumbai. Each branch
 * first closes the list on its host activity, then takes the tapped item's text. It writes that
 * text into the source field when searchType is "source", and otherwise into the destination
 * field.
 */
package app.metro.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.briteno.checkpnrstatusonline.Metro.Bangalor.BangaloreMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroActivity;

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
                    // The casts require this fragment type and a BangaloreMetroActivity host, or
                    // they throw ClassCastException.
                    StationListFragment fragment=(StationListFragment)myFragment;
                    ((BangaloreMetroActivity)fragment.getActivity()).closeStationList();
                    String data =parent.getAdapter().getItem(position).toString();
                    // The match ignores case, so "Source" also counts, while "destination" or any
                    // other text goes to the destination field. A null searchType throws here.
                    boolean flag = searchType.equalsIgnoreCase("source");
                    if (flag) {
                        ((BangaloreMetroActivity)fragment.getActivity()).sourceText.setText(data);
                    }else{
                        ((BangaloreMetroActivity)fragment.getActivity()).destText.setText(data);
                    }
                    break;
                case 1:
                    // Same steps for Kolkata, writing into sourceInput or destinationInput.
                    app.kolkata.StationListFragment fragment_ko=(app.kolkata.StationListFragment)myFragment;
                    ((KolkataMetroActivity)fragment_ko.getActivity()).closeStationList();
                    String data_ko =parent.getAdapter().getItem(position).toString();
                    boolean flag_ko = searchType.equalsIgnoreCase("source");
                    if (flag_ko) {
                        ((KolkataMetroActivity)fragment_ko.getActivity()).sourceInput.setText(data_ko);
                    }else{
                        ((KolkataMetroActivity)fragment_ko.getActivity()).destinationInput.setText(data_ko);
                    }
                    break;
                // Every mode other than 0 and 1 lands here and assumes the Mumbai fragment and
                // activity.
                default:
                    metro.StationListFragment fragment_m=(metro.StationListFragment)myFragment;
                    ((MumbaiMetroActivity)fragment_m.getActivity()).closeStationList();
                    String data_m =parent.getAdapter().getItem(position).toString();
                    boolean f = searchType.equalsIgnoreCase("source");
                    // The adapter item, so a list narrowed by the search box gives the station
                    // shown in the row (the destination list is metro_values reversed).
                    if (f) {
                        ((MumbaiMetroActivity)fragment_m.getActivity()).sourceInput.setText(data_m);
                    }else{
                        ((MumbaiMetroActivity)fragment_m.getActivity()).destinationInput.setText(data_m);
                    }
                    break;
            }
    }
}
