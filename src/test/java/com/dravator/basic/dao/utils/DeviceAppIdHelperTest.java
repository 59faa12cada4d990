package com.dravator.basic.dao.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app id the requests carry is made on a device that gave the app no phone permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeviceAppIdHelperTest {

    @Test
    public void aDeviceWithoutThePhonePermissionGetsAnAppId() {
        // as on Android, the device id is refused to an app without READ_PHONE_STATE
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setReadPhoneStatePermission(false);

        String appId = DeviceAppIdHelper.getAppId();
        assertEquals(32, appId.length());
        // the id is kept: the next request carries the same one
        assertEquals(appId, DeviceAppIdHelper.getAppId());
    }
}
