/*
 * Builds GeTuiIntentService through Robolectric and hands it a GTTransmitMessage whose payload is
 * UTF-8 JSON bytes. It then reads the shadow NotificationManager to check the single
 * notification's title, text and content intent. No activity is started in this test, so no screen
 * of the app is in front when the push arrives.
 */
package com.dravator.basic.main.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A pass-through push that arrives while no screen of the app is in front becomes a system
 * notification with the push's title and text; tapping it opens the splash screen with the push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GeTuiIntentServiceTest {

    @Test
    public void aPushWithNoScreenInFrontIsNotifiedAndOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        // The title and content fields become the notification's text. The whole string, custom
        // block included, is expected back unchanged as the intent's "data" extra.
        String payload = "{\"title\":\"早间快讯\",\"content\":\"今日降温\",\"custom\":{\"id\":\"101\",\"contentType\":1}}";

        // The package name passed is the app's own.
        service.onReceiveMessageData(app, new GTTransmitMessage("app", "task", "msg", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getAllNotifications lists every notification posted through the manager, so the count of
        // 1 also rules out a second post.
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("早间快讯", shadowOf(notification).getContentTitle().toString());
        assertEquals("今日降温", shadowOf(notification).getContentText().toString());
        // getSavedIntent reads the intent the PendingIntent wraps, without firing it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.dravator.basic.main.guide.SplashActivity", open.getComponent().getClassName());
        assertEquals(payload, open.getStringExtra("data"));
    }
}
