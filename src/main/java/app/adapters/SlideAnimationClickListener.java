package app.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 opens the expandable panel with the slide-up animation. Any other mode closes it with
 * slide-down. The animation passed in must suit the mode.
 */
public final class SlideAnimationClickListener implements View.OnClickListener {
    public final Animation animation;
    public final int mode;
    public final LiveTrainsViewActivity activity;

    public SlideAnimationClickListener(LiveTrainsViewActivity liveTrainsViewActivity, Animation animation, int mode) {
        this.mode = mode;
        this.activity = liveTrainsViewActivity;
        this.animation = animation;
    }

    @Override
    public final void onClick(View view) {
        LiveTrainsViewActivity liveTrainsViewActivity = this.activity;
        switch (mode) {
            // The panel is set to VISIBLE before slidingLayout animates. A null animation
            // fails the check first, so no view is changed.
            case 0:
                Intrinsics.checkNotNullParameter(liveTrainsViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(animation, "$slide_up");
                ((LinearLayout) liveTrainsViewActivity.expandableLayout.invoke()).setVisibility(View.VISIBLE);
                ((LinearLayout) liveTrainsViewActivity.slidingLayout.invoke()).startAnimation(animation);
                return;
            // The panel is set to GONE at the moment slidingLayout starts animating, not after
            // the animation ends.
            default:
                Intrinsics.checkNotNullParameter(liveTrainsViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(animation, "$slide_down");
                ((LinearLayout) liveTrainsViewActivity.expandableLayout.invoke()).setVisibility(View.GONE);
                ((LinearLayout) liveTrainsViewActivity.slidingLayout.invoke()).startAnimation(animation);
                return;
        }
    }
}
