package result;

/**
 * Implementers hand back their registry on each call to getActivityResultRegistry().
 */
public interface ActivityResultRegistryOwner {
    /**
     * Callers may ask for it repeatedly, so implementers should return the same registry each
     * time.
     */
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
