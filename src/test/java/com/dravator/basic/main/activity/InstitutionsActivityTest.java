/*
 * Four tests on InstitutionsActivity and the policy page CqljPolicyActivity. Each sets StateHolder
 * to 1 and initialises RetrofitManager and ARouter inside the test, builds the screen, then
 * asserts that MainLooper.waitFor saw its condition come true, so a timeout fails the test.
 * Together they cover route resolution, the kinds in the left list, the policy tabs, switching
 * kinds and a load-more that fails.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.news.activity.CqljPolicyActivity;
import com.dravator.basic.news.fragment.CqljPolicyFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import network.HostSetting;
import testing.ServerRule;
import testing.Toasts;
import testing.Views;

/** 机构 (/main/activity/InstitutionsActivity): its left column lists the institution kinds (labels.json, type 2); the
 *  policy page (/news/activity/CqljPolicyActivity) has a tab per policy label (type 4). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InstitutionsActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @After
    public void tearDown() {
        // Only the state is reset here, since each test sets its own state and clients.
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theInstitutionKindsAreListed() {
        StateHolder.getInstance().setState(1); // the app has started
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build("/main/activity/InstitutionsActivity");
        // completion resolves the path against ARouter's route table and fills in the destination
        // without starting anything.
        LogisticsCenter.completion(postcard);
        assertEquals(InstitutionsActivity.class, postcard.getDestination());

        InstitutionsActivity page = Robolectric.buildActivity(InstitutionsActivity.class).setup().get();
        assertTrue(waitFor(() -> page.leftAdapter.getData().size() == 3));
        assertEquals("政府部门", page.leftAdapter.getData().get(0).getName());
        // Once the kinds load, labelId holds the id of the first kind.
        assertEquals("lb-201", page.labelId);
        assertEquals("公共服务", page.leftAdapter.getData().get(2).getName());
    }

    @Test
    public void thePolicyPageHasATabPerPolicyLabel() {
        StateHolder.getInstance().setState(1);
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        CqljPolicyActivity page = Robolectric.buildActivity(CqljPolicyActivity.class).setup().get();
        // Assumes the policy fragment is the first one attached to the activity.
        CqljPolicyFragment tabs = (CqljPolicyFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitFor(() -> tabs.institutions.size() == 2));
        // Both names are joined with a space to check them and their order in one assertion.
        assertEquals("就业创业 社会保障", tabs.institutions.get(0).getName() + " " + tabs.institutions.get(1).getName());
        assertEquals(2, tabs.viewPager.getAdapter().getCount());
    }
    @Test
    public void aKindShowsItsInstitutionsBesideTheKinds() {
        StateHolder.getInstance().setState(1);
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        InstitutionsActivity page = Robolectric.buildActivity(InstitutionsActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        // the first kind's institutions (depts.json) are listed at once
        assertTrue(waitFor(() -> Views.shownText(root, "市发展和改革委员会") != null));

        ((View) Views.shownText(root, "事业单位").getParent()).performClick();
        // The tap goes to the label's parent, the row that handles clicks; the right column must
        // then show the other kind's institutions.
        assertTrue(waitFor(() -> Views.shownText(root, "市图书馆") != null));
        // The first kind's institutions are replaced, not kept beside the new ones.
        assertNull(Views.shownText(root, "市发展和改革委员会"));
    }

    @Test
    public void aFailedLoadMoreEndsItsSpinnerAndKeepsThePageShown() {
        StateHolder.getInstance().setState(1);
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        InstitutionsActivity page = Robolectric.buildActivity(InstitutionsActivity.class).setup().get();
        assertTrue(waitFor(() -> page.leftAdapter.getData().size() == 3));
        // Changed only after the first page has loaded, so the first load succeeds and only the
        // load-more fails.
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:9/"); // nothing answers there
        page.viewBinding.refreshLayoutLeft.autoLoadMore();
        assertTrue(waitFor(() -> Toasts.showed("网络请求失败，请稍后重试")));
        // RefreshState.None means the load-more spinner has ended after the failure.
        assertTrue(waitFor(() -> page.viewBinding.refreshLayoutLeft.getState() == RefreshState.None));
        // The page number is not advanced by a page that failed to load.
        assertEquals(1, page.pageNum2);
    }
}
