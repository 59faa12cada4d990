/*
 * Holds four independent checks of app start-up. ARouter resolves a service by its interface and a
 * fragment by its path. The privacy popup's OK button reaches its listener. StartApp's walk runs
 * against a local AppServer, and its printed output is captured and searched. SplashActivity's ad
 * filter is called directly. Only the walk test uses the server and the host property, and it
 * resets them with two pieces of static app state in its finally block.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.common.service.ConfigService;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.appConfig.ConfigServiceImpl;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.main.guide.SplashActivity;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.EmptyChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Arrays;
import java.util.List;

import app.ui3.PrivacyPopup;
import network.HostSetting;
import server.AppServer;

/**
 * The start path: ARouter finds the routes and services that the build's annotation processor wrote
 * (registered the way the arouter-register plugin does), the first-run privacy popup hands the user's consent
 * to the splash screen, and StartApp's walk from the manifest's launcher reaches the main tabs and a news detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class StartPathTest {

    @Test
    public void arouterFindsTheGeneratedRoutesAndServices() {
        // ARouter must be initialised with the application before any navigation call; asking for
        // ConfigService returns whatever implementation the generated tables bind to it.
        ARouter.init(RuntimeEnvironment.getApplication());
        assertTrue(ARouter.getInstance().navigation(ConfigService.class) instanceof ConfigServiceImpl);
        assertTrue(ARouter.getInstance().build("/main/EmptyChannelFragment").navigation() instanceof EmptyChannelFragment);
    }

    @Test
    public void acceptingThePrivacyTermsReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivacyPopup popup = new PrivacyPopup(activity, 600, 800);
        List<String> answers = new ArrayList<>();
        popup.setListener(new PrivacyPopup.PrivacyListener() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        });
        popup.showDimmed(activity);
        // Idling lets the popup's content view be inflated and filled before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = popup.getContentView().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("《隐私政策》"));
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        // The list must hold exactly one confirm: the OK button must call onConfirm once and never
        // onCancel.
        assertEquals(Arrays.asList("confirm"), answers);
    }

    /**
     * README's start command as a test: the manifest's application and launcher, the privacy terms and the
     * splash, MainActivity with the site's tabs, and the home tab's first news item, its sticky article, opening its detail.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = CoreApplication.class, qualifiers = "w360dp-h780dp-xhdpi")
    public void theLauncherReachesTheMainTabsAndTheFirstNewsOpensItsDetail() throws Exception {
        AppServer server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
        try {
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            // Autoflush with UTF-8 keeps every printed line in the buffer, and the Chinese texts
            // survive to be read back with toString("UTF-8").
            StartApp.Walk walk = new StartApp.Walk(new PrintStream(printed, true, "UTF-8"));
            walk.run();
            // The walk's outcome is the failure message, so a failed run tells where and why the
            // walk stopped.
            assertTrue(walk.outcome, walk.reachedMain);
            assertEquals(Arrays.asList("首页", "视频", "服务", "我的"), walk.tabNames);
            assertTrue(walk.outcome, walk.outcome.endsWith("opens com.dravator.basic.news.detail.NewsDetailActivity"));
            // the first item is the home's sticky article (sticky.json)
            assertTrue(printed.toString("UTF-8").contains("tap the first item: \"本地农产品线上展销会开幕"));
        } finally {
            System.clearProperty(HostSetting.PROPERTY);
            server.stop();
            // Static app state set during the walk outlives this method, so it is cleared here
            // together with the property and server.
            SpUtils.preferences = null;
            StateHolder.getInstance().setState(-1);
        }
    }

    @Test
    public void theSplashShowsOnlyAdsInsideTheirTimeWindow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A day is 86,400,000 ms, so the two times lie one day before and one day after now, in
        // the pattern the ads use.
        String yesterday = format.format(new Date(System.currentTimeMillis() - 86_400_000L));
        String tomorrow = format.format(new Date(System.currentTimeMillis() + 86_400_000L));
        SplashADResult result = new SplashADResult();
        // The four ads cover four cases: a window around now (kept), one that ended yesterday
        // (dropped), no times at all (kept), and an unreadable start (dropped). The expected list
        // is therefore running then open.
        result.setPicList(Arrays.asList(ad("running", yesterday, tomorrow), ad("over", "", yesterday),
                ad("open", "", ""), ad("unreadable", "soon", "")));
        result.setVideoList(null);

        // The activity is built but not created, so none of its start-up runs and only the filter
        // method is exercised.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        List<String> shown = new ArrayList<>();
        for (SplashADBean bean : splash.filterValidAds(result).getPicList()) {
            shown.add(bean.getPath());
        }
        assertEquals(Arrays.asList("running", "open"), shown);
        // The video list was null going in and reads back empty from result itself after
        // filtering.
        assertTrue(result.getVideoList().isEmpty());
    }

    private static SplashADBean ad(String path, String start, String end) {
        SplashADBean bean = new SplashADBean();
        bean.setPath(path);
        bean.setStarttime(start);
        bean.setEndtime(end);
        return bean;
    }
}
