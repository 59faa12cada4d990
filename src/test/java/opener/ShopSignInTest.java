package opener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import network.HostSetting;
import server.AppServer;

/** An O2O page opens even when the shop gives no sign-in url: the page's own url is loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopSignInTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        SpUtils.preferences = null;
    }

    @Test
    public void withoutASignInUrlThePageItselfIsLoaded() {
        String page = "https://o2o.example/pages/index?from=app";
        List<String> loaded = new ArrayList<>();
        ExternalAppOpener.openAfterLoginCheck(RuntimeEnvironment.getApplication(), page, loaded::add);
        long end = System.currentTimeMillis() + 10_000;
        while (loaded.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(List.of(page), loaded);
    }

    @Test
    public void anEmptyUrlLoadsNothing() {
        List<String> loaded = new ArrayList<>();
        ExternalAppOpener.openAfterLoginCheck(RuntimeEnvironment.getApplication(), "", loaded::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), loaded);
    }
}
