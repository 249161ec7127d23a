// Stand-in for androidx's TypefaceCompat (its implementation, key builder and cache are private there).
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import lib.version.TypedHolder;

public final class TypefaceStore {
    public static final TypedHolder impl = newImpl();
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private static TypedHolder newImpl() {
        try {
            return new TypedHolder(5);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One key per font resource, cookie and style. */
    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
