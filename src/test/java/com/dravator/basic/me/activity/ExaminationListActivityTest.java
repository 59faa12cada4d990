package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.ExaminationListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;

/**
 * The exam list (/me/activity/ExaminationListActivity with its type) shows the title of its kind
 * and the exams of that kind from the server, through ExamListPresenter and the logic service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExaminationListActivityTest {

    private AppServer server;
    private ActivityController<ExaminationListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
        RetrofitManager.getInstance().initDefault();
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        SpUtils.preferences = null;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void theFixedExamsOfTheServerAreListed() {
        Postcard postcard = ARouter.getInstance().build("/me/activity/ExaminationListActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(ExaminationListActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationListActivity.class)
                .putExtra("type", 1);
        controller = Robolectric.buildActivity(ExaminationListActivity.class, intent).setup();
        ExaminationListActivity activity = controller.get();
        assertEquals("固定答题", activity.titleView.getText().toString());

        ExaminationListFragment list = (ExaminationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_content);
        assertEquals(1, list.examType);
        waitFor(() -> list.adapter.getList().size() > 0);

        // the two fixed exams, not the random one
        assertEquals(2, list.adapter.getList().size());
        ExamBean first = (ExamBean) list.adapter.getList().get(0);
        assertEquals("宪法知识固定答题", first.getExamTitle());
        assertEquals("https://exam.example/fixed/1", first.getRyredirect());
        assertTrue(list.recyclerView.getAdapter().getItemCount() >= 2);
    }
}
