package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.certification.fragment.McCompanyFragment;
import com.dravator.certification.fragment.McPersonalFragment;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager;
import testing.MainLooper;
import testing.Routes;
import testing.ServerRule;
import testing.Toasts;

/**
 * The personal certification form (/mc/activity/MCertificationActivity, authenticate_type 2): it
 * opens on the signed-in user's avatar and phone with its button off, turns the button on once
 * the names, the ID number, the code and both sides of the identity card (from the picture picker)
 * are in, refuses an ID number whose check digit is wrong, and with a right one sends the application
 * on to the permission list, the two ID photos among its files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MCertificationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<MCertificationActivity> controller;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        AppThemeInstance.getInstance().initAppTheme();
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setPhone("13800000001");
        user.setUs("u1-session");
        user.setHeadimg("http://img.example/head.png");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
        NewsDataManager.instance = null;
    }

    @Test
    public void thePersonalFormRefusesAWrongIdNumberAndGoesOnWithBothIdPhotos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCertificationActivity.class)
                .putExtra("title", "个人认证")
                .putExtra("authenticate_type", 2);
        controller = Robolectric.buildActivity(MCertificationActivity.class, intent).setup();
        MCertificationActivity activity = controller.get();
        McPersonalFragment form = (McPersonalFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        assertNotNull(form);
        assertEquals("13800000001", form.tvPhoneNum.getText().toString());
        assertEquals("下一步", form.btnSubmit.getText().toString());
        assertFalse(form.btnSubmit.isEnabled());

        form.etMediaName.setText("小王说城事");
        form.etRealName.setText("王小明");
        form.etIdCard.setText("110101199003071234");
        form.etPhoneCode.setText("1234");
        pickPicture(activity, form.tvIdPositive, "/sdcard/DCIM/front.jpg");
        pickPicture(activity, form.tvIdReverse, "/sdcard/DCIM/back.jpg");
        assertEquals("/sdcard/DCIM/front.jpg", form.identityFrontPath);
        assertTrue(form.btnSubmit.isEnabled());

        form.btnSubmit.performClick();
        assertTrue(MainLooper.waitFor(() -> "请输入正确的18位身份证号".equals(Toasts.latest()), 5_000));
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null
                || !shadowOf(activity).peekNextStartedActivity().getComponent().getClassName().endsWith("AuthPermissionListActivity"));

        // with a right one the application goes on to the permission list, the two ID photos among its files
        form.etIdCard.setText("11010519491231002X");
        form.btnSubmit.performClick();
        Intent next = Routes.started();
        assertEquals(AuthPermissionListActivity.class.getName(), next.getComponent().getClassName());
        ApplyMediaParams params = next.getParcelableExtra("ApplyMediaParams");
        assertEquals(List.of("/sdcard/DCIM/front.jpg", "/sdcard/DCIM/back.jpg"), params.getFiles());
        assertEquals("王小明", params.getRealName());
        assertEquals("11010519491231002X", params.getIdcard());
        assertEquals("小王说城事", params.getMediaName());
    }

    /** A user with no head of their own: 下一步 stays off until a media head is picked; the head goes up to the stand-in,
     *  which keeps it and answers its URL, and the application goes on with that head. */
    @Test
    public void aPickedMediaHeadIsUploadedAndTheApplicationGoesOnWithIt() throws Exception {
        NewsDataManager.instance = null; // the upload goes to this test's server, not through a client an earlier test left
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        user.setHeadimg(null);
        UserManager.getInstance().saveUserInfo(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCertificationActivity.class)
                .putExtra("title", "个人认证").putExtra("authenticate_type", 2);
        controller = Robolectric.buildActivity(MCertificationActivity.class, intent).setup();
        MCertificationActivity activity = controller.get();
        McPersonalFragment form = (McPersonalFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        form.etMediaName.setText("小王说城事");
        form.etRealName.setText("王小明");
        form.etIdCard.setText("11010519491231002X");
        form.etPhoneCode.setText("1234");
        pickPicture(activity, form.tvIdPositive, "/sdcard/DCIM/front.jpg");
        pickPicture(activity, form.tvIdReverse, "/sdcard/DCIM/back.jpg");
        assertFalse(form.btnSubmit.isEnabled());

        java.io.File head = java.io.File.createTempFile("head", ".jpg");
        java.nio.file.Files.write(head.toPath(), "head-picture".getBytes());
        pickPicture(activity, form.ivMediaHead, head.getPath());
        assertTrue(MainLooper.waitFor(() -> form.mediaIconUrl != null && form.mediaIconUrl.startsWith(server.url())));
        assertEquals("head-picture", server.call(form.mediaIconUrl.substring(server.url().length()), null));
        assertTrue(form.btnSubmit.isEnabled());

        form.btnSubmit.performClick();
        ApplyMediaParams params = Routes.started().getParcelableExtra("ApplyMediaParams");
        assertEquals(form.mediaIconUrl, params.getMediaIconUrl());
    }

    /** The company form (authenticate_type 1): 下一步 turns on once the ID number is typed last, and off again when the
     *  licence photo is deleted. */
    @Test
    public void theCompanyFormsButtonFollowsTheIdNumberTypedLastAndTheDeletedPhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCertificationActivity.class)
                .putExtra("title", "企业/机构认证").putExtra("authenticate_type", 1);
        controller = Robolectric.buildActivity(MCertificationActivity.class, intent).setup();
        MCertificationActivity activity = controller.get();
        McCompanyFragment form = (McCompanyFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        form.mediaNameEdit.setText("城市发布");
        form.companyNameEdit.setText("城市新闻中心");
        form.creditCodeEdit.setText("91110105MA00000000");
        form.phoneCodeEdit.setText("1234");
        pickPicture(activity, form.companyPhotoLabelView, "/sdcard/DCIM/licence.jpg");
        assertFalse(form.submitButton.isEnabled());

        form.idCardEdit.setText("11010519491231002X");
        assertTrue(form.submitButton.isEnabled());

        form.companyDeleteView.performClick();
        assertFalse(form.submitButton.isEnabled());
    }

    /** Taps the picker entry and answers the picker with one picture, as the picker does. */
    private static void pickPicture(Activity activity, View entry, String path) {
        entry.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCompressPath(path);
        media.setMimeType(PictureMimeType.ofImage());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", result));
    }
}
