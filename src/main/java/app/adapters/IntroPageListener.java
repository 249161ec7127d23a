/*
 * Relabels the intro screen's two buttons whenever the ViewPager selects a page. On page 2,
 * btnNext shows the getstarted string and the btnSkip view shows ext. On every other page they
 * show next and skip. Scroll callbacks are accepted but ignored.
 */
package app.adapters;

import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.IntroActivity;
import com.briteno.checkpnrstatusonline.R;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class IntroPageListener implements ViewPager.OnPageChangeListener {

    public final IntroActivity activity;

    public IntroPageListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        IntroActivity introActivity = this.activity;
        if (position == 2) {
            TextView textView = introActivity.btnNext;
            if (textView != null) {
                textView.setText(introActivity.getText(R.string.getstarted));
                ((TextView) introActivity.btnSkip.invoke()).setText(introActivity.getText(R.string.ext));
                return;
            }
            // If btnNext is unset, this throws before either label changes.
            Intrinsics.throwUninitializedPropertyAccessException("btnNext");
            throw null;
        }
        TextView textView2 = introActivity.btnNext;
        if (textView2 != null) {
            textView2.setText(introActivity.getText(R.string.next));
            ((TextView) introActivity.btnSkip.invoke()).setText(introActivity.getText(R.string.skip));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnNext");
        throw null;
    }
}
