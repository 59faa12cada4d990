/*
 * Covers two paths through WebNativeJsInterface. The first opens NewsDetailActivity for content
 * 101, polls with waitFor until the detail fragment has its article and its jsObject, calls
 * nativeReadNews, then polls until the audio player held by XYVideoManager is shown with the
 * article's title, play and close controls. The second registers media info for one path with
 * ShadowMediaPlayer, asks the interface to play a path that has none and then the registered one,
 * and expects the second to be playing. Setup sets StateHolder to 1 and releases any radio;
 * teardown sets it to -1 and clears the shared audio player.
 */
package com.dravator.basic.core.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.news.detail.NewsDetailActivity;
import com.dravator.basic.news.fragment.NewsDetailFragment;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.player.RadioPlayerHolder;
import app.player.XYVideoManager;
import testing.ServerRule;

/**
 * An article page's "read aloud" (its script calls nativeReadNews): the app's audio player takes the
 * article and shows its floating bar with the article's title over the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebNativeJsInterfaceTest {

    /**
     * The rule provides the server responses the detail screen requests while loading.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        // ARouter is initialised with the Robolectric application before any screen or player is
        // built.
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        // a radio left playing takes the floating window before the audio bar
        RadioPlayerHolder.INSTANCE.release();
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
        // The audio player lives on the XYVideoManager singleton, so it is cleared to keep it out
        // of the next test.
        XYVideoManager.getInstance().setAudioPlayer(null);
    }

    @Test
    public void readAloudShowsThePlayerBarWithTheArticle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        intent.putExtra("contentId", "101");
        intent.putExtra("contentType", 1);
        // setup() runs the activity to resumed; the fragment and its article arrive later, hence
        // the polling below.
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        NewsDetailActivity activity = controller.get();
        NewsDetailFragment[] page = new NewsDetailFragment[1];
        // waitFor returns true once the condition holds; the one-element array lets the lambda
        // hand the found fragment out.
        assertTrue(waitFor(() -> {
            Object f = activity.getSupportFragmentManager().findFragmentById(com.dravator.basic.news.R.id.frame_layout);
            page[0] = f instanceof NewsDetailFragment ? (NewsDetailFragment) f : null;
            // The article detail and jsObject are waited for too, because nativeReadNews is called
            // on jsObject next.
            return page[0] != null && NewsDetailFragment.getArticleDetail(page[0]) != null && page[0].jsObject != null;
        }));

        // The expected title below does not appear in this text, so it has to come from the loaded
        // article rather than from the argument.
        page[0].jsObject.nativeReadNews("新线路下月起运营，串联高铁站与老城区。");

        // isShown is true only when the player and every ancestor are visible and attached, which
        // means the floating bar is on screen.
        assertTrue(waitFor(() -> XYVideoManager.getInstance().getAudioPlayer() != null
                && XYVideoManager.getInstance().getAudioPlayer().isShown()));
        ListAudioPlayer player = XYVideoManager.getInstance().getAudioPlayer();
        TextView title = player.findViewById(R.id.tv_audio_title);
        // The bar's title is the article's title.
        assertEquals("市区新增三条公交线路", title.getText().toString());
        assertTrue(title.isShown());
        assertTrue(player.findViewById(R.id.start).isShown());
        assertTrue(player.findViewById(R.id.iv_audio_close).isShown());
        // The activity is taken through pause, stop and destroy before the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void aRecordingThatFailsToLoadDoesNotStopTheNextFromPlaying() {
        String kept = "/storage/emulated/0/Music/answer.wav";
        // Registers a 3000 ms duration with no preparation delay for the path that should play;
        // the first path below gets no entry.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(kept), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Built with the application context and null as its second argument.
        WebNativeJsInterface js = new WebNativeJsInterface(RuntimeEnvironment.getApplication(), null);

        js.jsPlayRecord("/storage/emulated/0/Music/deleted.wav");
        js.jsPlayRecord(kept);

        // mediaPlayer has to exist and be playing after the second call, so the failed first load
        // did not leave the interface unable to play.
        assertTrue(js.mediaPlayer != null && js.mediaPlayer.isPlaying());
        // Stops playback so it does not run past the test.
        js.jsStopPlayRecord();
    }
}
