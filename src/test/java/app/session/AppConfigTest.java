/*
 * Points HostSetting's system property at a loopback HttpServer that answers every path with an
 * HTML page. It then checks that AppConfig.fetchRemoteConfig, given that non-JSON answer, leaves
 * the cached "appConfig" preference unchanged and still fills the singleton from it. startServer
 * and stopServer reset SpUtils.preferences and clear the property around the test, so no state
 * carries over between tests.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Context;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import network.HostSetting;

/** The remote config the splash fetches (AppConfig.fetchRemoteConfig), from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppConfigTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Nulls the static preferences field before and after the test, so a value held from
        // another test is not reused.
        SpUtils.preferences = null;
        // answers every path 200 with a web page instead of the config's JSON
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = "<html><body>系统维护中</body></html>".getBytes(StandardCharsets.UTF_8);
            // The status is 200, so only the body differs from a successful answer; the length is
            // the exact byte count of the UTF-8 page.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set only after start(), because the port is known only once the server is bound.
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty(HostSetting.PROPERTY);
        // A stop delay of 0 closes the server at once instead of waiting for open exchanges.
        server.stop(0);
        SpUtils.preferences = null;
    }

    @Test
    public void anAnswerThatIsNoConfigKeepsTheCachedConfig() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.putString(context, "appConfig", "{\"showSearch\":true}");
        // Clearing the in-memory config first means the non-null check below can only pass after
        // the fetch has set it again.
        AppConfig.getInstance().setConfig(null);
        AppConfig.fetchRemoteConfig(context);
        // waitFor returns false when it times out, so a fetch that never finishes fails this
        // assertion instead of passing silently.
        assertTrue(waitFor(() -> AppConfig.getInstance().appConfig != null));
        assertEquals("{\"showSearch\":true}", SpUtils.getString(context, "appConfig"));
        assertTrue(AppConfig.getInstance().getConfig().get("showSearch").getAsBoolean());
    }
}
