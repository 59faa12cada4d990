package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.Utils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.base.BaseWebViewFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import speech.dialog.VoiceBoardDialog;
import testing.MainLooper;

/**
 * The smart robot (/main/SmartRobotActivity): what the user types is sent to the robot's web page
 * through its JS bridge when the keyboard's send key is pressed, and the input is emptied; the
 * voice button opens the voice board over the robot. Its page calls the app's handlers through
 * WebViewJavascriptBridge (yy:// addresses the page's client hands to the bridge) and gets their
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmartRobotActivityTest {

    /**
     * Set by a test or by openPage, so close can destroy the activity afterwards.
     */
    private ActivityController<SmartRobotActivity> controller;

    @Before
    public void started() {
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theSendKeyHandsTheTextToThePage() {
        controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        SmartRobotActivity activity = controller.get();
        // Idling lets the fragment and its web view attach before text is entered.
        shadowOf(Looper.getMainLooper()).idle();

        activity.viewBinding.inputEdt.setText("今天天气");
        // Calling onEditorAction with IME_ACTION_SEND is how the keyboard's send key reaches the
        // field's editor action listener.
        activity.viewBinding.inputEdt.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The test relies on the robot showing its page in a BaseWebViewFragment held as
        // currentFragment.
        BaseWebViewFragment page = (BaseWebViewFragment) activity.currentFragment;
        // X5 runs on the system WebView where its core is absent
        String js = shadowOf((android.webkit.WebView) page.webView.getView()).getLastEvaluatedJavascript();
        // The JSON is matched by substrings. For 今天天气 the script must contain
        // "actionName":"sendMessage" and "parameters":{"content":"今天天气"} exactly as written, so
        // parameters may hold only content.
        assertTrue(js, js.startsWith("javascript:window.xhWebJSBridge.nativeCallJS({"));
        assertTrue(js, js.contains("\"actionName\":\"sendMessage\""));
        assertTrue(js, js.contains("\"parameters\":{\"content\":\"今天天气\"}"));
        // The input must be emptied once the text has been sent.
        assertEquals("", activity.viewBinding.inputEdt.getText().toString());
    }

    @Test
    public void theVoiceButtonOpensTheVoiceBoardOverTheRobot() {
        controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        SmartRobotActivity activity = controller.get();

        activity.viewBinding.voiceIv.performClick();
        // The board may be shown through posted work, so this waits up to 1000 ms. The result is
        // not asserted; the cast below fails if the board never appears.
        MainLooper.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VoiceBoardDialog, 1000);

        VoiceBoardDialog board = (VoiceBoardDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        Context owner = board.getContext();
        // A dialog's context can be a wrapper around the activity, so base contexts are unwrapped
        // until an Activity is reached, showing which activity owns the board.
        while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        assertSame(activity, owner);
    }

    @Test
    public void thePagesSystemInfoCallIsAnswered() {
        WebView page = openPage();
        callFromPage(page, "getSystemInfo");
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        // The answer arrives as _handleMessageFromNative with responseId cb_1, the callbackId that
        // callFromPage sent, and carries deviceInfo.
        assertTrue(js, js.contains("responseId") && js.contains("cb_1") && js.contains("deviceInfo"));
    }

    @Test
    @Config(shadows = OneDistrictGeocoder.class)
    public void thePagesLocationCallIsAnsweredWithTheAddress() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so a permission check does not block the location
        // call.
        shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        // The network provider is enabled to match the provider of the fix simulated below.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        WebView page = openPage();

        afterTheTapThrottle();
        callFromPage(page, "getLocation");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(32.05);
        fix.setLongitude(118.78);
        // The fix arrives only after the call, so the app must already be listening for it; the
        // shadowed Geocoder then names the point.
        shadowOf(locations).simulateLocation(fix);

        // The reply comes asynchronously, so waitFor polls until the last script names cb_1.
        // String.valueOf turns a still-null script into "null" instead of throwing.
        assertTrue(MainLooper.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("cb_1")));
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("32.05") && js.contains("118.78") && js.contains("玄武区"));
        // The expected address is admin area, locality, sub-locality and address line joined
        // without separators: 江苏省 + 南京市 + 玄武区 + 中山路1号.
        assertTrue(js, js.contains("江苏省南京市玄武区中山路1号"));
    }

    @Test
    public void withLocationOffThePagesLocationCallIsAnsweredWithMinusOne() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // No fix is ever simulated here; the answer is read right after callFromPage has idled the
        // looper.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        WebView page = openPage();

        // The throttle is shared app-wide, so this test waits too, in case an earlier test made a
        // location call within the last half second.
        afterTheTapThrottle();
        callFromPage(page, "getLocation");

        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("cb_1") && js.contains("errorCode") && js.contains("-1"));
    }

    @Test
    public void thePagesOpenAppCallDoesNotOpenThisAppItself() {
        Application app = RuntimeEnvironment.getApplication();
        // the bridge starts apps through utilcode's application, kept from an earlier test otherwise
        Utils.init(app);
        WebView page = openPage();
        // Drains the started-activity queue so the final check sees only what the openApp call
        // started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the robot started before its page called
        }
        // data is a JSON object naming this app's own package.
        callFromPage(page, "openApp", "{\"packageName\":\"" + app.getPackageName() + "\"}");
        // No started activity means the bridge did not launch the app that hosts the page.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the robot and lets its page finish loading; gives the system web view under X5. */
    private WebView openPage() {
        controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((BaseWebViewFragment) controller.get().currentFragment).webView.getView();
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand to let the
        // client do its page-loaded work.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        return page;
    }

    /** Location requests pass LocationHelper's tap throttle, shared app-wide: half a second on the real clock. */
    private static void afterTheTapThrottle() throws InterruptedException {
        // This is real time rather than looper time, and it only pays off the throttle left by
        // earlier calls in the same JVM.
        Thread.sleep(500);
    }

    /** What WebViewJavascriptBridge.js does for callHandler(name, {}, cb): it signals its queue, then hands it over. */
    private static void callFromPage(WebView page, String handler) {
        callFromPage(page, handler, "{}");
    }

    private static void callFromPage(WebView page, String handler, String data) {
        WebViewClient client = shadowOf(page).getWebViewClient();
        // First address: the page's signal that messages are queued.
        client.shouldOverrideUrlLoading(page, navigation("yy://__QUEUE_MESSAGE__/"));
        // Second address: the queue for _fetchQueue, a JSON array holding one message,
        // percent-encoded by Uri.encode. JSONObject.quote makes data a JSON string, so for
        // getSystemInfo the array reads
        // [{"handlerName":"getSystemInfo","data":"{}","callbackId":"cb_1"}].
        client.shouldOverrideUrlLoading(page, navigation("yy://return/_fetchQueue/"
                + Uri.encode("[{\"handlerName\":\"" + handler + "\",\"data\":" + JSONObject.quote(data) + ",\"callbackId\":\"cb_1\"}]")));
        // Idling runs the handler work posted to the main looper, so the answer has been evaluated
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebResourceRequest navigation(String url) {
        // Wraps url as a GET request that is not main-frame, not a redirect, and has no gesture or
        // headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The platform's geocoder, naming every point by one street of one district. */
    @Implements(Geocoder.class)
    public static class OneDistrictGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setCountryName("中国");
            address.setAdminArea("江苏省");
            address.setLocality("南京市");
            address.setSubLocality("玄武区");
            address.setAddressLine(0, "中山路1号");
            return List.of(address);
        }
    }
}
