/*
 * Builds the Bangalore station picker from its arguments. "stations_list" fills the list, and
 * "click" tells the item listener which field to fill. The back icon uses
 * FragmentNavigationListener mode 0 and the close icon mode 1. The search box gets a
 * SearchTextWatcher built with this fragment and 5.
 */
package app.metro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import o.SearchTextWatcher;

public class StationListFragment extends Fragment {
    /**
     * Assigned in onCreateView, so it stays null until the view exists.
     */
    public EditText searchBox;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.station_list_fragment, container, false);
        ImageView close_btn = (ImageView) layout.findViewById(R.id.close_fragment);
        ImageView img_back = (ImageView) layout.findViewById(R.id.img_back);
        img_back.setOnClickListener(new FragmentNavigationListener(this,0));
        close_btn.setOnClickListener(new FragmentNavigationListener(this,1));
        searchBox =(EditText) layout.findViewById(R.id.search_station);
        // Arguments must be set before the view is built, as StationSelectListener does, since a
        // null bundle throws on the next line.
        Bundle args = getArguments();
        ArrayList stations  =args.getStringArrayList("stations_list");
        String searchType = args.getString("click");
        ListView stationsLv =(ListView)layout.findViewById(R.id.stations_list_frag);
        // Each station is shown in the get_SDate text view of the spinner_item row layout.
        final ArrayAdapter adapter =new ArrayAdapter(getActivity(),R.layout.spinner_item,R.id.get_SDate,stations);
        stationsLv.setAdapter(adapter);
        stationsLv.setOnItemClickListener(new StationItemClickListener(0,this,searchType));

        searchBox.addTextChangedListener(new SearchTextWatcher(this,5));
        return layout;
    }
}
