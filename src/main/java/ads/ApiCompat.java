/*
 * Thin static wrappers around platform calls that exist only from API level 28 on. Callers must
 * check the running version before calling any of them.
 */
package ads;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class ApiCompat {
    public static int getMinVolume(AudioManager audioManager) {
        // Returns the lowest volume index allowed for the music stream.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void enableCutoutOverlay(WindowManager.LayoutParams layoutParams) {
        // Short-edges mode lets the window draw into the cutout area on the screen's short edges.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // mode should be one of the LAYOUT_IN_DISPLAY_CUTOUT_MODE constants; it is stored without
        // any check.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
