/*
 * Builds the search screens under Robolectric with intents carrying toolType, channelId and
 * search_key, then checks what they show and store. SearchActivity should put a SearchMainFragment
 * for the given channel and keyword into fl_body_search and write the keyword into the
 * HISTOTY_news list kept by SpUtils. A second test pre-fills that list with ten entries to check
 * reordering and trimming. Two more tests cover ClassifySearchActivity's clear button and
 * SearchAnQingActivity's history panel. setUp resets shared singletons and gives the active
 * network internet, and two @After methods destroy whichever controller a test used.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.fragment.SearchMainFragment;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.ServerRule;

/**
 * The search screen (/main/searchActivity) opened with a keyword: it searches at once, shows the
 * news results page for the channel it was given, and keeps the keyword in its history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Holds the SearchActivity under test; tearDown destroys it.
     */
    private ActivityController<SearchActivity> controller;

    /**
     * Holds ClassifySearchActivity or SearchAnQingActivity; closeOtherScreen destroys it
     * separately from controller.
     */
    private ActivityController<?> otherScreen;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        StateHolder.getInstance().setState(1);
        // Robolectric's default network is a cellular one without internet access; the screen
        // searches only when the device is online, so give its network internet over Wi-Fi.
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // newInstance starts with an empty set of capabilities; the two shadow calls add the
        // internet capability and the Wi-Fi transport.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to whichever network the ConnectivityManager reports as
        // active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Skipped for tests that never built a SearchActivity.
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @After
    public void closeOtherScreen() {
        if (otherScreen != null) {
            otherScreen.pause().stop().destroy();
        }
    }

    @Test
    public void searchesTheGivenKeywordAndRemembersIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "1")
                .putExtra("search_key", "城市");
        // setup takes the activity through create, start, resume and visible, so the search for 城市
        // starts inside this call.
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity activity = controller.get();
        // Runs main-looper work posted up to 100 ms ahead, so whatever the screen posted during
        // setup has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Fragment results = activity.getSupportFragmentManager().findFragmentById(R.id.fl_body_search);
        assertTrue(results instanceof SearchMainFragment);
        // channelId and searchKey are read straight from the fragment's fields.
        assertEquals("1", ((SearchMainFragment) results).channelId);
        assertEquals("城市", ((SearchMainFragment) results).searchKey);
        assertEquals(View.VISIBLE, activity.bodyLayout.getVisibility());
        // the keyword is first in the news search history
        List<String> history = SpUtils.getStringList(activity, "HISTOTY_news");
        assertEquals("城市", history.get(0));
    }

    @Test
    public void keepsTheTenLatestKeywordsWithoutRepeats() {
        List<String> stored = new ArrayList<>();
        // Stores 词1 to 词10 with the newest first, which fills the history to its ten-entry limit.
        for (int i = 1; i <= 10; i++) {
            stored.add("词" + i);
        }
        SpUtils.putList(RuntimeEnvironment.getApplication(), "HISTOTY_news", stored);

        // 词5 is already at index 4; the expected list shows it taken from there and put at index
        // 0, still with ten entries.
        search("词5");
        // a repeated keyword moves to the front
        assertEquals(Arrays.asList("词5", "词1", "词2", "词3", "词4", "词6", "词7", "词8", "词9", "词10"),
                SpUtils.getStringList(RuntimeEnvironment.getApplication(), "HISTOTY_news"));
        // The first screen is destroyed here because search replaces the controller field, and
        // tearDown would then never reach it.
        controller.pause().stop().destroy();

        // 城市 is new, so it goes first and 词10, the last entry, drops off, which keeps the length
        // at ten.
        search("城市");
        // a new one pushes the oldest out
        assertEquals(Arrays.asList("城市", "词5", "词1", "词2", "词3", "词4", "词6", "词7", "词8", "词9"),
                SpUtils.getStringList(RuntimeEnvironment.getApplication(), "HISTOTY_news"));
    }

    @Test
    public void theClassifiedSearchClearsATypedKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class)
                .putExtra("toolType", "news");
        // Kept in otherScreen so that closeOtherScreen destroys it.
        otherScreen = Robolectric.buildActivity(ClassifySearchActivity.class, intent).setup();
        ClassifySearchActivity activity = (ClassifySearchActivity) otherScreen.get();
        EditText input = activity.findViewById(R.id.searchkey);
        input.setText("城市");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // After the clear button is clicked the input is empty and the results body is GONE, not
        // merely INVISIBLE.
        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_body_search).getVisibility());
    }

    @Test
    public void theAnQingSearchShowsItsHistoryWhenTheKeywordIsEditedAfterASearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchAnQingActivity.class)
                .putExtra("toolType", "news")
                .putExtra("search_key", "城市");
        // search_key makes the screen search 城市 on start, which puts that keyword into its
        // history.
        otherScreen = Robolectric.buildActivity(SearchAnQingActivity.class, intent).setup();
        SearchAnQingActivity activity = (SearchAnQingActivity) otherScreen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Focusing the keyword field after that search is what should bring the history panel
        // back; the idle lets any posted work run first.
        activity.findViewById(R.id.searchkey).requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View history = activity.findViewById(R.id.rl_search_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        // Exactly one record is expected: the keyword searched on start.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_search_records))
                .getAdapter().getItemCount());
    }

    /**
     * Builds a SearchActivity for keyword on channel 1 and idles the looper. The activity is left
     * in controller for the caller or tearDown to destroy.
     */
    private void search(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("toolType", "news")
                .putExtra("channelId", "1")
                .putExtra("search_key", keyword);
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
