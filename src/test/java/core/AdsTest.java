package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerFrameHidesWhenNoAdFills() {
        SeatMapActivity activity = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_ad).getVisibility());
    }

    @Test
    public void nativeFrameHidesWhenNoAdFills() {
        RailwayHelplineActivity activity = Robolectric.buildActivity(RailwayHelplineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.native_container).getVisibility());
    }

    @Test
    public void interstitialPathGoesStraightOn() {
        SeatMapActivity activity = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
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
