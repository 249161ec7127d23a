/*
 * Checks the seat map list and the layout screen it opens: the list has 16 rows, a click starts
 * the layout screen with the row index in the selected_position extra, and that screen shows a
 * matching title and drawable. clickRow scrolls and idles so the row's view holder exists before
 * clicking, then returns the started intent; open builds the layout screen from that intent;
 * shownImage reads the resource id the ImageView's drawable came from. It also checks that a saved
 * language code sets the locale of the list's resources, and what the layout screen shows for a
 * missing or out-of-range position.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.Activity.SeatMapActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatMapViewActivity;
import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatMapTest {

    private Intent clickRow(SeatMapActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Rows off screen are not bound until scrolled to; idling the main looper runs the layout
        // pass, without which findViewHolderForAdapterPosition would return null.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private SeatMapViewActivity open(Intent intent) {
        return Robolectric.buildActivity(SeatMapViewActivity.class, intent).setup().get();
    }

    private int shownImage(SeatMapViewActivity view) {
        ImageView image = view.findViewById(R.id.img);
        // Robolectric records which resource a drawable was loaded from, so the image is
        // identified by its drawable id rather than by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachClassOpensItsOwnSeatLayout() {
        SeatMapActivity list = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
        assertEquals("Seat Map", ((MaterialToolbar) list.findViewById(R.id.mToolbar)).getTitle().toString());
        assertEquals(16, ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        // The three arrays are matched by index; for example position 15, the last of the 16 rows,
        // must give "Double Decker" and seat_dd.
        int[] positions = {1, 11, 12, 15};
        String[] titles = {"Third Ac", "Ac Chair Car Normal Shatabdi", "Second Sitting", "Double Decker"};
        int[] images = {R.drawable.seat_3a, R.drawable.seat_cc_icf_sd, R.drawable.seat_s2_icf, R.drawable.seat_dd};
        for (int i = 0; i < positions.length; i++) {
            Intent intent = clickRow(list, positions[i]);
            assertEquals(SeatMapViewActivity.class.getName(), intent.getComponent().getClassName());
            // The -1 default makes a missing extra fail instead of passing as position 0.
            assertEquals(positions[i], intent.getIntExtra("selected_position", -1));
            SeatMapViewActivity view = open(intent);
            assertEquals(titles[i], ((MaterialToolbar) view.findViewById(R.id.mToolbar)).getTitle().toString());
            assertEquals(images[i], shownImage(view));
        }
    }

    @Test
    public void screenResourcesFollowSavedLanguage() {
        // commit writes synchronously, so the language code is stored before the activity reads it
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("LangCode", "hi").commit();
        SeatMapActivity list = Robolectric.buildActivity(SeatMapActivity.class).setup().get();
        assertEquals("hi", list.getLocalizedContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Both the localized context and the activity's local_resource field must carry the saved
        // language.
        assertEquals("hi", list.local_resource.getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void missingPositionShowsSleeperAndOutOfRangeShowsDoubleDecker() {
        // With no extra the screen falls back to the sleeper layout.
        assertEquals(R.drawable.seat_sl, shownImage(open(new Intent())));
        Intent outOfRange = new Intent().putExtra("selected_position", 40);
        // Position 40 is past the last row, 15, and gets the same double decker layout as position
        // 15.
        assertEquals(R.drawable.seat_dd, shownImage(open(outOfRange)));
    }
}
