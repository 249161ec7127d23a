/*
 * Drives the app from its splash screen through the screens it launches, under Robolectric with a
 * paused main looper, native graphics and a 360x640 dp xhdpi screen. start() brings up
 * RailwayServer once, then calls run twice in the same test method, so application state stored by
 * the first run is still there for the second. run builds each activity from the intent its
 * predecessor started. It passes each screen to show, which lays out the decor view at 720x1280
 * pixels, prints the visible text gathered by collect and saves a PNG.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app from its launcher under Robolectric, with the railway data
 * stand-in up, follows it to the screens it opens, prints each screen's visible text and writes a
 * PNG of each under target/screens/. A first run goes splash -> intro, the next splash -> main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Package prefix of the app's activity classes; joined with a simple class name it gives both
     * the component that run launches and the names that start compares against.
     */
    private static final String APP = "com.briteno.checkpnrstatusonline.Activity.";

    @Test
    public void start() throws Exception {
        // Started before either run, so both runs talk to the same server.
        server.RailwayServer.startForApp();
        // Both runs share one test's application state, which is why the expected last screen
        // differs between the first and second call.
        assertEquals(APP + "IntroActivity", run("first-run"));
        assertEquals(APP + "MainActivity", run("next-run"));
    }

    /** Starts the launcher and follows the screens it opens; returns the last screen's class name. */
    private String run(String label) throws Exception {
        // Every run starts from the splash activity by explicit class name, as the launcher would,
        // whatever screen the previous run ended on.
        Intent next = new Intent().setClassName("com.briteno.checkpnrstatusonline", APP + "SplashActivity");
        String last = null;
        // A run stops after three screens, or as soon as a screen starts nothing, so it ends at
        // the first screen that stays put.
        for (int step = 0; next != null && step < 3; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // setup() carries the activity through create, start, resume and visible; passing the
            // intent lets each screen see the extras its predecessor put on it.
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            // With a paused looper, work posted during setup runs only when the looper is idled,
            // so this drains it before the screen is captured.
            ShadowLooper.idleMainLooper();
            show(label + "-" + step, activity);
            last = cls.getName();
            // A screen that navigates at once has already recorded its start. Otherwise the inner
            // loop advances the clock one second at a time, up to ten seconds, so a delayed launch
            // can fire. If nothing starts, next stays null and the outer loop ends.
            next = shadowOf(activity).getNextStartedActivity();
            for (int i = 0; next == null && i < 10; i++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        return last;
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out by hand at exactly 720x1280 px, which is 360x640 dp at the xhdpi
        // density factor of 2, so the drawing below fills the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        for (String t : texts) System.out.println("   " + t);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // The PNG is written under target/screens relative to the working directory and named by
        // label and step, e.g. first-run-0.png for the splash.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with its whole subtree, so text inside an
        // invisible container is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank text is dropped and the rest trimmed, e.g. "  Search " prints as "Search";
            // buttons are TextViews, so their labels appear too.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, depth first, so texts print in layout tree
            // order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
