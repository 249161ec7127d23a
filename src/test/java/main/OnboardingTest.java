/*
 * Follows a fresh install through SplashActivity, IntroActivity, LanguageActivity and
 * MainActivity, building each screen from the intent the one before it started. It then starts the
 * splash again to show that a later run skips the intro and language steps. A second test uses
 * Skip on the intro's first page.
 */
package main;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.IntroActivity;
import com.briteno.checkpnrstatusonline.Activity.LanguageActivity;
import com.briteno.checkpnrstatusonline.Activity.MainActivity;
import com.briteno.checkpnrstatusonline.Activity.SplashActivity;
import com.briteno.checkpnrstatusonline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run: splash, the intro pages, the language picker, the main screen; later runs: splash, main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void firstRunGoesThroughIntroAndLanguagePickerToMainScreen() {
        // the splash ad never fills, so the splash routes on at once
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idle so the splash's posted routing runs.
        ShadowLooper.idleMainLooper();
        Intent toIntro = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());
        // The splash finishes itself once it has routed.
        assertTrue(splash.isFinishing());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        TextView next = intro.findViewById(R.id.btnNext);
        // Two Next clicks move the pager from page 0 to page 2, the last page.
        next.performClick();
        next.performClick();
        // Idle so the pager settles on the new page.
        ShadowLooper.idleMainLooper();
        assertEquals(2, intro.mViewPager.getCurrentItem());
        // the last page relabels the buttons
        assertEquals(intro.getText(R.string.getstarted), next.getText());
        assertEquals(intro.getText(R.string.ext), ((TextView) intro.findViewById(R.id.btnSkip)).getText());
        // Next on the last page, now labelled get started, leaves for the language picker and
        // finishes the intro.
        next.performClick();
        Intent toLanguage = shadowOf(intro).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        // Continue with nothing marked only asks for a language
        language.findViewById(R.id.btn_continue).performClick();
        assertEquals("Please select your Language", ShadowToast.getTextOfLatestToast());
        // No screen starts while no language is marked.
        assertNull(shadowOf(language).getNextStartedActivity());

        language.findViewById(R.id.rel_hindi).performClick();
        // Tapping a row shows its selected marker and hides the other row's marker.
        assertEquals(View.VISIBLE, language.findViewById(R.id.rel_hindi_sele).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.rel_english_sele).getVisibility());
        // The code is saved on tapping, before Continue is pressed.
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(language).getString("LangCode", null));
        language.findViewById(R.id.btn_continue).performClick();
        Intent toMain = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The main screen opens on the home tab, with the offline tab hidden.
        assertEquals(View.VISIBLE, main.homeContainer.getVisibility());
        assertEquals(View.GONE, main.offlineContainer.getVisibility());

        // Preferences written earlier in this test still hold, so this second start counts as a
        // later run and goes straight to the main screen.
        SplashActivity nextRun = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(nextRun).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipLeavesTheIntroFromTheFirstPage() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Skip works from the first page without paging through, and goes to the same language
        // picker.
        intro.findViewById(R.id.btnSkip).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
