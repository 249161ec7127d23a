/*
 * Checks that the helpline screen's call buttons open the dialer with the number shown beside
 * them. dial clicks a button, takes the intent the activity started, asserts it is ACTION_DIAL and
 * returns its data URI as text, which each assertion compares with "tel:" plus the displayed
 * number.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.RailwayHelplineActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelplineTest {

    private String dial(RailwayHelplineActivity activity, int button) {
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }

    @Test
    public void callButtonOpensDialerWithItsNumber() {
        RailwayHelplineActivity activity = Robolectric.buildActivity(RailwayHelplineActivity.class).setup().get();
        assertEquals("Customer Care", ((TextView) activity.findViewById(R.id.txt_Customer_Care)).getText().toString());
        String shown = ((TextView) activity.findViewById(R.id.txt_CC_1)).getText().toString();
        // Buttons 1, 2 and 12 dial their number without the dashes it is shown with.
        assertEquals("tel:" + shown.replace("-", ""), dial(activity, R.id.btn_CC_1));
        // Button 12 pairs with the CRCC text view; its shown number also loses its dashes before
        // comparison.
        assertEquals("tel:" + ((TextView) activity.findViewById(R.id.txt_CRCC)).getText().toString().replace("-", ""),
                dial(activity, R.id.btn_CC_12));
        // Button 4's number is compared exactly as shown, with nothing removed, so its displayed
        // text must already be a dialable number.
        assertEquals("tel:" + ((TextView) activity.findViewById(R.id.txt_PCR)).getText(), dial(activity, R.id.btn_CC_4));
    }
}
