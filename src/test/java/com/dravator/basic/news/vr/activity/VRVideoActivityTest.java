/*
 * Each test opens the activity through the open helper. The helper registers the video URL with
 * ShadowMediaPlayer, fakes the active network as Wi-Fi or mobile, and hands over an article that
 * points at that URL. Tests then poll with MainLooper.waitFor and read the activity's player,
 * network notice, praise count and selected mode directly. tearDown destroys the activity and
 * clears ShadowMediaPlayer's static media table between tests.
 */
package com.dravator.basic.news.vr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import testing.MainLooper;
import testing.ServerRule;
import vr.VrModelDialog;
import vrplayer.VideoPlayer;

/**
 * A VR video (/news/VRVideoActivity) opens on the article it is handed: on Wi-Fi its player
 * prepares the article's video at once and plays it, off Wi-Fi it waits behind the data-usage
 * notice until the user agrees; the praise count comes from the server's detail of the article.
 * Turning the device does not recreate it: the mode the user chose and a pause stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VRVideoActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<VRVideoActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // ShadowMediaPlayer keeps registered media in static state. Without this reset, one test's
        // URL info would carry into the next.
        ShadowMediaPlayer.resetStaticState();
    }

    private VRVideoActivity open(int networkType) {
        // The same URL string must be both the registered data source and the article's m3u8 URL,
        // or the shadow player would find no media info for it.
        String url = server.url() + "/vod/vr-101.m3u8";
        // MediaInfo(120_000, 0) gives a duration of 120 000 ms and a preparation delay of 0 ms, so
        // prepare completes without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, type, subtype, availability and state. Only the type
        // differs between tests, and it chooses the Wi-Fi or the mobile path.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                networkType, 0, true, NetworkInfo.State.CONNECTED));
        NewsArticleBean article = new NewsArticleBean();
        article.setId("101");
        article.setContentType(1);
        article.setM3u8Url(url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VRVideoActivity.class);
        intent.putExtra("data", article);
        controller = Robolectric.buildActivity(VRVideoActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void onWifiTheArticlesVideoPlaysAndItsPraiseCountShows() {
        VRVideoActivity activity = open(ConnectivityManager.TYPE_WIFI);
        // isPlaying is passed as a supplier, so waitFor re-reads it on each turn until it holds or
        // waitFor gives up.
        assertTrue(MainLooper.waitFor(activity.player::isPlaying));
        assertEquals(VideoPlayer.STATE_STARTED, activity.player.state);
        // news 101 has 3 praises in stubs/server/data/news.json
        assertTrue(MainLooper.waitFor(() -> "3".equals(activity.praiseCountText.getText().toString())));
    }

    @Test
    public void offWifiTheVideoWaitsUntilTheUserAgrees() {
        VRVideoActivity activity = open(ConnectivityManager.TYPE_MOBILE);
        // The condition never holds, so this just runs the looper for 500 ms and ignores the
        // result. That gives playback time to start if it were going to.
        MainLooper.waitFor(() -> false, 500);
        assertEquals(View.VISIBLE, activity.networkBgLayout.getVisibility());
        assertEquals(VideoPlayer.STATE_IDLE, activity.player.state);

        // Clicking the notice's button stands for the user agreeing. Playback must then follow and
        // the notice must hide.
        activity.findViewById(R.id.tv_network_btn).performClick();
        assertTrue(MainLooper.waitFor(activity.player::isPlaying));
        assertEquals(View.GONE, activity.networkBgLayout.getVisibility());
    }

    @Test
    public void theModePanelHighlightsOnlyTheChosenModeAmongAllEight() {
        VRVideoActivity activity = open(ConnectivityManager.TYPE_WIFI);
        activity.findViewById(R.id.more).performClick();
        MainLooper.waitFor(() -> false, 100);
        // The mode panel is a dialog fragment found by its tag. The 100 ms wait above lets its
        // show transaction run.
        VrModelDialog modes = (VrModelDialog) activity.getSupportFragmentManager().findFragmentByTag("VRLandscapeDialog");
        // Before any choice, the eighth button is dimmed to half alpha. A delta of 0f demands
        // exact equality.
        assertEquals(0.5f, modes.modelButton8.getAlpha(), 0f);

        modes.modelButton8.performClick();
        // The eighth button maps to index 7, so selectedMode is zero-based. The fifth button below
        // likewise gives 4.
        assertEquals(7, activity.selectedMode);
        assertEquals(1f, modes.modelButton8.getAlpha(), 0f);
        assertEquals(0.5f, modes.modelButton1.getAlpha(), 0f);
    }

    @Test
    public void aTurnKeepsTheChosenModeAndThePause() {
        VRVideoActivity activity = open(ConnectivityManager.TYPE_WIFI);
        assertTrue(MainLooper.waitFor(activity.player::isPlaying));
        activity.findViewById(R.id.more).performClick();
        MainLooper.waitFor(() -> false, 100);
        VrModelDialog modes = (VrModelDialog) activity.getSupportFragmentManager().findFragmentByTag("VRLandscapeDialog");
        modes.modelButton5.performClick();
        // The play button pauses the video that is playing, which the next line confirms before
        // the turn.
        activity.findViewById(R.id.vr_play_btn).performClick();
        assertFalse(activity.player.isPlaying());

        // A copy of the current configuration set to landscape, with width and height swapped,
        // imitates turning the device.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = activity.getResources().getConfiguration().screenHeightDp;
        turned.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        // Robolectric recreates the activity on a configuration change unless the activity handles
        // that change itself. assertSame below relies on it not being recreated.
        controller.configurationChange(turned);
        MainLooper.waitFor(() -> false, 300);

        assertSame(activity, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);
        assertEquals(4, activity.selectedMode);
        assertFalse(activity.player.isPlaying());
    }
}
