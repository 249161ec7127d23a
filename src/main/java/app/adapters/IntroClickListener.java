/*
 * Handles clicks on the intro screen, with the mode given at construction choosing the behaviour.
 * Mode 0 opens LanguageActivity and finishes the intro activity at once. Any other mode steps the
 * activity's ViewPager forward from page 0 to 1 to 2, and a click on page 2 opens LanguageActivity
 * and finishes. The pager is read from the activity's mViewPager field on every click, so that
 * field must be assigned before the first click.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.briteno.checkpnrstatusonline.Activity.IntroActivity;
import com.briteno.checkpnrstatusonline.Activity.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntroClickListener implements View.OnClickListener {
    /**
     * 0 selects the direct jump to LanguageActivity. Every other value selects paging.
     */
    public final int mode;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity introActivity, int mode) {
        this.mode = mode;
        this.activity = introActivity;
    }

    @Override
    public final void onClick(View view) {
        IntroActivity introActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                Intent intent = new Intent(introActivity, LanguageActivity.class);
                introActivity.startActivity(intent);
                // Finishing removes the intro activity, so going back from LanguageActivity does
                // not return to it.
                introActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                ViewPager viewPager = introActivity.mViewPager;
                // If mViewPager is still unset, the Kotlin intrinsic throws
                // UninitializedPropertyAccessException. The throw null after it only ends the
                // branch for Java's flow rules.
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                    throw null;
                }
                // Each test rereads mViewPager and its current item rather than reusing the local.
                // For example, on page 1 the first test fails, the second passes and page 2 is
                // shown.
                if (viewPager.getCurrentItem() == 0) {
                    ViewPager viewPager2 = introActivity.mViewPager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                    viewPager2.setCurrentItem(1);
                } else {
                    ViewPager viewPager2 = introActivity.mViewPager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                        throw null;
                    }
                    if (viewPager2.getCurrentItem() == 1) {
                        ViewPager viewPager3 = introActivity.mViewPager;
                        if (viewPager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                            throw null;
                        }
                        viewPager3.setCurrentItem(2);
                    } else {
                        ViewPager viewPager3 = introActivity.mViewPager;
                        if (viewPager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                            throw null;
                        }
                        // On any page other than 0, 1 or 2, the click does nothing.
                        if (viewPager3.getCurrentItem() == 2) {
                            Intent intent2 = new Intent(introActivity, LanguageActivity.class);
                            introActivity.startActivity(intent2);
                            introActivity.finish();
                        }
                    }
                }
                return;
        }
    }
}
