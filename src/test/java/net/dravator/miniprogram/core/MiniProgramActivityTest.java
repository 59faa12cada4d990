package net.dravator.miniprogram.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.jsbridge.DeepLinkRouter;
import mk.MiniProgramManager2;
import net.dravator.miniprogram.JsBridge;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * The mini-program SDK as the app starts it (MiniProgramManager2.init, from the Application) on the
 * app's own API: a mini-program page asks for the user through the bridge (xhGetUserInfo) and gets
 * the signed-in member; a mini program opened by its code through the app's link router loads its
 * description (app.json) from the server stand-in and shows its name in the page's bar, then downloads its package
 * from the stand-in, unpacks it and loads its index.html.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MiniProgramActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        MiniProgramManager2.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    /** The mini-program screen the app started last. */
    private static MiniProgramActivity started() {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiniProgramActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MiniProgramActivity.class, intent).setup().get();
    }

    @Test
    public void aPageAsksForTheUserAndGetsTheSignedInMember() {
        MiniProgramManager2.INSTANCE.openMiniProgram(RuntimeEnvironment.getApplication(), "https://h5.example/guide/index.html");
        WebView page = (WebView) Views.find(started().getWindow().getDecorView(), v -> v instanceof WebView);
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("xhAppJSBridge");
        bridge.JSCallNative("{\"actionName\":\"xhGetUserInfo\",\"callbackActionName\":\"onUser\",\"parameters\":{}}");

        assertTrue(waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("\"onUser\"")));
        String script = shadowOf(page).getLastEvaluatedJavascript();
        JsonObject user = JsonParser.parseString(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')))
                .getAsJsonObject().getAsJsonObject("parameters");
        assertEquals("u1", user.get("id").getAsString());
        assertEquals("读者小王", user.get("name").getAsString());
        assertEquals("13800000001", user.get("phone").getAsString());
    }

    @Test
    public void aMiniProgramOpenedByItsCodeLoadsItsAppJsonAndItsUnpackedPage() throws Exception {
        // the device is online (on Wi-Fi): offline the page shows its empty panel and loads nothing
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // a link to the mini program "bszn" of the stand-in's miniprograms.json
        DeepLinkRouter.Companion.openUrl(RuntimeEnvironment.getApplication(), "RedesignXinhuaMicro-bszn?other=1");
        MiniProgramActivity screen = started();
        assertTrue(waitFor(() -> Views.shownText(screen.getWindow().getDecorView(), "办事指南") != null));
        // its package (zipUrl, on the stand-in) is downloaded and unpacked, and the page loads its index.html
        WebView page = (WebView) Views.find(screen.getWindow().getDecorView(), v -> v instanceof WebView);
        assertTrue(waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).matches("file://.*/index\\.html.*")));
        String html = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(java.net.URI.create(shadowOf(page).getLastLoadedUrl()).getPath())), "UTF-8");
        assertTrue(html.contains("办事指南"));
        assertTrue(server.get().notFound().isEmpty());
    }
}
