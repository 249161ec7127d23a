/*
 * Shows a searchable list of station names that are passed in through the fragment arguments.
 * onCreateView inflates the list layout and wires the close and back icons to click dispatchers.
 * It fills the list from the "stations_list" argument and hands the "click" argument to the item
 * listener, so each tap is tied to the field that opened the list. Typing in the search box
 * filters that same adapter through SearchTextWatcher.
 */
package app.metro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.click.ViewClickDispatcher;
import app.ui.ClickDispatcher;
import app.ui.ItemClickListener;

import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

public class HyderabadMetroFragment extends Fragment {
    /**
     * Public because SearchTextWatcher reads its text on every change.
     */
    public EditText searchInput;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.station_list_fragment, container, false);
        ((ImageView) view.findViewById(R.id.close_fragment)).setOnClickListener(new ClickDispatcher(this, 6));
        this.searchInput = (EditText) view.findViewById(R.id.search_station);
        ((ImageView) view.findViewById(R.id.img_back)).setOnClickListener(new ViewClickDispatcher(this, 21));
        // Arguments must be set before the fragment is shown, as RouteClickListener does; without
        // them getArguments returns null and the next line throws.
        Bundle arguments = getArguments();
        ArrayList stations = arguments.getStringArrayList("stations_list");
        String click = arguments.getString("click");
        ListView stationsList = (ListView) view.findViewById(R.id.stations_list_frag);
        // Each name is drawn into the R.id.get_SDate text view of the spinner_item layout, and the
        // same list backs the filter.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, R.id.get_SDate, stations);
        stationsList.setAdapter(adapter);
        // The "click" value, such as "source" or "destination", travels with the listener so the
        // chosen name can be routed to the right field.
        stationsList.setOnItemClickListener(new ItemClickListener(2, this, click));
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this, adapter));
        return view;
    }
}
