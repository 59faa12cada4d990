/*
 * Calls DeviceInfoParams.buildParams with a context, a latitude, a longitude and an error code,
 * parses the returned string with org.json and checks single keys. With the application context
 * and an empty error code, neither errorCode nor appStatusBarHeight appears. With an Activity and
 * code 404 both appear, and a null latitude comes back as an empty lat.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dravator.basic.common.base.BaseApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device info a web page asks for (getSystemInfo) is one JSON object with the page's keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeviceInfoParamsTest {

    @Test
    public void theDeviceInfoIsAJsonObject() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // An empty error code must lead to no errorCode key at all, as checked below.
        JSONObject info = new JSONObject(DeviceInfoParams.buildParams(app, "30.5", "114.3", ""));
        assertEquals("30.5", info.getString("lat"));
        assertEquals("114.3", info.getString("long"));
        assertTrue(info.getString("system").startsWith("Android"));
        assertFalse(info.has("errorCode"));
        // only an Activity has a status bar to report
        assertFalse(info.has("appStatusBarHeight"));
    }

    @Test
    public void anActivityAddsItsStatusBarAndAnErrorCodeIsKept() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // getString throws when a key is absent, so the two getString checks below also prove that
        // errorCode and lat are present; the null latitude has to come back as an empty string.
        JSONObject info = new JSONObject(DeviceInfoParams.buildParams(activity, null, "", "404"));
        assertTrue(info.has("appStatusBarHeight"));
        assertEquals("404", info.getString("errorCode"));
        assertEquals("", info.getString("lat"));
    }
}
