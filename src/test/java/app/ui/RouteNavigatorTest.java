package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PictureBean;
import com.dravator.basic.news.detail.PhotoDetailActivity;
import com.dravator.basic.news.detail.TopicDetailActivity;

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
import java.util.Arrays;
import java.util.List;

import testing.MainLooper;
import testing.ServerRule;

/**
 * A news item opens the screen of its kind, as the lists and pushes open it: a topic its topic
 * screen, a gallery its photo viewer, each with what the server stand-in holds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RouteNavigatorTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        ARouter.init(app);
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aTopicOpensTheTopicScreenWithItsTopic() {
        TopicDetailActivity topic = open(new NewsItemBean("114", 6), TopicDetailActivity.class);
        assertTrue(MainLooper.waitFor(() -> topic.getTopicDetail() != null, 15_000));
        assertEquals("114", topic.getTopicDetail().getId());
        assertEquals("专题：科技创新在身边", topic.titleView.getText().toString());
    }

    @Test
    public void aGalleryOpensThePhotoViewerWithItsPictures() {
        PhotoDetailActivity photos = open(new NewsItemBean("113", 2), PhotoDetailActivity.class);
        assertTrue(MainLooper.waitFor(() -> !photos.getFragments().isEmpty(), 15_000));
        List<String> pictures = new ArrayList<>();
        for (PictureBean picture : photos.getPictureList()) {
            pictures.add(picture.getImgPath());
        }
        assertEquals(Arrays.asList("https://img.example/113-1.jpg", "https://img.example/113-2.jpg"), pictures);
        assertEquals(2, photos.getFragments().size());
    }

    /** Opens the item as the app does and starts the screen it asks for, which must be of the given class. */
    private <T extends Activity> T open(NewsItemBean item, Class<T> screen) {
        RouteNavigator.openNewsItem(app, item);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> opened = Robolectric.buildActivity(screen, started).setup();
        controller = opened;
        return opened.get();
    }
}
