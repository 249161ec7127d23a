/*
 * Builds the station picker view from the bundle MetroClickListener supplies: the station names in
 * "stations_list" fill a ListView, and the "click" value is forwarded to the item click listener.
 * The back image and the close image get StationFragmentClickListener modes 0 and 1, and the
 * search box gets a text watcher. The fragment itself is passed to these listeners, and the search
 * box and station values are kept in public fields on it.
 */
package metro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.metro.ui.StationItemClickListener;

import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import o.SearchTextWatcher;

public class StationListFragment extends Fragment {
    public String[] stationValues;
    public EditText searchBox;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.station_list_fragment, container, false);
        ImageView closeBtn = (ImageView) rootView.findViewById(R.id.close_fragment);
        ((ImageView) rootView.findViewById(R.id.img_back)).setOnClickListener(new StationFragmentClickListener(this, 0));
        closeBtn.setOnClickListener(new StationFragmentClickListener(this, 1));
        this.stationValues = getResources().getStringArray(R.array.metro_values);
        EditText searchBox = (EditText) rootView.findViewById(R.id.search_station);
        this.searchBox = searchBox;
        // getArguments() is non-null only when the fragment was created with a bundle, as
        // MetroClickListener does.
        Bundle bundle = getArguments();
        ArrayList<String> list = bundle.getStringArrayList("stations_list");
        String stationType = bundle.getString("click");
        ListView stationsList = (ListView) rootView.findViewById(R.id.stations_list_frag);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, R.id.get_SDate, list);
        stationsList.setAdapter(adapter);
        stationsList.setOnItemClickListener(new StationItemClickListener(2, this, stationType));
        searchBox.addTextChangedListener(new SearchTextWatcher(this, 7));
        return rootView;
    }

}
