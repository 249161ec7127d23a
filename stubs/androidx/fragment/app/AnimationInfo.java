// Stand-in for androidx.fragment's special-effects animation info (fragment 1.3 and later; not in the served 1.1.0); nothing is called on it.
package androidx.fragment.app;

public class AnimationInfo {
}
