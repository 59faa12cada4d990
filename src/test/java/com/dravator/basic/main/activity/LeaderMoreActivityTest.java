package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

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

import app.fragment.LeaderNewsFragment;
import app.news.adapter.NewsListAdapter;
import testing.ServerRule;

/**
 * The leaders' page (/main/LeaderMoreActivity): its title, then the leaders of the first leader
 * type as the server stand-in lists them, each name above its post; a tapped leader opens the
 * detail page, which loads the leader's profile and tabs, the reports on the leader among them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LeaderMoreActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        // the router keeps the first application it was given, and starts a page that no context is
        // given for from it: made anew with this test's application (its one way, in debug mode)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void listsTheLeadersAndOpensOne() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/main/LeaderMoreActivity").withString("title", "领导").navigation(app);
        ActivityController<LeaderMoreActivity> more = Robolectric.buildActivity(LeaderMoreActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        controllers.add(more);
        LeaderMoreActivity page = more.get();
        assertEquals("领导", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        RecyclerView list = page.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.isShown() && list.getChildCount() >= 2));
        String[] names = {"张明", "李红"};
        String[] posts = {"市长", "副市长"};
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            TextView post = row.findViewById(R.id.tv_job);
            assertEquals(names[i], name.getText().toString());
            assertEquals(posts[i], post.getText().toString());
            // stacked, not drawn over one another
            assertTrue(name.getHeight() > 0 && post.getTop() >= name.getBottom());
        }

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(LeaderDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivityController<LeaderDetailActivity> open = Robolectric.buildActivity(LeaderDetailActivity.class, detail).setup();
        controllers.add(open);
        LeaderDetailActivity leader = open.get();
        assertTrue(waitFor(() -> leader.viewPager.getAdapter() != null));
        assertEquals("张明", leader.nameText.getText().toString());
        assertEquals("市长", leader.postText.getText().toString());
        assertTrue(leader.nameText.isShown() && leader.magicIndicator.isShown());
        // the profile and the reports
        assertEquals(2, leader.viewPager.getAdapter().getCount());
        assertTrue(leader.viewPager.getHeight() > 0);
        // the reports tab lists the articles that carry the leader's code (news.json "leader")
        List<String> reports = new ArrayList<>();
        assertTrue(waitFor(() -> {
            reports.clear();
            for (Fragment f : leader.getSupportFragmentManager().getFragments()) {
                RecyclerView news = f instanceof LeaderNewsFragment && f.getView() != null
                        ? f.getView().findViewById(com.dravator.basic.core.R.id.recyclerView) : null;
                if (news != null && news.getAdapter() instanceof NewsListAdapter) {
                    for (Object item : ((NewsListAdapter) news.getAdapter()).getData()) reports.add(((NewsItemBean) item).getTitle());
                }
            }
            return !reports.isEmpty();
        }));
        assertEquals(List.of("本地企业发布新一代储能电池"), reports);
    }
}
