/*
 * Runs CanPaiPaiMediaLogic end to end against a JDK HttpServer on the loopback address and checks
 * the Bundle it replies with. startServer opens the server once for the whole class. Its handler
 * records each request path and answers with whatever code and body the running test last set.
 * Before each test, pointHostsHere adds an interceptor that sends every request to that server,
 * then clears NewsDataManager.instance. run registers a listener under the presenter tag, invokes
 * the logic and blocks on a latch until a reply with what 130 arrives.
 */
package com.dravator.basic.dao.logic.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

/**
 * A logic task's request runs through NewsDataManager, the manager, Retrofit and CallExecutor to a
 * server on this machine, and its reply reaches the listener registered under the presenter's tag:
 * the parsed response for a 2xx, the removed-data message for a 4xx.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CanPaiPaiMediaLogicTest {

    private static HttpServer server;
    /**
     * The handler runs on the server's own threads, so the state it shares with the tests is held
     * in an AtomicReference or in volatile fields. Each test writes code and body before calling
     * run(), and the handler reads them there.
     */
    private static final AtomicReference<String> path = new AtomicReference<>();
    private static volatile int code;
    private static volatile String body;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and pointHostsHere reads the chosen port back
        // from getAddress().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the exact byte count of the UTF-8 body, so the reply has a
            // fixed length; in the 404 case the body is the two bytes of {}.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @Before
    public void pointHostsHere() {
        final String host = server.getAddress().getHostString();
        final int port = server.getAddress().getPort();
        // The setting that points the app's hosts at this machine.
        RetrofitManager.getInstance().addInterceptor2(chain -> {
            // Only the scheme, host and port change while the path and query stay, which is why
            // the server's recorded path shows the endpoint the logic asked for.
            HttpUrl local = chain.request().url().newBuilder().scheme("http").host(host).port(port).build();
            return chain.proceed(chain.request().newBuilder().url(local).build());
        });
        // the data managers keep the client they were built with: this test's are built on the one above
        NewsDataManager.instance = null;
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // the shared client goes back to the app's own hosts, so later tests don't reach the stopped server
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
    }

    private Bundle run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final CountDownLatch replied = new CountDownLatch(1);
        final AtomicReference<Bundle> reply = new AtomicReference<>();
        RemoteCallbackList<OnReplayAidlInterface> listeners = new RemoteCallbackList<>();
        // The listener is registered with the cookie MePresenter, the same tag the bundle carries
        // under presenter below.
        listeners.register(new OnReplayAidlInterface.Stub() {
            @Override
            public void handleReplay(int what, Bundle bundle) {
                // Replies with any other what value are ignored and do not release the latch.
                if (what == 130) {
                    reply.set(bundle);
                    replied.countDown();
                }
            }
        }, "MePresenter");

        Bundle bundle = new Bundle();
        bundle.putParcelable("logic_param_key", new CommonParams());
        bundle.putString("presenter", "MePresenter");
        new CanPaiPaiMediaLogic(context, listeners, bundle).invokeLogic();
        // A reply that never comes fails the test after 20 seconds instead of hanging it.
        assertTrue(replied.await(20, TimeUnit.SECONDS));
        return reply.get();
    }

    @Test
    public void answerReachesThePresenterAsTheParsedResponse() throws Exception {
        code = 200;
        body = "{\"status\":200,\"msg\":\"ok\"}";
        Bundle reply = run();
        assertEquals("/mpapi/api/mp/paipai/canPaiPai", path.get());
        CanPaiPaiResponse response = reply.getParcelable("ret");
        // For a 2xx reply the body is parsed into the response, so _success is true and status and
        // msg hold the values from the JSON.
        assertTrue(response._success);
        assertEquals(200, response.status);
        assertEquals("ok", response.msg);
    }

    @Test
    public void missingDataIsReportedAsRemoved() throws Exception {
        code = 404;
        body = "{}";
        Bundle reply = run();
        CanPaiPaiResponse response = reply.getParcelable("ret");
        // For a 404 the empty body is not used: the response carries the code and the removed-data
        // message, and the bundle has no error string.
        assertEquals(404, response._responseCode);
        assertEquals("数据已下线或已删除", response._response);
        assertNull(reply.getString("error"));
    }
}
