package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.NewsDataManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/**
 * 邀请注册 on the invite code screen (/me/activity/InviteCodeActivity) opens the promotion page (/me/PromotionActivity):
 * the reader's code (their phone, as they keep no invite code), how many came on it and the points that earned them
 * (invites.json, the inviteCode task's points), and the QR code of the download page the stand-in names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PromotionActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @After
    public void tearDown() {
        NewsDataManager.instance = null;
    }

    @Test
    public void theInviteCodeItsInviteesAndTheDownloadPageShow() {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        invite.inviteToRegisterButton.performClick();
        Intent next = Routes.started();
        assertEquals(PromotionActivity.class.getName(), next.getComponent().getClassName());

        PromotionActivity page = Robolectric.buildActivity(PromotionActivity.class, next).setup().get();
        assertTrue(waitFor(() -> "已邀请1人，获得10积分".contentEquals(page.inviteNumView.getText()) && page.qrCodeBitmap != null));
        assertEquals("https://news.example/html/download.html", page.appUrl);
        assertEquals("13800000001", page.inviteCodeView.getText().toString());
    }
}
