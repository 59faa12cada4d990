/*
 * Each test opens the channel screen with a channel id or a whole channel bean. It then polls with
 * MainLooper.waitFor while walking the activity's fragment manager to find tab fragments by class
 * and read their lists. setUp initialises the Retrofit manager and ARouter and sets the shared
 * StateHolder to 1, and tearDown destroys the host and sets the state back to -1, so no test
 * inherits another's screen or state. Two tests run under CoreApplication instead of
 * BaseApplication. The recycler helper digs the chat's RecyclerView out of its view tree.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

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

import app.rft.RftChatFragment;
import app.session.UserManager;
import testing.ServerRule;
import testing.Toasts;

/**
 * A TV channel opened by its id (/rft/RftLiveDetailActivity, "channelId"): the screen asks the
 * server stand-in for the channel's live info, sets its player up with the channel, and its 节目单
 * tab lists today's programmes of the channel's guide, its 精彩节目 tab the channel's programmes and
 * its 聊天室 tab the channel's chat, where a signed-in user's message waits for review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftLiveDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<RftLiveDetailActivity> host;

    @Before
    public void setUp() {
        // initDefault runs before ARouter and before any activity is built, so its setup is in
        // place for whatever the screen starts.
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        // StateHolder is a process-wide singleton. tearDown restores -1 so this value does not
        // reach other test classes.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        // host stays null if a test fails before building the activity, hence the check.
        if (host != null) host.pause().stop().destroy();
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theChannelPlaysAndListsTodaysProgrammes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                .putExtra("channelId", "tv1")
                .putExtra("RTFType", 1);
        host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
        RftLiveDetailActivity activity = host.get();
        List<String> titles = new ArrayList<>();
        // The lambda clears and refills titles on each poll, so a partial list from an earlier
        // turn never remains. The loop ends as soon as any EPGFragment has programmes.
        assertTrue(waitFor(() -> {
            titles.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Every EPGFragment found adds to the same list. The assertion then expects
                // exactly the five titles, in order.
                if (f instanceof EPGFragment) for (EPGBean programme : ((EPGFragment) f).programs) titles.add(programme.getTitle());
            }
            return !titles.isEmpty();
        }));
        // The intent carried only the id, so the channel's name and URL here were filled from the
        // server's reply.
        assertEquals("新闻综合", activity.rtfLiveBean.getChannelName());
        assertEquals("https://live.example/tv1.m3u8", activity.rtfLiveBean.getUrl());
        assertEquals(List.of("精选节目重播", "早间新闻", "城市生活", "晚间新闻", "电视剧场"), titles);
    }

    @Test
    public void itsProgrammesAndItsChatRoomAreListedInTheirTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                .putExtra("channelId", "tv1")
                .putExtra("RTFType", 1);
        host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
        RftLiveDetailActivity activity = host.get();
        List<String> programmes = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        assertTrue(waitFor(() -> {
            programmes.clear();
            messages.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The adapter is null until the fragment builds it, so each poll skips a vod
                // fragment that is not yet ready.
                if (f instanceof RftVodListFragment && ((RftVodListFragment) f).adapter != null) {
                    for (ProgramBean programme : ((RftVodListFragment) f).adapter.getList()) programmes.add(programme.getProgramName());
                }
                // The chat fragment's RecyclerView is found through its view tree, and only once
                // the fragment has a view, otherwise it counts as not ready.
                RecyclerView chat = f instanceof RftChatFragment && f.getView() != null ? recycler(f.getView()) : null;
                if (chat != null && chat.getAdapter() != null) {
                    for (Object m : ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData()) messages.add(((MessageBean) m).getTxt());
                }
            }
            // Both tabs must have loaded before the poll stops. One filled list alone keeps it
            // waiting.
            return !programmes.isEmpty() && !messages.isEmpty();
        }));
        assertEquals(List.of("晚间新闻"), programmes);
        // the chat shows the newest message last
        assertEquals(List.of("今晚的晚间新闻几点开始？", "七点整，准时收看。"), messages);
    }

    @Test
    public void aChatRefreshListsEachMessageOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                .putExtra("channelId", "tv1")
                .putExtra("RTFType", 1);
        host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
        // One-element arrays let the lambdas, which may capture only effectively final locals,
        // store the fragment and the flag.
        RftChatFragment[] chat = new RftChatFragment[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : host.get().getSupportFragmentManager().getFragments()) if (f instanceof RftChatFragment) chat[0] = (RftChatFragment) f;
            // Waiting for exactly two items makes sure the first load has finished before the
            // observer is attached.
            return chat[0] != null && chat[0].adapter != null && chat[0].adapter.getItemCount() == 2;
        }));
        boolean[] reloaded = new boolean[1];
        // Any insertion after this point comes from the refresh, and the flag records that items
        // were put back.
        chat[0].adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reloaded[0] = true;
            }
        });
        // The refresh uses the chat's own channel, programme and type, so the same two messages
        // come back. A list of four would mean old items were kept beside the new ones.
        chat[0].resetChat(chat[0].channelId, chat[0].programId, chat[0].type);
        assertTrue(waitFor(() -> reloaded[0]));
        List<String> messages = new ArrayList<>();
        for (Object m : chat[0].adapter.getData()) messages.add(((MessageBean) m).getTxt());
        assertEquals(List.of("今晚的晚间新闻几点开始？", "七点整，准时收看。"), messages);
    }

    /**
     * This test swaps the class-level BaseApplication for CoreApplication.
     */
    @Test
    @Config(application = CoreApplication.class)
    public void theChannelsActivitiesAreOfferedInItsActivityList() {
        // opened as the TV channel list (TvChannelAdapter) opens a channel: with the channel itself
        RTFLiveBean channel = new RTFLiveBean();
        // With the bean in the intent, the id tv1 is what ties the channel to its activities.
        channel.setId("tv1");
        channel.setChannelName("新闻综合");
        channel.setUrl("https://live.example/tv1.m3u8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                .putExtra("RTFLiveBean", channel)
                .putExtra("RTFType", 1);
        host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
        RftLiveDetailActivity activity = host.get();
        // The test waits on tvActivity turning visible before reading the adapter's list.
        assertTrue(waitFor(() -> activity.tvActivity.getVisibility() == View.VISIBLE));
        // the vote and the survey of activities.json that name tv1, newest first
        List<String> names = new ArrayList<>();
        for (Object a : activity.activityAdapter.getList()) names.add(((RftActivityListResult) a).getActivityName());
        assertEquals(List.of("最美社区评选投票", "公交线路满意度调查"), names);
        // The first entry, the newest, must also carry its page URL.
        assertEquals("https://activity.example/vote/1.html", ((RftActivityListResult) activity.activityAdapter.getList().get(0)).getActivityUrl());
    }

    @Test
    @Config(application = CoreApplication.class)
    public void aChannelOpenedByItsIdOffersItsActivities() {
        // opened as a living programme of 精选频道 opens it (RftVodMoreActivity): by the channel's id alone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                .putExtra("channelId", "tv1")
                .putExtra("RTFType", 1);
        host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
        RftLiveDetailActivity activity = host.get();
        assertTrue(waitFor(() -> activity.tvActivity.getVisibility() == View.VISIBLE));
        // Opened by id alone, the same two activities must be offered as when the bean is handed
        // over.
        assertEquals(2, activity.activityAdapter.getItemCount());
    }

    @Test
    public void aSignedInUsersChatMessageWaitsForReview() {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setPhone("13800000001");
        // UserManager outlives the test. The finally block signs the user out even when an
        // assertion fails.
        UserManager.getInstance().saveUserInfo(user);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                    .putExtra("channelId", "tv1").putExtra("RTFType", 1);
            host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
            RftChatFragment[] chat = new RftChatFragment[1];
            assertTrue(waitFor(() -> {
                for (Fragment f : host.get().getSupportFragmentManager().getFragments()) if (f instanceof RftChatFragment) chat[0] = (RftChatFragment) f;
                // Waiting for the view makes sure the chat fragment has been created before a
                // message is submitted.
                return chat[0] != null && chat[0].getView() != null;
            }));
            // An empty first argument is passed alongside the message text.
            chat[0].submitTextComment("", "晚间新闻很精彩");
            // The Toasts helper records shown toasts, so the review message is checked through it.
            assertTrue(waitFor(() -> Toasts.showed("评论成功，等待审核")));
        } finally {
            UserManager.getInstance().saveUserInfo(null);
        }
    }

    /**
     * A depth-first search that returns the first RecyclerView in child order. A tree without one
     * gives null, which the caller treats as not ready.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
