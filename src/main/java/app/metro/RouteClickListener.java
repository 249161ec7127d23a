/*
 * Handles three buttons of the Hyderabad metro screen, chosen by kind, and shares station lists
 * with other handlers through HyderabadStationState. Kinds 0 and 1 open HyderabadMetroFragment
 * over the screen's list container, passing the station names and a "click" argument of "source"
 * or "destination". Any other kind reads and checks the two text fields and loads station rows
 * through RouteFetcher. It fills the shared name and id lists the first time, then starts
 * MetroRoutesActivity with both station ids and the typed names.
 */
package app.metro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.RouteFetcher;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity;
import com.briteno.checkpnrstatusonline.Metro.Hyderabad.MetroRoutesActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class RouteClickListener implements View.OnClickListener {
    /**
     * 0 opens the source list, 1 the destination list, and any other value runs the route search.
     */
    public final int kind;
    public final HyderabadStationState state;

    public RouteClickListener(HyderabadStationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                // The list is only opened when state.stationNames already holds entries. Otherwise the user
                // is asked to try again.
                int size = ((ArrayList) state.stationNames).size();
                // state.activity must be a HyderabadMetroActivity, or this cast throws.
                HyderabadMetroActivity activity = (HyderabadMetroActivity) state.activity;
                if (size > 0) {
                    // The list container shows while the content keeps its space.
                    activity.stationListContainer.setVisibility(View.VISIBLE);
                    activity.contentLayout.setVisibility(View.INVISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("click", "source");
                    bundle.putStringArrayList("stations_list", (ArrayList) state.stationNames);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment = new HyderabadMetroFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // add puts the fragment in R.id.metro_list_container under the tag
                    // "MetroListFragmentTag" without removing a fragment already there.
                    transaction.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                    transaction.commit();
                } else {
                    Toast.makeText(activity, "Try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
            {
                // Same steps as kind 0, but the fragment is told the pick is for the destination.
                int size = ((ArrayList) state.stationNames).size();
                HyderabadMetroActivity activity = (HyderabadMetroActivity) state.activity;
                if (size > 0) {
                    activity.stationListContainer.setVisibility(View.VISIBLE);
                    activity.contentLayout.setVisibility(View.INVISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("click", "destination");
                    bundle.putStringArrayList("stations_list", (ArrayList) state.stationNames);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment = new HyderabadMetroFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                    transaction.commit();
                } else {
                    Toast.makeText(activity, "Try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
            {
                HyderabadMetroActivity activity = (HyderabadMetroActivity) state.activity;
                // Any exception in the search path is caught below and shown as "Try again".
                try {
                    activity.sourceName = activity.sourceInput.getText().toString();
                    activity.destinationName = activity.destinationInput.getText().toString();
                    String message;
                    // Checks run in order: empty source, then empty destination, then equal names.
                    // Source " A " with destination "A" trims to equal names and gives "source
                    // destination can't same".
                    if (activity.sourceName.trim().isEmpty()) {
                        message = "Enter source";
                    } else if (activity.destinationName.trim().isEmpty()) {
                        message = "Enter destination";
                    } else {
                        if (!activity.sourceName.trim().equals(activity.destinationName.trim())) {
                            RouteFetcher fetcher = new RouteFetcher(activity);
                            // The fetcher is prepared and opened before getStations reads the
                            // rows.
                            fetcher.prepare();
                            fetcher.open();
                            state.stationRows = fetcher.getStations();
                            // state.stationNames is filled only while empty, so repeated searches don't
                            // append the station names again.
                            if (((ArrayList) state.stationNames).size() == 0) {
                                // Each row must carry "SNameEnglish" and "SId"; adding both per
                                // row keeps the two lists aligned by index.
                                for (int index = 0; index < ((ArrayList) state.stationRows).size(); index++) {
                                    ((ArrayList) state.stationNames)
                                            .add((String) ((HashMap) ((ArrayList) state.stationRows).get(index)).get("SNameEnglish"));
                                    ((ArrayList) state.stationIds).add((String) ((HashMap) ((ArrayList) state.stationRows).get(index)).get("SId"));
                                }
                            }
                            // The lookup is an exact, case-sensitive match on the trimmed text.
                            // The position found in state.stationNames indexes state.stationIds, so both lists must
                            // stay in the same order.
                            int sourceIndex = ((ArrayList) state.stationNames).indexOf(activity.sourceName.trim());
                            // indexOf returns -1 for text that matches no station; get(-1) then
                            // throws IndexOutOfBoundsException, which the catch turns into "Try
                            // again".
                            int destinationIndex = ((ArrayList) state.stationNames).indexOf(activity.destinationName.trim());
                            Intent intent = new Intent(activity, MetroRoutesActivity.class);
                            intent.putExtra("src_id", (String) ((ArrayList) state.stationIds).get(sourceIndex));
                            // The extra carries the untrimmed text, while the id came from the
                            // trimmed match.
                            intent.putExtra("src_name", activity.sourceName);
                            intent.putExtra("dst_id", (String) ((ArrayList) state.stationIds).get(destinationIndex));
                            intent.putExtra("dst_name", activity.destinationName);
                            activity.startActivity(intent);
                            return;
                        }
                        message = "source destination can't same";
                    }
                    // Only the three validation messages reach this long toast.
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
