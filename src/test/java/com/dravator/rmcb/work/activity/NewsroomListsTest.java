package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.rmcb.R;
import com.dravator.rmcb.work.network.response.FastManuscriptBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;

import testing.ServerRule;

/**
 * The newsroom's manuscript lists load from the server stand-in: "my manuscripts" shows every
 * manuscript on its first tab and only the awaiting-review ones on its third, and the pending
 * review screen's first tab lists the manuscripts not yet submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsroomListsTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void myManuscriptsListsEveryStateFirstAndTheChosenStateOnItsTab() throws Exception {
        MyManuscriptActivity activity = Robolectric.buildActivity(MyManuscriptActivity.class).setup().get();

        RecyclerView all = pageList(activity, 0, 5);
        assertEquals(5, all.getAdapter().getItemCount());
        // a row shows its title above its state and date line
        View row = all.getChildAt(0);
        int[] title = new int[2];
        int[] time = new int[2];
        row.findViewById(R.id.tv_item_title).getLocationInWindow(title);
        row.findViewById(R.id.tv_time).getLocationInWindow(time);
        assertTrue(time[1] >= title[1] + row.findViewById(R.id.tv_item_title).getHeight());

        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(2, false);
        RecyclerView awaiting = pageList(activity, 2, 1);
        assertEquals(1, awaiting.getAdapter().getItemCount());
        assertEquals("m2", ((FastManuscriptBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                awaiting.getAdapter()).getData().get(0)).getId());
    }

    @Test
    public void pendingReviewFirstTabListsTheUnsubmittedManuscripts() throws Exception {
        PendingReviewActivity activity = Robolectric.buildActivity(PendingReviewActivity.class).setup().get();

        RecyclerView unsubmitted = pageList(activity, 0, 2);
        assertEquals(2, unsubmitted.getAdapter().getItemCount());
    }

    /** The list of the pager's page at position, once it holds count items (or after 5 s). */
    private static RecyclerView pageList(FragmentActivity activity, int position, int count) throws Exception {
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (page != null && page.getView() != null) {
                list = page.getView().findViewById(R.id.recyclerView);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count) break;
            }
            Thread.sleep(50);
        }
        return list;
    }
}
