package trains;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.TrainInfo;

/** Live status screen: the shown day and the sliding panel under the train name. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrainsTest {
    @Test
    public void theDayIsShownAndThePanelSlidesOpenAndShut() {
        Intent intent = new Intent().putExtra("selected_train_model", new TrainInfo("12952", "Mumbai Rajdhani"))
                .putExtra("selected_date", "05-03-2024");
        LiveTrainsViewActivity screen = Robolectric.buildActivity(LiveTrainsViewActivity.class, intent).setup().get();
        assertEquals("Mar 05, 2024", ((TextView) screen.findViewById(R.id.txt_Date)).getText().toString());
        assertEquals("12952 - Mumbai Rajdhani", ((TextView) screen.findViewById(R.id.trainName)).getText().toString());
        View panel = screen.findViewById(R.id.bottm_in);
        assertEquals(View.GONE, panel.getVisibility());
        screen.findViewById(R.id.dragView).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        screen.findViewById(R.id.slideArrow).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
