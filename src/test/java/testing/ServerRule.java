package testing;

import network.HostSetting;
import com.dravator.basic.common.utils.SpUtils;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.AppServer;

/** The server stand-in for one test: started on this machine before it, with HostSetting pointing the app's hosts at
 *  it and (unless made without) the app's logic service bound, through which the presenters' requests run; stopped
 *  after it. SpUtils keeps the first context's preferences in a static field: the next test starts from its own.
 *  Rules wrap @Before/@After, so a test's own set-up runs with the server up and its own tear-down before it stops. */
public final class ServerRule extends ExternalResource {

    private final boolean bindLogicService;
    private AppServer server;

    public ServerRule() {
        this(true);
    }

    private ServerRule(boolean bindLogicService) {
        this.bindLogicService = bindLogicService;
    }

    /** For tests that bind no service, or bind their own. */
    public static ServerRule withoutLogicService() {
        return new ServerRule(false);
    }

    public AppServer get() {
        return server;
    }

    public String url() {
        return server.url();
    }

    /** What the server answers for path: the form posted (url-encoded), or a GET where the form is null. */
    public String call(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url() + path).openConnection();
        if (form != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (http.getResponseCode() != 200) {
            throw new AssertionError(path + " answered " + http.getResponseCode());
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            http.disconnect();
        }
    }

    @Override
    protected void before() throws Exception {
        server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
        if (bindLogicService) {
            LogicServiceBinding.bind();
        }
    }

    @Override
    protected void after() {
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        SpUtils.preferences = null;
    }
}
