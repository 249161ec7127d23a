/*
 * Shows a searchable list of stations passed in through the fragment arguments, wiring a back
 * arrow, a close button, row clicks and search typing to their handlers.
 */
package app.kolkata;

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

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    public EditText searchBox;

    public StationListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.station_list_fragment, container, false);
        // The back arrow uses kind 0, which restarts the metro screen; the close button uses kind
        // 1, which only closes the list.
        ImageView closeView = (ImageView) view.findViewById(R.id.close_fragment);

        ((ImageView) view.findViewById(R.id.img_back)).setOnClickListener(new FragmentClickListener(this, 0));
        closeView.setOnClickListener(new FragmentClickListener(this, 1));

        searchBox = (EditText) view.findViewById(R.id.search_station);

        // Arguments must carry stations_list and click, as StationPickListener sets them; without
        // arguments getArguments returns null and the next call throws.
        Bundle mArgs = getArguments();
        ArrayList stations_list = mArgs.getStringArrayList("stations_list");
        String click = mArgs.getString("click");

        ListView lv = (ListView) view.findViewById(R.id.stations_list_frag);
        lv.setAdapter(new ArrayAdapter(getActivity(), R.layout.spinner_item, R.id.get_SDate, stations_list));
        lv.setOnItemClickListener(new StationItemClickListener(1, this, click));
        searchBox.addTextChangedListener(new SearchTextWatcher(this, 6));

        return view;
    }

}
