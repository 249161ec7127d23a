/*
 * Fetches a metro route page in the background, scrapes it into fields and a train list on
 * MumbaiMetroRouteActivity, and then shows them. onPreExecute empties the shared train list on the
 * UI thread. doInBackground builds the query URL, downloads and parses the page, and appends one
 * map per train. onPostExecute either fills the views and list adapter or shows the retry dialog.
 * The activity is the shared state: the background step writes its fields and the UI step reads
 * them.
 */
package metro;

import android.os.AsyncTask;

import com.briteno.checkpnrstatusonline.Metro.Mumbai.MumbaiMetroRouteActivity;

import org.jsoup.select.Elements;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;

import org.jsoup.nodes.Element;

import org.jsoup.helper.Validate;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import config.ApiConfig;

public final class RouteFetchTask extends AsyncTask {
    public final MumbaiMetroRouteActivity activity;

    public RouteFetchTask(MumbaiMetroRouteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only spaces are encoded, so "Marine Lines" becomes "Marine%20Lines"; the configured base
        // URL is followed directly by the source value.
        String source = activity.source.replace(" ", "%20");
        String destination = activity.destination.replace(" ", "%20");
        // Time is expected as hours:minutes and both parts are used, so "08:30" is sent as
        // 08%3A30; this split runs before the try, outside its catch.
        String[] split = activity.time.split(":");
        StringBuilder sb = new StringBuilder();
        sb.append(ApiConfig.metroRouteUrl);
        sb.append(source);
        sb.append("&destination=");
        sb.append(destination);
        sb.append("&time=");
        sb.append(split[0]);
        sb.append("%3A");
        sb.append(split[1]);
        sb.append("&Submit=++++Search++++");
        try {
            String url = sb.toString();
            HttpConnection httpConnection = new HttpConnection();
            Connection.Request requestParams = httpConnection.request();
            Validate.notEmptyParam(url, "url");
            try {
                requestParams.url(new URL(url));
            } catch (MalformedURLException e) {
                // A malformed URL becomes an IllegalArgumentException, which the outer catch
                // handles like any other failure.
                throw new IllegalArgumentException(String.format("The supplied URL, '%s', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls", url), e);
            }
            Validate.notEmptyParam("User-Agent", "name");
            requestParams.removeHeader("User-Agent");
            requestParams.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Safari/537.36");
            Element document = httpConnection.get();
            // The first table.train holds the route summary; cell 1 of its row 1 reads like "A to
            // B", which gives the title and, split on " to ", the from and to stations reused in
            // every train map.
            Elements tables = document.select("table.train");
            Element table = tables.isEmpty() ? null : tables.get(0);
            Elements rows = table.select("tr");
            Element routeRow = rows.get(1);
            activity.routeTitle = routeRow.select("td").get(1).text();
            String[] fromTo = routeRow.select("td").get(1).text().split(" to ");
            activity.fromStation = fromTo[0];
            activity.toStation = fromTo[1];
            activity.secondRowValue = rows.get(2).select("td").get(1).text();
            activity.thirdRowValue = rows.get(3).select("td").get(1).text();
            activity.fourthRowValue = rows.get(4).select("b").get(0).text();
            Element fifthRow = rows.get(5);
            fifthRow.select("b").get(0).text();
            // The second table.train lists trains; each row after the header needs five cells,
            // which are read into the keys TrainRouteAdapter displays.
            Elements trainRows = document.select("table.train").get(1).select("tr");
            for (int i = 0; i < trainRows.size(); i++) {
                Element row = trainRows.get(i);
                if (i != 0) { // Skip header row
                    HashMap train = new HashMap();
                    train.put("from", activity.fromStation);
                    train.put("to", activity.toStation);
                    train.put("traindetails", row.select("td").get(0).text());
                    train.put("speed", row.select("td").get(1).text());
                    train.put("cars", row.select("td").get(2).text());
                    train.put("fromtime", row.select("td").get(3).text());
                    train.put("totime", row.select("td").get(4).text());
                    activity.trainList.add(train);
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            // A page without the two train tables (no route) fails like an unreadable one.
            e.printStackTrace();
        }
        // Any non-null result means failure to onPostExecute; trains added before an exception
        // stay in the list.
        return "failed";
    }

    @Override
    public final void onPostExecute(Object result) {
        if (result != null) {
            activity.showRetryDialog();
            return;
        }
        activity.toolbar.setTitle(activity.routeTitle);
        activity.secondRowText.setText(activity.secondRowValue);
        activity.thirdRowText.setText(activity.thirdRowValue);
        activity.fourthRowText.setText(activity.fourthRowValue);
        activity.routeList.setAdapter(new TrainRouteAdapter(activity, activity.trainList));
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        ArrayList arrayList = this.activity.trainList;
        // Removing the list from itself empties it, so a repeated search does not append to
        // earlier trains.
        arrayList.removeAll(arrayList);
    }
}
