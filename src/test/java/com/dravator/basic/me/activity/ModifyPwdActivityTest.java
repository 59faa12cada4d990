/*
 * Exercises the password change screen. A touch on the new-password field opens the custom
 * keyboard, whose controller is fed keys directly, and the keys must land only in that field. A
 * change sent with a wrong old password leaves the server's stored password as it was, while the
 * right old password replaces it and closes the screen. The last test checks that showing the
 * password with the eye does not lift the letters-and-digits filter.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import keyboard.KeyboardController;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * The password change (/me/ModifyPwdActivity): the safe keyboard types into the field touched, a
 * new password is sent with the old one through ModifyPwdPresenter and the logic service, and the
 * server takes it only when the old one is right.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModifyPwdActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Checks that the route maps to ModifyPwdActivity, then builds the activity directly and idles
     * the main looper so that work posted during setup has run.
     */
    private ModifyPwdActivity open() {
        Postcard postcard = ARouter.getInstance().build("/me/ModifyPwdActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(ModifyPwdActivity.class, postcard.getDestination());
        ModifyPwdActivity activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theSafeKeyboardTypesIntoTheFieldTouched() {
        ModifyPwdActivity activity = open();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at (1,1) with no meta state is enough for the field to show the
        // keyboard; no ACTION_DOWN is sent.
        activity.newPwd.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.keyboard.isKeyboardShown());

        KeyboardController keys = activity.keyboard.popup.keyboardController;
        // Trace: a gives a, shift then b gives B, 7 is typed and then deleted, and 8 follows, so
        // the field reads aB8.
        keys.onKey('a', null);
        keys.onKey(Keyboard.KEYCODE_SHIFT, null);
        keys.onKey('b', null);
        keys.onKey('7', null);
        keys.onKey(Keyboard.KEYCODE_DELETE, null);
        keys.onKey('8', null);
        assertEquals("aB8", activity.newPwd.getText().toString());
        // The old-password field stays empty because keys go only to the field that was touched.
        assertEquals("", activity.oldPwdEt.getText().toString());
    }

    @Test
    public void aNewPasswordIsTakenOnlyWithTheRightOldOne() {
        ModifyPwdActivity activity = open();
        activity.oldPwdEt.setText("wrong123");
        activity.newPwd.setText("abc12345");
        activity.confirmNewPwd.setText("abc12345");
        // The button is enabled once all three fields are filled.
        assertTrue(activity.registBtn.isEnabled());
        activity.registBtn.performClick();
        // A fixed three-second wait; afterwards the screen must still be open and the stored
        // password unchanged.
        waitFor(() -> false, 3_000);
        assertFalse(activity.isFinishing());
        assertEquals("reader123", server.get().passwordOf("u1"));

        // Only the old password changes here; the new and confirmation fields keep abc12345 from
        // the first attempt.
        activity.oldPwdEt.setText("reader123");
        activity.registBtn.performClick();
        waitFor(activity::isFinishing, 20_000);
        assertTrue(activity.isFinishing());
        assertEquals("abc12345", server.get().passwordOf("u1"));
    }

    @Test
    public void aPasswordShownWithTheEyeStillTakesOnlyLettersAndDigits() {
        ModifyPwdActivity activity = open();
        // The eye is toggled before the field is touched, so the filter is checked with the
        // password shown.
        activity.passControl.performClick();
        long now = SystemClock.uptimeMillis();
        activity.newPwd.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();

        KeyboardController keys = activity.keyboard.popup.keyboardController;
        keys.onKey('a', null);
        // The @ is dropped, so a and 1 give a1.
        keys.onKey('@', null);
        keys.onKey('1', null);
        assertEquals("a1", activity.newPwd.getText().toString());
    }
}
