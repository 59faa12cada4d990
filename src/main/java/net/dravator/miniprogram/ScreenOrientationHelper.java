/*
 * Tracks and requests the screen orientation of one activity. The constructor reads the display
 * rotation into currentOrientation (0 portrait, 1 landscape, 2 reverse landscape) and starts an
 * OrientationListener. That listener then drives setOrientation and the shared flags from sensor
 * angles. The activity is held weakly, so once it has been collected, setOrientation does nothing.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

public final class ScreenOrientationHelper {
    /**
     * A weak reference, so this helper does not keep the activity alive.
     */
    public final WeakReference activityRef;
    public int currentOrientation = 0;
    public boolean changeRequested = false;
    public boolean orientationPending;
    public final OrientationLock lock;
    public boolean settled = false;
    public boolean userLocked = false;
    public OrientationListener orientationListener;

    public ScreenOrientationHelper(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.lock = new OrientationLock();
        if (this.currentOrientation == 0) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            // ROTATION_0 and ROTATION_180 are treated as portrait, every other value as
            // landscape.
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                this.currentOrientation = 0;
            } else if (rotation == Surface.ROTATION_270) {
                // ROTATION_270 maps to reverse landscape (2), and ROTATION_90 falls to landscape
                // (1).
                this.currentOrientation = 2;
            } else {
                this.currentOrientation = 1;
            }
        }

        Activity current = (Activity)this.activityRef.get();
        if (current == null) {
            return;
        }

        Context applicationContext = current.getApplicationContext();
        // The application context is passed so the listener holds no reference to the activity.
        this.orientationListener = new OrientationListener(this, applicationContext, applicationContext);
        this.orientationListener.enable();
    }

    public final void setOrientation(int orientation) {
        Activity activity = (Activity)this.activityRef.get();
        if (activity != null) {
            try {
                activity.setRequestedOrientation(orientation);
            } catch (IllegalStateException e) {
                // On API 26 and 27 the exception is logged under tag M0 instead of printing a
                // stack trace; in both cases the request is dropped.
                if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                    e.printStackTrace();
                } else {
                    Log.e("M0", "setRequestedOrientation: " + e);
                }
            }
        }
    }

    public final void setListening(boolean enabled) {
        // Starts or stops sensor callbacks to the listener created in the constructor.
        if (enabled) {
            this.orientationListener.enable();
        } else {
            this.orientationListener.disable();
        }
    }
}
