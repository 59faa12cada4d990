package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.base.BaseWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The smart robot (/main/SmartRobotActivity): what the user types is sent to the robot's web page
 * through its JS bridge when the keyboard's send key is pressed, and the input is emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmartRobotActivityTest {

    private ActivityController<SmartRobotActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theSendKeyHandsTheTextToThePage() {
        controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        SmartRobotActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.viewBinding.inputEdt.setText("今天天气");
        activity.viewBinding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_SEND);

        BaseWebViewFragment page = (BaseWebViewFragment) activity.currentFragment;
        // X5 runs on the system WebView where its core is absent
        String js = shadowOf((android.webkit.WebView) page.webView.getView()).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:window.xhWebJSBridge.nativeCallJS({"));
        assertTrue(js, js.contains("\"actionName\":\"sendMessage\""));
        assertTrue(js, js.contains("\"parameters\":{\"content\":\"今天天气\"}"));
        assertEquals("", activity.viewBinding.inputEdt.getText().toString());
    }
}
