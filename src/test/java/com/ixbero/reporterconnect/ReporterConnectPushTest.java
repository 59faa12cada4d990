/*
 * Feeds a Getui transmit message into GeTuiIntentService and checks the Intent it starts and the
 * socket host it sets. setUp saves the site's room-URL setting and the global socket host, points
 * the room URL at a loopback address and initialises ARouter on the application. tearDown puts
 * both values back, so the changed settings do not reach later tests. No server is started on port
 * 8099; the test compares only the address string.
 */
package com.ixbero.reporterconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.service.GeTuiIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixbero.reporterconnect.activity.ReporterConnectActivity;
import com.ixbero.rtc.manager.RtcClientOverallSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * A reporter-connection push that arrives while a screen is in front opens the reporter-call
 * screen, ringing, on the push's channel and phone with the push's record id and title, and points
 * the reporter socket at the site's room socket host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReporterConnectPushTest {

    private Application app;
    /**
     * The room-URL setting as found, restored in tearDown.
     */
    private String roomUrl;
    /**
     * The global socket host as found, restored in tearDown.
     */
    private String socketHost;
    private ActivityController<Activity> front;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        roomUrl = AppFeatureConfig.settings(app).getProperty("xwmWebSocketRoomUrl");
        socketHost = RtcClientOverallSetting.getInstance().getSocketHost();
        AppFeatureConfig.settings(app).setProperty("xwmWebSocketRoomUrl",
                "ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":8099/room");
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        if (front != null) {
            front.pause().stop().destroy();
        }
        AppFeatureConfig.settings(app).setProperty("xwmWebSocketRoomUrl", roomUrl);
        RtcClientOverallSetting.getInstance().setSocketHost(socketHost);
    }

    @Test
    public void aReporterCallPushOpensTheRingingCallScreen() {
        // A set-up activity puts a screen in front when the push arrives, as the case under test
        // needs.
        front = Robolectric.buildActivity(Activity.class).setup();
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        // title becomes the room name, custom.id the record id, connectionId the channel and phone
        // the phone; reporterConnection marks the push as a reporter call. content is not checked.
        String payload = "{\"title\":\"两会连线\",\"content\":\"演播室呼叫\",\"custom\":{\"id\":\"rec-42\","
                + "\"reporterConnection\":true,\"connectionId\":\"ch7\",\"phone\":\"13800000000\"}}";

        // The payload goes in as UTF-8 bytes so the title's Chinese text arrives intact.
        service.onReceiveMessageData(app, new GTTransmitMessage("app", "task", "msg", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));

        // The call screen is started from the application, so the Intent is taken from the
        // application's shadow rather than from the front activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ReporterConnectActivity.class.getName(), started.getComponent().getClassName());
        ReporterConnectParam param = started.getParcelableExtra("BUNDLE_KEY_RTC_PARAM");
        assertEquals("rec-42", param.getRecordId());
        assertEquals("ch7", param.getChannelId());
        assertEquals("13800000000", param.getPhone());
        assertEquals("两会连线", param.getRoomName());
        // isCall false is the ringing case: the newsroom calls the reporter.
        assertFalse(param.isCall());
        // The push has copied the room URL set in setUp into the global socket host.
        assertEquals("ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":8099/room",
                RtcClientOverallSetting.getInstance().getSocketHost());
    }
}
