// Stand-in for Fast-Android-Networking's Utils: the analytics record of a call (kept as totals) and the bitmap decode.
package stats;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import a3.ErrorInfo;
import com.facebook.d0_2;

import okhttp3.Response;

public final class ResponseStats {
    public static long calls;
    public static long totalTimeMs;
    public static long bytesSent;
    public static long bytesReceived;

    public static synchronized void record(long timeMs, long sent, long received) {
        calls++;
        totalTimeMs += timeMs;
        bytesSent += Math.max(sent, 0);
        bytesReceived += Math.max(received, 0);
    }

    public static d0_2 parse(Response response) {
        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
        return bitmap == null ? new d0_2(new ErrorInfo(new IllegalStateException("not an image"))) : new d0_2(bitmap);
    }
}
