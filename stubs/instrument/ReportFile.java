// Stand-in for the Facebook SDK's InstrumentData (a plain stand-in): a report file's JSON and its timestamp.
package instrument;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class ReportFile {
    public final File file;
    public String content;
    public Long timestamp;

    /** Reads the file; content and timestamp stay null when it is not a report. */
    public ReportFile(File file) {
        this.file = file;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            content = json.optString("error_message", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (Exception e) {
            content = null;
        }
    }

    @Override
    public String toString() {
        return content;
    }
}
