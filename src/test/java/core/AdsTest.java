/*
 * Robolectric tests of the ad frames and interstitial calls on real screens, with no ad expected
 * to fill.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity;
import com.briteno.checkpnrstatusonline.R;
import com.anythink.banner.api.ATBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * SeatMapActivity's banner frame ends up GONE once the main looper has run the queued work.
     */
    @Test
    public void bannerFrameHidesWhenNoAdFills() {
        SeatMapActivity activity = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_ad).getVisibility());
    }

    /**
     * A banner set in AdManager.bannerView ends up parented in the frame of the most recently
     * built SeatMapActivity.
     */
    @Test
    public void aShownBannerMovesToTheNextScreensFrame() {
        AdManager.bannerView = new ATBannerView(RuntimeEnvironment.getApplication());
        try {
            Robolectric.buildActivity(SeatMapActivity.class).setup();
            SeatMapActivity next = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
            FrameLayout frame = next.findViewById(R.id.banner_ad);
            assertSame(frame, AdManager.bannerView.getParent());
            assertEquals(View.VISIBLE, frame.getVisibility());
        } finally {
            // Resets the shared static banner, so the tests that follow do not inherit it.
            AdManager.bannerView = null;
        }
    }

    @Test
    public void nativeFrameHidesWhenNoAdFills() {
        RailwayHelplineActivity activity = Robolectric.buildActivity(RailwayHelplineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.native_container).getVisibility());
    }

    /**
     * Both calls, with the last argument 0 and with 3, must invoke the continuation's w() once
     * each, giving a count of 2.
     */
    @Test
    public void interstitialPathGoesStraightOn() {
        SeatMapActivity activity = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
        // An array, so the anonymous class can update the count.
        final int[] wentOn = {0};
        com.facebook.internal.g_2 next = new com.facebook.internal.g_2() {
            @Override
            public void w() {
                wentOn[0]++;
            }
        };
        AdManager.showInterstitial(activity, "interstitial", AdManager.defaultScenario, next, 0);
        AdManager.showInterstitial(activity, "interstitial", AdManager.defaultScenario, next, 3);
        assertEquals(2, wentOn[0]);
    }
}
