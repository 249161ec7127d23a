// Stand-in for androidx.activity's ActivityResultRegistry (activity 1.2 and later; the served activity 1.0.0 has none).
package androidx.activity.result;

public abstract class ActivityResultRegistry {
}
