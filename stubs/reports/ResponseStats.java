// Stand-in for the Facebook SDK's instrument report store and uploader (a plain stand-in; no Facebook service here).
package reports;

import callback.ReportCallback;

import java.io.File;

import org.json.JSONArray;

public final class ResponseStats {
    /** Where crash and error reports are kept; no directory is set up. */
    public static File reportsDirectory;

    public static File getReportsDirectory() {
        return reportsDirectory;
    }

    /** Uploads the reports; with no service nothing is sent. */
    public static void sendReports(String kind, JSONArray reports, ReportCallback callback) {
    }
}
