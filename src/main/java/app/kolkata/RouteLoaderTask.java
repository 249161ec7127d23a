/*
 * Loads a list in the background for one of two screens, the mode being fixed by which constructor
 * built the task. Route mode reads station names from a resource array, reversed for down trips,
 * and shows them with adapter view type 0. Train details mode prepares the bundled database,
 * queries timings and fares, then shows them with view type 1 or shows a no-trains image. The
 * background step fills stations, and showResult reads it afterwards on the main thread.
 */
package app.kolkata;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import app.fcm.notification.SessionState;

import com.briteno.checkpnrstatusonline.Metro.Kolkata.KolkataMetroRouteActivity;
import com.briteno.checkpnrstatusonline.Metro.Kolkata.MetroTrainDetailsActivity;
import com.briteno.checkpnrstatusonline.R;

import connectivity.ActivityRef;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

public final class RouteLoaderTask extends AsyncTask {

    public final int mode;
    public final ActivityRef activity;

    /**
     * Holds station names in route mode and query result rows in train details mode; showResult
     * hands this same list to the adapter.
     */
    public ArrayList stations = new ArrayList();

    public RouteLoaderTask(KolkataMetroRouteActivity activity) {
        mode = ROUTE_MODE;
        this.activity = activity;
    }

    public RouteLoaderTask(MetroTrainDetailsActivity activity) {
        mode = TRAIN_DETAILS_MODE;
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case ROUTE_MODE: {
                super.onPreExecute();
                break;
            }
            default: {
                super.onPreExecute();
                // Empties any rows left from an earlier run before the query fills the list again.
                this.stations.removeAll(stations);
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        switch (mode) {
            case ROUTE_MODE: {
                loadData();
                break;
            }
            default: {
                loadData();
                break;
            }
        }

        // Returning null means onPostExecute gets null, which the String cast in showResult
        // accepts.
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        switch (mode) {
            case ROUTE_MODE: {
                showResult((String) o);
                break;
            }
            default: {
                showResult((String) o);
            }
        }
    }

    public void loadData() {
        switch (mode) {
            case ROUTE_MODE: {
                KolkataMetroRouteActivity routeActivity = (KolkataMetroRouteActivity) activity;
                Collections.addAll(stations, routeActivity.getResources().getStringArray(R.array.kolkata_metro_stations));
                // Down trips list the array from its last entry to its first.
                if (routeActivity.upDown.trim().equals("down"))
                    Collections.reverse(stations);
                break;
            }
            default: {
                // The session's delegate is used as a KolkataDatabaseHelper;
                // createDatabaseIfNeeded copies the asset in first, and its constructor has set
                // the static dbDirectory the next path is built from.
                SessionState fareQuery = new SessionState((MetroTrainDetailsActivity) activity);
                ((KolkataDatabaseHelper) fareQuery.delegate).createDatabaseIfNeeded();
                try {
                    KolkataDatabaseHelper databaseHelper = (KolkataDatabaseHelper) fareQuery.delegate;
                    // The file is opened directly and stored in the helper, then close() shuts
                    // both that handle and the helper so getReadableDatabase returns a fresh
                    // connection, kept on the session for the fare query.
                    databaseHelper.database = SQLiteDatabase.openDatabase(
                            KolkataDatabaseHelper.dbDirectory + "KolkataTranportDatabase.db",
                            null,
                            SQLiteDatabase.CREATE_IF_NECESSARY);

                    ((KolkataDatabaseHelper) fareQuery.delegate).close();
                    fareQuery.secondary = ((KolkataDatabaseHelper) fareQuery.delegate).getReadableDatabase();
                } catch (SQLException sqle) {
                    throw sqle;
                }
                try {
                    stations = fareQuery.queryMetroFares(((MetroTrainDetailsActivity) activity).sourceValue,
                            ((MetroTrainDetailsActivity) activity).destinationValue,
                            ((MetroTrainDetailsActivity) activity).time,
                            ((MetroTrainDetailsActivity) activity).upDown);
                } catch (ParseException e) {
                    // On a parse failure the trace is printed and stations stays as cleared in
                    // onPreExecute, so the no-trains image is shown.
                    e.printStackTrace();
                }
            }
        }
    }

    public void showResult(String string) {
        switch (mode) {
            case ROUTE_MODE: {
                super.onPostExecute(string);
                KolkataMetroRouteActivity routeActivity = (KolkataMetroRouteActivity) activity;
                routeActivity.stationList.setAdapter(
                        new StationListAdapter(routeActivity.source, routeActivity.destination, stations, activity, 0)
                );
                break;
            }
            default: {
                super.onPostExecute(string);
                try {
                    ImageView noTrainsImg = (ImageView) ((MetroTrainDetailsActivity) activity).findViewById(R.id.no_trains_img);
                    if (stations.size() <= 0) {
                        noTrainsImg.setVisibility(View.VISIBLE);
                    } else {
                        // Rows use view type 1, and tapping any row opens the route screen for the
                        // same search.
                        noTrainsImg.setVisibility(View.GONE);

                        ((MetroTrainDetailsActivity) activity).trainList.setAdapter(
                                new StationListAdapter(((MetroTrainDetailsActivity) activity).source,
                                        ((MetroTrainDetailsActivity) activity).destination,
                                        stations,
                                        (MetroTrainDetailsActivity) activity,
                                        1));

                        ((MetroTrainDetailsActivity) activity).trainList.setOnItemClickListener(new RouteItemClickListener(this));
                    }
                } catch (Exception ignored) {
                    // Any exception while updating the views is dropped, leaving the screen as it
                    // was.
                    return;
                }
            }
        }
    }

    public static final int ROUTE_MODE = 0;

    private static final int TRAIN_DETAILS_MODE = 1;

}
