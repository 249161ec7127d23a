/*
 * Checks that the ticket-booking screen, once created under Robolectric, shows the "Book Ticket"
 * toolbar title and loads the booking page from the local railway server into its WebView.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.briteno.checkpnrstatusonline.Activity.BookTicketActivity;
import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookTicketTest {

    @Test
    public void bookingScreenLoadsTheBookingPage() throws Exception {
        // start returns the server's base address, and the expected URL is that address plus
        // "/book-ticket".
        String base = server.RailwayServer.start();
        BookTicketActivity activity = Robolectric.buildActivity(BookTicketActivity.class).setup().get();
        assertEquals("Book Ticket", ((MaterialToolbar) activity.findViewById(R.id.mToolbar)).getTitle().toString());
        WebView web = activity.findViewById(R.id.mWebView);
        // The shadow records the last URL handed to the WebView, so this checks the requested
        // address, not what the page rendered.
        assertEquals(base + "/book-ticket", shadowOf(web).getLastLoadedUrl());
    }
}
