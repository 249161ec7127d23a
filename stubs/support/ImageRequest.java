// Stand-in for Firebase Messaging's ImageDownload (not served): fetches a notification picture (at most 1 MB).
package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

/**
 * Reads the URL into memory, throwing IOException beyond one megabyte or on bytes that do not
 * decode; close cancels any set future.
 */
public final class ImageRequest {
    private static final int MAX_BYTES = 1024 * 1024;
    public final URL url;
    public Future future;
    public Task task;

    public ImageRequest(URL url) {
        this.url = url;
    }

    public Bitmap blockingDownload() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = url.openConnection().getInputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
                if (bytes.size() > MAX_BYTES) {
                    throw new IOException("Image exceeds max size of " + MAX_BYTES);
                }
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }

    public void close() {
        if (future != null) {
            future.cancel(true);
        }
    }
}
