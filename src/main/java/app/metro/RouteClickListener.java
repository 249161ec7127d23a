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

/**
 * One listener class shared by three views. kind picks the branch: 0 and 1 open the station list,
 * and any other value runs the route search.
 */
public final class RouteClickListener implements View.OnClickListener {
    public final int kind;
    public final HyderabadStationState state;

    public RouteClickListener(HyderabadStationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = 0;
        HyderabadStationState state = this.state;
        switch (kind) {
            case 0:
            {
                // The list is only opened when state.stationNames already holds entries. Otherwise the user
                // is asked to try again.
                int size = ((ArrayList) state.stationNames).size();
                HyderabadMetroActivity activity = (HyderabadMetroActivity) state.activity;
                if (size > 0) {
                    // 0 is VISIBLE and 4 is INVISIBLE, so the list container shows while the
                    // content keeps its space.
                    activity.stationListContainer.setVisibility(0);
                    activity.contentLayout.setVisibility(4);
                    Bundle bundle = new Bundle();
                    // Case 1 is identical except for this "click" value, which the fragment hands
                    // on to its item listener.
                    bundle.putString("click", "source");
                    bundle.putStringArrayList("stations_list", (ArrayList) state.stationNames);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment = new HyderabadMetroFragment();
                    fragment.setArguments(bundle);
                    // getClass() throws a NullPointerException here if there is no manager, before
                    // any transaction is built.
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                    transaction.commit();
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Try again", 0).show();
                }
                return;
            }
            case 1:
            {
                int size = ((ArrayList) state.stationNames).size();
                HyderabadMetroActivity activity = (HyderabadMetroActivity) state.activity;
                if (size > 0) {
                    activity.stationListContainer.setVisibility(0);
                    activity.contentLayout.setVisibility(4);
                    Bundle bundle = new Bundle();
                    bundle.putString("click", "destination");
                    bundle.putStringArrayList("stations_list", (ArrayList) state.stationNames);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment fragment = new HyderabadMetroFragment();
                    fragment.setArguments(bundle);
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.metro_list_container, fragment, "MetroListFragmentTag");
                    transaction.commit();
                } else {
                    Toast.makeText(activity, "Try again", 0).show();
                }
                return;
            }
            default:
            {
                // The checks run in order: empty source, then empty destination, then same
                // station. Only the first failing check is shown, as a LENGTH_LONG toast.
                Object activity = state.activity;
                try {
                    ((HyderabadMetroActivity) activity).sourceName = ((HyderabadMetroActivity) activity).sourceInput.getText().toString();
                    ((HyderabadMetroActivity) activity).destinationName = ((HyderabadMetroActivity) activity).destinationInput.getText().toString();
                    HyderabadMetroActivity context;
                    String message;
                    // Trimming makes whitespace-only input count as empty. The equality test below
                    // is also done on trimmed text.
                    if (((HyderabadMetroActivity) activity).sourceName.trim().isEmpty()) {
                        context = (HyderabadMetroActivity) activity;
                        message = "Enter source";
                    } else if (((HyderabadMetroActivity) activity).destinationName.trim().isEmpty()) {
                        context = (HyderabadMetroActivity) activity;
                        message = "Enter destination";
                    } else {
                        if (!((HyderabadMetroActivity) activity).sourceName.trim().equals(((HyderabadMetroActivity) activity).destinationName.trim())) {
                            new HyderabadStationState((HyderabadMetroActivity) activity);
                            RouteFetcher fetcher = new RouteFetcher((HyderabadMetroActivity) activity, 21);
                            fetcher.prepare();
                            fetcher.open();
                            state.stationRows = fetcher.getStations();
                            // state.stationNames is filled only while empty, so repeated searches don't
                            // append the station names again.
                            if (((ArrayList) state.stationNames).size() == 0) {
                                for (; index < ((ArrayList) state.stationRows).size(); index++) {
                                    ((ArrayList) state.stationNames)
                                            .add((String) ((HashMap) ((ArrayList) state.stationRows).get(index)).get("SNameEnglish"));
                                    ((ArrayList) state.stationIds).add((String) ((HashMap) ((ArrayList) state.stationRows).get(index)).get("SId"));
                                }
                            }
                            // The lookup is an exact, case-sensitive match on the trimmed text.
                            // The position found in state.stationNames indexes state.stationIds, so both lists must
                            // stay in the same order.
                            int sourceIndex = ((ArrayList) state.stationNames).indexOf(((HyderabadMetroActivity) activity).sourceName.trim());
                            int destinationIndex = ((ArrayList) state.stationNames).indexOf(((HyderabadMetroActivity) activity).destinationName.trim());
                            Intent intent = new Intent((HyderabadMetroActivity) activity, MetroRoutesActivity.class);
                            intent.putExtra("src_id", (String) ((ArrayList) state.stationIds).get(sourceIndex));
                            intent.putExtra("src_name", ((HyderabadMetroActivity) activity).sourceName);
                            intent.putExtra("dst_id", (String) ((ArrayList) state.stationIds).get(destinationIndex));
                            intent.putExtra("dst_name", ((HyderabadMetroActivity) activity).destinationName);
                            ((HyderabadMetroActivity) activity).startActivity(intent);
                            return;
                        }
                        context = (HyderabadMetroActivity) activity;
                        message = "source destination can't same";
                    }
                    Toast.makeText(context, message, 1).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText((HyderabadMetroActivity) activity, "Try again", 0).show();
                }
                return;
            }
        }
    }
}
