/*
 * Turns sensor angles into screen orientation requests for ScreenOrientationHelper.
 * onOrientationChanged maps the angle to portrait (0), landscape (1) or reverse landscape (2). If
 * a change was requested, it only updates the helper's flags; otherwise it calls setOrientation
 * and records the new value. The helper's currentOrientation, changeRequested, orientationPending,
 * settled and userLocked fields are shared state that this class reads and writes.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final Context context;
    public final ScreenOrientationHelper controller;

    public OrientationListener(ScreenOrientationHelper controller, Context context, Context settingsContext) {
        super(context);
        this.controller = controller;
        // The settings context is used only to read the system auto-rotate setting; the first
        // context goes to OrientationEventListener.
        this.context = settingsContext;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        boolean autoRotate;
        // accelerometer_rotation is the system auto-rotate switch, where 1 means on and a missing
        // value counts as off.
        if (Settings.System.getInt(this.context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
            autoRotate = true;
        } else {
            autoRotate = false;
        }

        if (!autoRotate) {
            // With auto-rotate off, processing continues only when the user has locked a
            // non-portrait orientation; otherwise the angle is ignored.
            if (!this.controller.userLocked || this.controller.currentOrientation == 0) {
                return;
            }
        }
        ScreenOrientationHelper helper = this.controller;

        // Angles 0–30 and 330–359 are portrait. The sensor's -1 for a flat device, and the bands
        // 95–229 and 311–329, match no branch: 150, for example, changes nothing.
        if ((orientation >= 0 && orientation <= 30) || orientation >= 330) {
            // 竖屏区间
            if (helper.changeRequested) {
                // When a change was requested, reaching portrait only marks orientation as pending
                // and clears the request, without calling setOrientation.
                if (helper.currentOrientation <= 0 || helper.settled) {
                    helper.orientationPending = true;
                    helper.changeRequested = false;
                    helper.currentOrientation = 0;
                }
            } else if (helper.currentOrientation > 0) {
                // A user lock keeps the current orientation, but the request flag is still
                // cleared.
                if (!helper.userLocked) {
                    helper.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    helper.currentOrientation = 0;
                }

                helper.changeRequested = false;
            }
        } else if (orientation >= 230 && orientation <= 310) {
            // 横屏区间
            if (helper.changeRequested) {
                // A requested change completes only once the device reaches this orientation, or
                // after a portrait pass has set orientationPending; 270, for example, lands here.
                if (helper.currentOrientation != 1 && !helper.orientationPending) {
                    return;
                }

                helper.settled = true;
                helper.changeRequested = false;
                helper.currentOrientation = 1;
            } else if (helper.currentOrientation != 1) {
                helper.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                helper.currentOrientation = 1;
                helper.changeRequested = false;
            }
        } else if (orientation > 30 && orientation < 95) {
            // 反向横屏区间
            if (helper.changeRequested) {
                // Same rule as the landscape band, for angles 31–94; 60, for example, lands here.
                if (helper.currentOrientation != 2 && !helper.orientationPending) {
                    return;
                }

                helper.settled = true;
                helper.changeRequested = false;
                helper.currentOrientation = 2;
            } else if (helper.currentOrientation != 2) {
                helper.setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                helper.currentOrientation = 2;
                helper.changeRequested = false;
            }
        }

    }
}
