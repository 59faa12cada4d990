/*
 * Routes to the newspaper fragment through its ARouter path, adds it to a freshly set up
 * FragmentActivity and checks it against the data from ServerRule's server. Every test waits with
 * waitFor until the front page list holds a FrontPageAdapter before asserting, because the issues
 * and the front page arrive after the fragment is attached. The tests check the front page titles,
 * the banner's issue count, the URL that 查看更多 opens, and that a late reply for another issue does
 * not replace the shown front page. The controller field keeps the activity so tearDown can take
 * it through pause, stop and destroy after each test.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.news.R;

import org.junit.After;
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

import app.news.adapter2.FrontPageAdapter;
import app.pager.CarouselAdapter;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * The newspaper channel (/news/XANewsPaperFragment) lists the server's last issues in its banner
 * and shows the front page (first edition) of the newest issue, fetched by that issue's code and
 * date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XaNewsPaperFragmentTest {

    /**
     * A new rule instance serves each test, which is where the fragment's issue and front page
     * requests are answered.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Set by whichever test builds an activity; it stays null if a test fails before that.
     */
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        // The null check covers a test that failed before an activity was built.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void showsTheNewestIssuesFrontPage() {
        // This test initialises ARouter itself; the other two do their setup through Routes.init
        // in openRouted.
        ARouter.init(RuntimeEnvironment.getApplication());
        // For a fragment path, navigation() returns a new fragment instance instead of starting a
        // screen, hence the cast.
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/XANewsPaperFragment").navigation();
        assertTrue(routed instanceof XaNewsPaperFragment);

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView frontPage = routed.getView().findViewById(R.id.rv_front_page);
        // assertTrue fails the test if waitFor returns false, that is, if the adapter never became
        // a FrontPageAdapter.
        assertTrue(waitFor(() -> frontPage.getAdapter() instanceof FrontPageAdapter));

        // These are the titles of the first edition of the newest issue, in the order the adapter
        // holds them.
        assertEquals(List.of("全市冬季供暖保障工作全面启动", "新建城市公园本周末开放"), titles(frontPage));
        RecyclerView.Adapter<?> banner = ((androidx.viewpager2.widget.ViewPager2) routed.getView()
                .findViewById(R.id.viewPager2_carousel)).getAdapter();
        // getRealItemCount is read rather than getItemCount; 3 is the number of last issues in the
        // server data.
        assertEquals(3, ((app.pager.CarouselAdapter<?>) banner).getRealItemCount());
    }

    /** 查看更多 over the front page opens the whole issue shown, by its code and date. */
    @Test
    public void moreOpensTheShownIssue() {
        Fragment routed = openRouted();
        RecyclerView frontPage = routed.getView().findViewById(R.id.rv_front_page);
        // A one-element array lets the lambda below store the view it finds, because locals
        // captured by a lambda must be effectively final.
        TextView[] more = new TextView[1];
        // The wait ends only once both the adapter is in place and a shown 查看更多 text exists; the
        // assignment keeps that view for the click.
        assertTrue(waitFor(() -> frontPage.getAdapter() instanceof FrontPageAdapter
                && (more[0] = Views.shownText(routed.getView(), "查看更多")) != null));
        more[0].performClick();

        // Routes.started() gives the intent that was started, and its "web_bean" extra carries the
        // page to open.
        WebBean web = Routes.started().getParcelableExtra("web_bean");
        // The URL must carry code=rb and a periodTime of 2026-12-12, -13 or -14, followed by
        // another parameter. The URL itself is the failure message.
        assertTrue(web.getUrl(), web.getUrl().matches(".*[?&]code=rb&periodTime=2026-12-1[234]&.*"));
    }

    /** Swiping to the next issue and back before its front page comes: the front page shown stays the shown issue's. */
    @Test
    @SuppressWarnings("unchecked")
    public void aLateFrontPageStaysWithItsOwnIssue() {
        Fragment routed = openRouted();
        RecyclerView frontPage = routed.getView().findViewById(R.id.rv_front_page);
        assertTrue(waitFor(() -> frontPage.getAdapter() instanceof FrontPageAdapter));

        ViewPager2 pager = routed.getView().findViewById(R.id.viewPager2_carousel);
        CarouselAdapter<LastPeriodBean> banner = (CarouselAdapter<LastPeriodBean>) pager.getAdapter();
        // This is the pager position of the issue shown when the test starts.
        int shown = pager.getCurrentItem();
        // toRealPosition turns the pager position into an index into the banner's data, so next is
        // the issue after the shown one.
        LastPeriodBean next = banner.getItem(banner.toRealPosition(shown + 1));
        pager.setCurrentItem(shown + 1, false); // 2026-12-13 is asked for
        pager.setCurrentItem(shown, false); // and the user is back before it comes
        // The current adapter is kept so the wait below can notice whether the front page adapter
        // was replaced.
        RecyclerView.Adapter<?> before = frontPage.getAdapter();
        // The wait ends when the next issue has its paper data or the front page adapter changed,
        // so the late reply has been handled before the check.
        assertTrue(waitFor(() -> next.getPaperData() != null || frontPage.getAdapter() != before));

        // The titles must still be those of the first test's issue, the one shown again after
        // swiping back.
        assertEquals(List.of("全市冬季供暖保障工作全面启动", "新建城市公园本周末开放"), titles(frontPage));
    }

    /** The fragment as the app's route gives it, shown in an activity. */
    private Fragment openRouted() {
        // Routing is set up before the fragment is looked up by its path.
        Routes.init();
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/XANewsPaperFragment").navigation();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        return routed;
    }

    /**
     * This helper reads the titles from the FrontPageAdapter's data in order. The cast fails on
     * any other adapter, so it is called only after waiting for a FrontPageAdapter.
     */
    private static List<String> titles(RecyclerView frontPage) {
        List<String> titles = new ArrayList<>();
        for (PaperArticleResult article : ((FrontPageAdapter) frontPage.getAdapter()).getData()) {
            titles.add(article.getTitle());
        }
        return titles;
    }
}
