package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.activity.LeaderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The leaders page (/main/LeaderParentFragment): it asks the server stand-in for the leaders'
 * classification, shows a tab per kind and lists the leaders of the first; a leader's detail
 * (LeaderDetailActivity, opened with the leader) shows the leader's detail from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LeaderListFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    /** The first LeaderListFragment with leaders, among the fragments of the manager and their children. */
    private static LeaderListFragment listed(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof LeaderListFragment && ((LeaderListFragment) f).adapter2 != null && ((LeaderListFragment) f).adapter2.getItemCount() > 0) {
                return (LeaderListFragment) f;
            }
            LeaderListFragment child = f.isAdded() ? listed(f.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void theLeadersOfTheFirstKindAreListedAndOneOpensItsDetail() {
        ChannelBean channel = new ChannelBean();
        channel.setId("leader");
        Fragment home = (Fragment) ARouter.getInstance().build("/main/LeaderParentFragment").withParcelable("channel", channel).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        LeaderListFragment[] list = new LeaderListFragment[1];
        assertTrue(waitFor(() -> (list[0] = listed(host.getSupportFragmentManager())) != null));
        List<String> names = new ArrayList<>();
        for (Object item : list[0].adapter2.getList()) names.add(((LeaderBean) item).getLeaderName());
        assertEquals(List.of("张明", "李红"), names);

        // a leader opens the detail with the leader (LeaderListFragment.onItemClick2)
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), LeaderDetailActivity.class)
                .putExtra("LEADER_DATA", (LeaderBean) list[0].adapter2.getList().get(0));
        LeaderDetailActivity activity = Robolectric.buildActivity(LeaderDetailActivity.class, detail).setup().get();
        // ld-1's detail (with its introduction, isShowDetail) fills the pager
        assertTrue(waitFor(() -> activity.viewPager.getAdapter() != null));
        assertEquals(View.VISIBLE, activity.magicIndicator.getVisibility());
        assertEquals("张明", activity.nameText.getText().toString());
        assertEquals("市长", activity.postText.getText().toString());
    }
}
