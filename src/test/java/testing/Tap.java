package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger's tap through the window, so it lands on whatever view the screen shows there. */
public final class Tap {

    private Tap() {
    }

    /** Taps the window of the activity at (x, y), in window pixels. */
    public static void at(Activity activity, float x, float y) {
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(down);
        decor.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the middle of the view, as it stands in the activity's window. */
    public static void on(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        at(activity, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }
}
