package helpers;

import android.os.Bundle;

import app.search.OnboardingFragment;

/**
 * The companion of OnboardingFragment: builds a page with the arguments it reads.
 */
public final class InitHelper {

    /** "param1" is the title, "param2" the description and "param3" the image resource id. */
    public static OnboardingFragment newInstance(String title, String description, int imageResId) {
        OnboardingFragment fragment = new OnboardingFragment();
        // Arguments travel in a Bundle, so the fragment still has them when Android recreates it.
        // The keys must match those OnboardingFragment reads.
        Bundle args = new Bundle();
        args.putString("param1", title);
        args.putString("param2", description);
        args.putInt("param3", imageResId);
        fragment.setArguments(args);
        return fragment;
    }
}
