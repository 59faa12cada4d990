/*
 * Builds NewsDetailActivity for content id 101 with content type 1 and polls the main looper until
 * a NewsDetailFragment appears in either of the activity's two containers. It checks the article
 * detail that fragment holds against what the server holds for that id: id, title, part of the
 * body and URL. It then checks that the share info the activity builds carries the same title.
 * ARouter and StateHolder are prepared before the test, and the state is set to -1 after it.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.news.R;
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

import java.time.Duration;

import testing.ServerRule;

/**
 * A plain news item of the news tab opens /news/webDetail (NewsDetailActivity): the screen asks
 * the server stand-in for the item's detail and shows the article it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheArticleTheServerHoldsForTheId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        // The id and type go in as extras under these keys, and the fragment found below must then
        // answer for this same id.
        intent.putExtra("contentId", "101");
        intent.putExtra("contentType", 1);
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        NewsDetailActivity activity = controller.get();

        // Polls in 50 ms steps of simulated main-looper time with a 15 s wall-clock limit;
        // fragmentOf stays null until a detail fragment has been committed.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && fragmentOf(activity) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // the article page is the one the server answered for id 101 (stubs/server/data/news.json)
        NewsDetailFragment fragment = fragmentOf(activity);
        assertNotNull(fragment);
        // Read through the static accessor. If the fragment has not yet received its detail, this
        // is null and the next line throws a NullPointerException.
        ArticleDetailResult article = NewsDetailFragment.getArticleDetail(fragment);
        assertEquals("101", article.getId());
        assertEquals("市区新增三条公交线路", article.getTitle());
        // contains matches only this sentence, so other text in the body does not affect the
        // check.
        assertTrue(article.getTxt().contains("新线路下月起运营"));
        assertEquals("https://news.example/html/content/101.html", article.getUrl());
        // and what the screen shares is that article
        ShareInfo share = activity.getNewsDetailShareInfo();
        assertEquals("市区新增三条公交线路", share.getShareTitle());
        controller.pause().stop().destroy();
    }

    /**
     * Looks in frame_layout first and falls back to link_frame_layout, so the test passes
     * whichever container the activity used. Anything that is not a NewsDetailFragment, including
     * null, yields null.
     */
    private static NewsDetailFragment fragmentOf(NewsDetailActivity activity) {
        Object f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (f == null) {
            f = activity.getSupportFragmentManager().findFragmentById(R.id.link_frame_layout);
        }
        return f instanceof NewsDetailFragment ? (NewsDetailFragment) f : null;
    }
}
