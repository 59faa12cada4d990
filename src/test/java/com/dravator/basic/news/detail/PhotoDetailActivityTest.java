/*
 * Drives PhotoDetailActivity under Robolectric. Each test first starts the viewer on a single
 * picture url. It then hands the viewer an article id through newIntent, waits for the article to
 * load from the ServerRule server, and checks the caption and the page counter. setUp initialises
 * ARouter and sets StateHolder to 1 before any activity is built, and tearDown puts it back to -1
 * so the shared state does not carry into other tests. Each test ends its activity through pause,
 * stop and destroy.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;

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

import testing.ServerRule;

/**
 * The photo viewer (/news/photoDetail): it pages over the pictures it is given, or over those of
 * the photo article it is given, which it asks the server stand-in for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhotoDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The state must be 1 before buildActivity, since with -1 an activity sends the app back
        // to its launcher.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aPhotoArticleOpenedOnTheOpenViewerShowsItsPictures() {
        Intent pictures = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("picString", "https://img.example/page/1.jpg");
        // setup() runs create, start and resume, so the viewer is already showing the picture url
        // when the article Intent arrives.
        ActivityController<PhotoDetailActivity> controller = Robolectric.buildActivity(PhotoDetailActivity.class, pictures).setup();
        PhotoDetailActivity activity = controller.get();

        // photo article 113 (stubs/server/data/news.json), its first picture 序厅
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("mArticleId", "113"));
        // The article arrives asynchronously, so the test fails if getArticle() is still null when
        // waitFor gives up at its 5_000 limit.
        assertTrue(waitFor(() -> activity.getArticle() != null, 5_000));
        assertEquals("113", activity.getArticle().getId());
        // The caption shown on the first page comes from the article's first picture, not from the
        // picString the viewer was started with.
        assertTrue(activity.bottomContainer.contentView.getText().toString().contains("序厅的星空穹顶。"));
        controller.pause().stop().destroy();
    }

    @Test
    public void swipingToTheLastPictureOfAnArticleOpenedOnTheOpenViewerShowsItsCaption() {
        Intent pictures = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("picString", "https://img.example/page/1.jpg");
        ActivityController<PhotoDetailActivity> controller = Robolectric.buildActivity(PhotoDetailActivity.class, pictures).setup();
        PhotoDetailActivity activity = controller.get();
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("mArticleId", "113"));
        assertTrue(waitFor(() -> activity.getArticle() != null, 5_000));

        // the pager's last page is the article's third picture, 航天展区
        activity.viewPager.setCurrentItem(activity.viewPager.getAdapter().getCount() - 1);
        // With three pictures the last index is 2, and the counter shows the one-based position
        // over the count, 3/3.
        assertEquals("3/3", activity.numText.getText().toString());
        assertTrue(activity.bottomContainer.contentView.getText().toString().contains("火箭发动机实物。"));
        controller.pause().stop().destroy();
    }
}
