/*
 * Drives SubscribeMorePresenter against the local server that ServerRule starts, captures its
 * callbacks in MoreView, then fills a SubscribeMoreAdapter in a RecyclerView with the fetched
 * accounts and checks the rows. The steps depend on each other in order: the group list comes
 * first because its first code picks the media list, the media list fills the adapter, and the
 * follow comes before the unfollow. Each asynchronous answer is awaited with waitFor, which idles
 * the main looper until the callback field changes.
 */
package subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeMorePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper;
import com.dravator.basic.subscribe.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The media accounts of a group, as the "more subscriptions" screen shows them: the group's accounts come
 * from the server stand-in into SubscribeMoreAdapter's rows; following one through SubscribeMorePresenter
 * records it on the server and locally, so its row's follow button turns to "followed".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubscribeMoreAdapterTest {

    /**
     * Starts the server and binds the logic service before the test; get() exposes the follows the
     * server has recorded per user.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void tearDown() {
        // the managers built for this server keep its Retrofit services; the next test builds its own
        NewsDataManager.instance = null;
    }

    /** The screen's side of the presenter: what reaches it. */
    static class MoreView implements SubscribeMoreWrapper.View {
        /**
         * Media ids confirmed by add callbacks and taken out again by delete callbacks; the test
         * waits on its contents to know which answer arrived.
         */
        final List<String> followed = new ArrayList<>();
        /**
         * Message of every handleError call; the final assertion makes any failed request fail the
         * test.
         */
        final List<String> errors = new ArrayList<>();
        /**
         * Null until the group answer arrives, which is what waitFor polls for.
         */
        MediaGroupListResult groups;
        SubscribeRecommendListResult media;

        @Override public void setPresenter(SubscribeMoreWrapper.Presenter presenter) { }
        @Override public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) { errors.add(msg); }
        @Override public void handleAddSubscribe(CommonResponse data, FollowMediaParams params) { followed.add(params.getMediaId()); }
        /**
         * With a String argument this is List.remove(Object), so it drops the first matching id,
         * not an index.
         */
        @Override public void handleDelSubscribe(CommonResponse data, FollowMediaParams params) { followed.remove(params.getMediaId()); }
        @Override public void handleGroupListByCode(MediaGroupListResult result) { groups = result; }
        @Override public void handleGroupMediaListByCode(SubscribeRecommendListResult result) { media = result; }
    }

    /**
     * Lays the list out at an exact 1080x1920 so the layout manager creates views for the visible
     * positions; unlaid rows make findViewByPosition return null. Calling it again after a notify
     * applies the rebind.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aGroupsAccountsLoadAndFollowingOneMarksItsRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoreView view = new MoreView();
        SubscribeMorePresenter presenter = new SubscribeMorePresenter(activity, view);
        presenter.start();

        // Empty params; the assertions below depend on the server's data, which has two groups
        // with "zwh" first.
        presenter.requestGroupListByCode(new GetGroupListByCodeParams());
        assertTrue(waitFor(() -> view.groups != null));
        assertEquals(2, view.groups.getList().size());
        assertEquals("zwh", view.groups.getList().get(0).getCode());

        MediaItemListParams params = new MediaItemListParams();
        params.setCode(view.groups.getList().get(0).getCode());
        params.setPageNum(1);
        params.setPageSize(20);
        // The same user the follow request uses and whose follows the server is asked for later.
        params.setUserId("u1");
        presenter.requestGroupMediaList(params);
        assertTrue(waitFor(() -> view.media != null));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SubscribeMoreAdapter adapter = new SubscribeMoreAdapter(activity, 1);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The test expects three rows from this list.
        adapter.refreshList(true, view.media.getList());
        List<Integer> taps = new ArrayList<>();
        // The listener only records positions; no follow request is sent from it here, so the test
        // sends one itself below.
        adapter.setItemViewClickListener((a, v, position) -> taps.add(position));

        assertEquals(3, adapter.getItemCount());
        View second = row(list, 1);
        assertEquals("市交通局", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        FollowButton button = second.findViewById(R.id.btn_subs);
        assertFalse(button.isSelected());
        // The click reaches the adapter's listener with the row's position, 1.
        button.performClick();
        assertEquals(List.of(1), taps);

        // the tap's follow request: the server records it, the row shows the account followed
        FollowMediaParams follow = new FollowMediaParams();
        // The account at position 1, whose id the wait below expects to be "m-102".
        follow.setMediaId(adapter.getItemAt(1).getId());
        follow.setUserId("u1");
        presenter.requestAddSubscribe(follow);
        assertTrue(waitFor(() -> view.followed.contains("m-102")));
        // Exactly one follow is on the server for u1.
        assertEquals(List.of("m-102"), server.get().follows("u1"));
        // Rebinds every row with payload 11, so the buttons take up the follow state just
        // recorded.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 11);
        assertTrue(((FollowButton) row(list, 1).findViewById(R.id.btn_subs)).isSelected());
        // Only the followed account's row changes; row 0 stays unselected.
        assertFalse(((FollowButton) row(list, 0).findViewById(R.id.btn_subs)).isSelected());

        // unfollowing takes it off the server and the row
        presenter.requestDelSubscribe(follow);
        // An empty list means the delete callback has removed "m-102".
        assertTrue(waitFor(() -> view.followed.isEmpty()));
        assertEquals(List.of(), server.get().follows("u1"));
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 11);
        assertFalse(((FollowButton) row(list, 1).findViewById(R.id.btn_subs)).isSelected());
        // No request in the whole sequence reported an error.
        assertTrue(view.errors.isEmpty());
    }
}
