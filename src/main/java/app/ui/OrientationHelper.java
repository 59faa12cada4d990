/*
 * Follows the device's physical rotation through an OrientationEventListener and requests
 * portrait, landscape or reverse landscape on a weakly held activity. lastOrientation records the
 * current state as 0 for portrait, 1 for landscape and 2 for reverse landscape, and the
 * constructor seeds it from the display rotation. userTriggered, reset and landLocked make a
 * requested switch from resetToPortrait wait until the sensor agrees before automatic rotation
 * resumes. locked, enable and noRotate further limit when sensor angles take effect, and the angle
 * bands come from the OrientationOption.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;

import java.lang.ref.WeakReference;

public class OrientationHelper {
    private static final String TAG = "r1";
    /**
     * Held weakly so the helper does not keep a finished activity alive; both lookups through it
     * check for null first.
     */
    private WeakReference<Activity> activityRef;
    private int targetOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int lastOrientation = 0;
    private boolean userTriggered = false;
    private boolean landLocked = false;
    private OrientationOption option;
    private boolean listening = true;
    private OrientationEventListener orientationListener;
    private boolean enable = true;
    private boolean noRotate = false;
    private boolean locked = false;
    private boolean reset;

    public OrientationHelper(Activity activity) {
        this(activity, null);
    }

    public OrientationHelper(Activity activity, OrientationOption option) {
        activityRef = new WeakReference<>(activity);
        if (option == null) {
            this.option = new OrientationOption();
        } else {
            this.option = option;
        }
        initFromDisplay(activity);
        initListener();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public int resetToPortrait() {
        // Acts only when the state is not already portrait. It marks the switch as user-triggered,
        // so while the device is still held sideways the listener ignores landscape readings
        // instead of rotating back. Returns 500 when a switch was requested and 0 otherwise.
        if (lastOrientation > 0) {
            userTriggered = true;
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lastOrientation = 0;
            reset = false;
            return 500;
        }
        return 0;
    }

    public int getLastOrientation() {
        return lastOrientation;
    }

    public void initListener() {
        final Activity activity = activityRef.get();
        if (activity == null) return;
        final Context context = activity.getApplicationContext();
        orientationListener =
                new OrientationEventListener(context) {
                    @SuppressLint("SourceLockedOrientationActivity")
                    @Override
                    public void onOrientationChanged(int rotation) {
                        // 检查当前自动旋转设置状态
                        boolean autoRotateOn =
                                (Settings.System.getInt(
                                        context.getContentResolver(),
                                        Settings.System.ACCELEROMETER_ROTATION,
                                        0)
                                        == 1);
                        // 系统自动旋转关闭且跟随系统时，除非只旋转横屏且当前为横屏，否则不处理
                        if (!autoRotateOn
                                && enable
                                && (!locked || getLastOrientation() == 0)) {
                            return;
                        }
                        if (noRotate) {
                            return;
                        }
                        // The portrait band wraps around 0, covering angles from 0 up to the start
                        // value and from the end value upward; the rotation >= 0 test keeps
                        // ORIENTATION_UNKNOWN (-1) out of it.
                        if ((rotation >= 0 && rotation <= option.getNormalPortraitAngleStart())
                                || (rotation >= option.getNormalPortraitAngleEnd())) {
                            if (userTriggered) {
                                // Right after resetToPortrait, lastOrientation is 0, so reaching
                                // portrait clears userTriggered and sets reset, which hands
                                // control back to the sensor.
                                if (lastOrientation > 0 && !landLocked) {
                                    return;
                                }
                                reset = true;
                                userTriggered = false;
                                lastOrientation = 0;
                            } else {
                                if (lastOrientation > 0) {
                                    // When locked is set, moving back to portrait leaves landscape
                                    // in place but still clears userTriggered.
                                    if (!locked) {
                                        targetOrientation =
                                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                        setOrientation(targetOrientation);
                                        lastOrientation = 0;
                                    }
                                    userTriggered = false;
                                }
                            }
                        } else if ((rotation >= option.getNormalLandAngleStart()
                                && rotation <= option.getNormalLandAngleEnd())) {
                            if (userTriggered) {

                                // While a user-triggered switch is pending, landscape readings are
                                // ignored unless the state already matches or reset is set.
                                // Accepting one only updates the state and sets landLocked; it
                                // does not call setOrientation.
                                if (lastOrientation != 1 && !reset) {
                                    return;
                                }
                                landLocked = true;
                                userTriggered = false;
                                lastOrientation = 1;
                            } else {
                                // Automatic path: landscape is requested only when the state is
                                // not already landscape, so repeated callbacks within the same
                                // band don't request it again.
                                if (lastOrientation != 1) {
                                    targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                    setOrientation(targetOrientation);
                                    lastOrientation = 1;
                                    userTriggered = false;
                                }
                            }
                        } else if ((rotation > option.getReverseLandAngleStart()
                                && rotation < option.getReverseLandAngleEnd())) {
                            if (userTriggered) {
                                if (lastOrientation != 2 && !reset) {
                                    return;
                                }
                                landLocked = true;
                                userTriggered = false;
                                lastOrientation = 2;
                            } else {
                                if (lastOrientation != 2) {
                                    targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                    // targetOrientation is stored as plain landscape, while the
                                    // reverse value is the one actually requested.
                                    setOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                                    lastOrientation = 2;
                                    userTriggered = false;
                                }
                            }
                        }
                    }
                };
        orientationListener.enable();
    }

    private void initFromDisplay(Activity activity) {
        if (lastOrientation == 0) {
            int rotate = activity.getWindowManager().getDefaultDisplay().getRotation();
            // ROTATION_0 maps to portrait and ROTATION_270 to reverse landscape; both ROTATION_90
            // and ROTATION_180 fall to landscape.
            if (rotate == Surface.ROTATION_0) {
                lastOrientation = 0;
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else if (rotate == Surface.ROTATION_270) {
                lastOrientation = 2;
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else {
                lastOrientation = 1;
                targetOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
    }

    public void setListening(boolean listen) {
        this.listening = listen;
        // Requires the listener that initListener built. Disabling stops callbacks but keeps the
        // stored state.
        if (listen) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    public void setLastOrientationValue(int orientation) {
        // Overrides the state the listener compares against, using the 0, 1 and 2 codes, without
        // requesting a new orientation.
        lastOrientation = orientation;
    }

    public void setLocked(boolean value) {
        locked = value;
    }

    private void setOrientation(int orientation) {
        Activity orientationProxy = activityRef.get();
        if (orientationProxy == null) return;
        try {
            orientationProxy.setRequestedOrientation(orientation);
        }catch (IllegalStateException e) {
            // On Android 8.0 and 8.1 the failure is only logged under TAG, while other versions
            // print the stack trace; either way the exception does not propagate.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O ||
                    android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                Log.e(TAG, "setRequestedOrientation: " +e);
            } else {
                e.printStackTrace();
            }
        }
    }

}
