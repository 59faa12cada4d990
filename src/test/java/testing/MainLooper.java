package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The app's answers arrive on the main looper from its request threads: tests idle the looper until one is there. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Idles the main looper in small steps until the condition holds or 20 s have passed; answers the condition. */
    public static boolean waitFor(BooleanSupplier done) {
        return waitFor(done, 20_000);
    }

    public static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return done.getAsBoolean();
            }
        }
        return done.getAsBoolean();
    }
}
