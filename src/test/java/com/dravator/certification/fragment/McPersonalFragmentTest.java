package com.dravator.certification.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.launcher.RouterContext;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.certification.activity.AuthPermissionListActivity;
import com.dravator.certification.activity.MCertificationActivity;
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

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager;
import testing.ServerRule;

/**
 * The personal media certification form (MCertificationActivity, "authenticate_type" 2): filled in,
 * with both sides of the ID card picked, its submit sends the application on to the permission list,
 * the two ID photos among its files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class McPersonalFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<MCertificationActivity> controller;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        RouterContext.use(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setPhone("13800000001");
        user.setHeadimg("https://example.invalid/u1.png");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
        NewsDataManager.instance = null;
    }

    @Test
    public void aFilledFormGoesOnWithBothIdPhotos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCertificationActivity.class)
                .putExtra("title", "个人认证").putExtra("authenticate_type", 2);
        controller = Robolectric.buildActivity(MCertificationActivity.class, intent).setup();
        MCertificationActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        McPersonalFragment form = (McPersonalFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_tag");

        form.etMediaName.setText("城南小记");
        form.etRealName.setText("王小明");
        form.etIdCard.setText("11010519491231002X");
        form.etPhoneCode.setText("1234");
        activity.onActivityResult(form.requestIdPositive, Activity.RESULT_OK, picked("/sdcard/DCIM/id-front.jpg"));
        activity.onActivityResult(form.requestIdReverse, Activity.RESULT_OK, picked("/sdcard/DCIM/id-back.jpg"));
        assertTrue(form.btnSubmit.isEnabled());
        form.btnSubmit.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthPermissionListActivity.class.getName(), next.getComponent().getClassName());
        ApplyMediaParams params = next.getParcelableExtra("ApplyMediaParams");
        assertEquals(List.of("/sdcard/DCIM/id-front.jpg", "/sdcard/DCIM/id-back.jpg"), params.getFiles());
        assertEquals("王小明", params.getRealName());
        assertEquals("11010519491231002X", params.getIdcard());
        assertEquals("城南小记", params.getMediaName());
    }

    /** What the picture picker hands back for one chosen image. */
    private static Intent picked(String path) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(path, 0, PictureMimeType.ofImage(), "image/jpeg"));
        return new Intent().putParcelableArrayListExtra("extra_result_media", media);
    }
}
