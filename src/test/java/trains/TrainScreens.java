package trains;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waiting for the stand-in server's reply, which arrives on the main looper. */
final class TrainScreens {
    private TrainScreens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (about two seconds at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // The sleep gives the server thread time to post its reply to the looper.
            Thread.sleep(10);
            idle();
        }
        // Runs whatever the final reply posted, even when the condition never held.
        idle();
    }
}
