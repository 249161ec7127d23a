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

import config.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class BookTicketTest {

    @Test
    public void bookingScreenLoadsTheBookingPage() {
        ApiConfig.setBaseUrl("http://127.0.0.1:8089/");
        BookTicketActivity activity = Robolectric.buildActivity(BookTicketActivity.class).setup().get();
        assertEquals("Book Ticket", ((MaterialToolbar) activity.findViewById(R.id.mToolbar)).getTitle().toString());
        WebView web = activity.findViewById(R.id.mWebView);
        assertEquals("http://127.0.0.1:8089/book-ticket", shadowOf(web).getLastLoadedUrl());
    }
}
