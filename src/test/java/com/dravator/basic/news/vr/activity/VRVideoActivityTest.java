package com.dravator.basic.news.vr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import vrplayer.VideoPlayer;

/**
 * A VR video (/news/VRVideoActivity) opens on the article it is handed: on Wi-Fi its player
 * prepares the article's video at once and plays it, off Wi-Fi it waits behind the data-usage
 * notice until the user agrees; the praise count comes from the server's detail of the article.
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
        ShadowMediaPlayer.resetStaticState();
    }

    private VRVideoActivity open(int networkType) {
        String url = server.url() + "/vod/vr-101.m3u8";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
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
        assertTrue(MainLooper.waitFor(activity.player::isPlaying));
        assertEquals(VideoPlayer.STATE_STARTED, activity.player.state);
        // news 101 has 3 praises in stubs/server/data/news.json
        assertTrue(MainLooper.waitFor(() -> "3".equals(activity.praiseCountText.getText().toString())));
    }

    @Test
    public void offWifiTheVideoWaitsUntilTheUserAgrees() {
        VRVideoActivity activity = open(ConnectivityManager.TYPE_MOBILE);
        MainLooper.waitFor(() -> false, 500);
        assertEquals(View.VISIBLE, activity.networkBgLayout.getVisibility());
        assertEquals(VideoPlayer.STATE_IDLE, activity.player.state);

        activity.findViewById(R.id.tv_network_btn).performClick();
        assertTrue(MainLooper.waitFor(activity.player::isPlaying));
        assertEquals(View.GONE, activity.networkBgLayout.getVisibility());
    }
}
