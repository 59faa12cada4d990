package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PictureBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.main.fragment.ServiceContentFragment;
import com.dravator.basic.news.detail.PhotoDetailActivity;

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
 * A news item opens the screen of its kind, as the lists and pushes open it: a gallery its photo
 * viewer, with what the server stand-in holds for it (a topic: TopicDetailActivityTest); a pushed
 * link to an in-app page (innerPage:) opens that page, not a web page.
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
    public void aGalleryOpensThePhotoViewerWithItsPictures() {
        PhotoDetailActivity photos = open(new NewsItemBean("113", 2), PhotoDetailActivity.class);
        assertTrue(MainLooper.waitFor(() -> !photos.getFragments().isEmpty(), 15_000));
        // the photo article of the 科技 channel, a page for each of its pictures
        List<String> pictures = new ArrayList<>();
        for (PictureBean picture : photos.getPictureList()) {
            pictures.add(picture.getTitle() + " " + picture.getImgPath());
        }
        assertEquals(Arrays.asList("序厅 https://img.example/113/1.jpg", "机器人展区 https://img.example/113/2.jpg",
                "航天展区 https://img.example/113/3.jpg"), pictures);
        assertEquals(3, photos.getFragments().size());
        assertEquals("图集：科技馆新展厅开放", photos.getArticle().getTitle());
    }

    @Test
    public void aPushedInnerPageLinkOpensTheServicePage() {
        NewsItemBean push = new NewsItemBean("p1", 30000);
        push.setUrl("innerPage:service?id=g2&isHaveChild=0");
        NewsActivity page = open(push, NewsActivity.class);
        assertTrue(MainLooper.waitFor(() -> services(page).size() == 2, 15_000));
        assertEquals(Arrays.asList("天气预报", "违章查询"), services(page));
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

    private static List<String> services(NewsActivity page) {
        List<String> names = new ArrayList<>();
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (fragment instanceof ServiceContentFragment && !((ServiceContentFragment) fragment).noChildGroups.isEmpty()) {
            for (ServiceBean service : ((ServiceContentFragment) fragment).noChildGroups.get(0).getServiceList()) {
                names.add(service.getServicename());
            }
        }
        return names;
    }
}
