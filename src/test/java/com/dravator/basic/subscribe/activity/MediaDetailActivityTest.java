package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.MediaNewsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.news.adapter.NewsListAdapter;
import app.session.UserManager;
import testing.Routes;
import testing.ServerRule;

/**
 * A media account's page (/subscribe/MediaDetailActivity, "mediaId" extra): it asks the server
 * stand-in for the account and shows its name, sign and follower count, with the follow button
 * while nobody follows it here; an unknown account shows the closed state. A signed-in reader
 * follows it with the button, earning the follow task's points, and stops following it with the same button. It runs under the manifest's application (CoreApplication), whose instance the
 * page marks while it is open.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<MediaDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        // its news list fragments are registered on EventBus: the next test must not reach them
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // the managers built for this server keep its Retrofit services; the next test builds its own
        NewsDataManager.instance = null;
        StateHolder.getInstance().setState(-1);
        UserManager.getInstance().saveUserInfo(null);
        for (Object service : AppStatisticUtils.getInstance().services) {
            if (service instanceof IntegralStatisticServiceImpl) ((IntegralStatisticServiceImpl) service).setEnabled(false);
        }
    }

    private MediaDetailActivity open(String mediaId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaDetailActivity.class);
        intent.putExtra("mediaId", mediaId);
        controller = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup();
        MediaDetailActivity activity = controller.get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activity.getMediaBean() == null
                && activity.findViewById(R.id.empty_container).getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    @Test
    public void showsTheAccountFromTheServer() {
        MediaDetailActivity activity = open("m-101");
        assertEquals("城市发布", ((TextView) activity.findViewById(R.id.qa_personal_name)).getText().toString());
        assertEquals("本市政府新闻办官方账号", ((TextView) activity.findViewById(R.id.tv_personal_sign)).getText().toString());
        assertEquals("1280粉丝", ((TextView) activity.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals("+ 关注", ((TextView) activity.findViewById(R.id.media_focus_icon)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_container).getVisibility());
    }

    @Test
    public void anUnknownAccountShowsTheClosedState() {
        MediaDetailActivity activity = open("m-999");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_container).getVisibility());
    }

    @Test
    public void theButtonFollowsThenUnfollows() {
        UserInfoBean reader = new UserInfoBean();
        reader.setId("u1");
        reader.setPhone("13800000001");
        reader.setUs("u1-session");
        UserManager.getInstance().saveUserInfo(reader);
        // the points service as the app switches it on once its privacy terms are agreed (CoreApplication.initStatistic)
        Routes.init();
        AppStatisticUtils.instance = null;
        AppStatisticUtils.getInstance().recordWithContext(RuntimeEnvironment.getApplication(), new HashMap<>());
        MediaDetailActivity activity = open("m-101");
        TextView button = activity.findViewById(R.id.media_focus_icon);
        TextView fans = activity.findViewById(R.id.tv_fans_count);

        button.performClick();
        assertTrue(waitFor(button::isEnabled));
        assertEquals(List.of("m-101"), server.get().follows("u1"));
        assertEquals("1281粉丝", fans.getText().toString());
        // integral-tasks.json: following earns 2 points
        assertTrue(waitFor(() -> "2".equals(UserManager.getInstance().getUserInfo().getIntegral())));
        assertEquals(1, server.get().integralAwards());

        button.performClick();
        assertTrue(waitFor(button::isEnabled));
        assertEquals(List.of(), server.get().follows("u1"));
        assertEquals("1280粉丝", fans.getText().toString());
    }

    /** The titles each MediaNewsListFragment of the page lists, by its content type (or category), once all have rows. */
    private static Map<String, List<String>> tabLists(MediaDetailActivity activity, int tabs) {
        Map<String, List<String>> lists = new HashMap<>();
        waitFor(() -> {
            lists.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof MediaNewsListFragment) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                List<String> titles = new ArrayList<>();
                if (list != null && list.getAdapter() instanceof NewsListAdapter) {
                    for (NewsItemBean item : ((NewsListAdapter) list.getAdapter()).getData()) titles.add(item.getTitle());
                }
                if (!titles.isEmpty()) lists.put(((MediaNewsListFragment) f).contentType, titles);
            }
            return lists.size() == tabs;
        });
        return lists;
    }

    @Test
    public void theAccountsTabsListItsArticlesAndVideos() {
        // m-101 offers articles (type 11), videos (14) and questions; m-102 sorts its articles in categories
        MediaDetailActivity account = open("m-101");
        assertEquals(List.of("本周政务服务事项调整", "市民热线十二月办理情况"), tabLists(account, 1).get("11"));
        account.viewPager.setCurrentItem(1);
        assertEquals(List.of("一分钟看懂新版社保卡"), tabLists(account, 2).get("14"));
        controller.pause().stop().destroy();
        controller = null;
        assertEquals(List.of("元旦假期出行提示"), tabLists(open("m-102"), 1).get("0"));
    }
}
