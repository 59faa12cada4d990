/*
 * Drives the reporter call screen under Robolectric against a real WebSocket server on the
 * loopback address, which plays the newsroom. setUp starts the server and waits until it listens,
 * saves the global socket host and grants the media permissions. Each test opens the screen
 * through ReporterConnectClient, and the ring helper checks the ringing state and the socket path
 * before the test acts. tearDown destroys the screen, releases RtcManager, restores the socket
 * host and stops the server, so the shared singletons start each test as they were. The server
 * thread and the test thread share the newsroom's lists and connection field.
 */
package com.ixbero.reporterconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixbero.reporterconnect.activity.ReporterConnectActivity;
import com.ixbero.rtc.R;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.manager.RtcManager;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import testing.MainLooper;
import testing.Toasts;

/**
 * A reporter call the newsroom places: ReporterConnectClient opens the call screen, which rings
 * with the answer panel and reaches the newsroom's socket at socketHost/channelId/phone. The
 * newsroom's hang-up over the socket ends the call; the reporter's refusal reaches the newsroom
 * with the record id. The call screen of a call the reporter places has nothing to accept.
 */
@RunWith(RobolectricTestRunner.class)
public class ReporterConnectCallTest {

    /** The newsroom's side of the reporter socket, on this machine. */
    private static final class Newsroom extends WebSocketServer {
        /**
         * Request paths of each handshake, in the order they open; ring reads the first. A
         * copy-on-write list because the server thread adds while the test thread reads.
         */
        final List<String> paths = new CopyOnWriteArrayList<>();
        /**
         * Text frames the reporter's side sends; the refusal test searches them for the reject
         * event.
         */
        final List<String> heard = new CopyOnWriteArrayList<>();
        /**
         * Released by onStart, so setUp does not let the client connect before the server is
         * listening.
         */
        final CountDownLatch started = new CountDownLatch(1);
        /**
         * The most recently opened connection, written on the server thread; volatile so the test
         * thread's wait sees it. The hang-up test sends over it.
         */
        volatile WebSocket reporter;

        Newsroom() {
            // Port 0 lets the system pick a free port, so the address is known only after binding;
            // open reads it back with getPort.
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            // Lets a new server bind even while an earlier test's socket is still closing.
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            // The resource descriptor is the request path, e.g. "/ch7/13800000000" for channel ch7
            // and that phone.
            paths.add(handshake.getResourceDescriptor());
            reporter = conn;
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            heard.add(message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    private Newsroom newsroom;
    private String socketHost;
    private ActivityController<ReporterConnectActivity> controller;

    @Before
    public void setUp() throws Exception {
        newsroom = new Newsroom();
        // start binds on a background thread, so setUp waits up to 10 s for onStart and fails if
        // it never comes.
        newsroom.start();
        assertTrue(newsroom.started.await(10, TimeUnit.SECONDS));
        // Kept so tearDown can put the global socket host back after the client has run.
        socketHost = RtcClientOverallSetting.getInstance().getSocketHost();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the call screen finds camera, microphone and media access already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        // controller stays null when a test fails before open builds the screen; otherwise the
        // lifecycle is walked back to destroyed.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Resets the shared RtcManager so a status such as ANSWER_ING does not carry into the next
        // test.
        RtcManager.getInstance().releaseAll();
        RtcClientOverallSetting.getInstance().setSocketHost(socketHost);
        newsroom.stop(1000);
    }

    /** The client opens the call screen for the call (the reporter's own where isCall), named after its room. */
    private ReporterConnectActivity open(boolean isCall) {
        // the client starts the screen from the activity it is given
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String socket = "ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + newsroom.getPort();
        // rtc() starts the screen from host; Robolectric records the Intent instead of launching
        // it, so it is caught below and replayed to build the real activity.
        ReporterConnectClient.builder(host)
                .socketHost(socket)
                .channelId("ch7")
                .phone("13800000000")
                .recordId("rec-42")
                .userId("u1")
                .userName("记者甲")
                .roomName("两会连线")
                .isCall(isCall)
                .build()
                .rtc();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        controller = Robolectric.buildActivity(ReporterConnectActivity.class, started).setup();
        ReporterConnectActivity activity = controller.get();
        // The title shows that roomName travelled through the Intent.
        assertEquals("两会连线", ((TextView) activity.findViewById(R.id.tv_chat_name)).getText().toString());
        return activity;
    }

    /** The newsroom calls: the client opens the call screen, which rings and joins the socket. */
    private ReporterConnectActivity ring() {
        ReporterConnectActivity activity = open(false);
        // Ringing means status ANSWER_ING, the before-answer panel shown and the after-answer
        // panel hidden.
        assertEquals(RtcChatStatus.ANSWER_ING, RtcManager.getInstance().getRtcStatus());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_chat_before).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_answer_after).getVisibility());
        // The socket connects on a background thread, so the helper pumps the main looper for up
        // to 10 s until the newsroom sees it.
        assertTrue(MainLooper.waitFor(() -> newsroom.reporter != null, 10_000));
        assertEquals("/ch7/13800000000", newsroom.paths.get(0));
        return activity;
    }

    @Test
    public void newsroomHangingUpEndsTheRingingCall() {
        ReporterConnectActivity activity = ring();

        // A CAT_CONNECT event from the newsroom is what ends the ringing call here.
        newsroom.reporter.send("{\"event\":\"CAT_CONNECT\"}");

        // The screen finishes, shows the hang-up toast and puts the shared status back to
        // CHAT_IDLE.
        assertTrue(MainLooper.waitFor(activity::isFinishing, 10_000));
        assertEquals("对方已挂断，通话结束", Toasts.latest());
        assertEquals(RtcChatStatus.CHAT_IDLE, RtcManager.getInstance().getRtcStatus());
    }

    @Test
    public void refusingTellsTheNewsroomWithTheRecordId() {
        ReporterConnectActivity activity = ring();

        activity.findViewById(R.id.iv_answer_refuse).performClick();

        // Both conditions go in one wait because finishing happens on the main looper and the
        // frame arrives on the server thread, in either order.
        assertTrue(MainLooper.waitFor(() -> activity.isFinishing()
                && newsroom.heard.stream().anyMatch(m -> m.contains("CONNECTION_REJECT")), 10_000));
        // The wait above has already seen a matching frame, so findFirst has one to return.
        String refusal = newsroom.heard.stream().filter(m -> m.contains("CONNECTION_REJECT")).findFirst().get();
        // The frame itself is the failure message, so a failing run shows the whole refusal.
        assertTrue(refusal, refusal.contains("\"recordId\":\"rec-42\""));
        assertTrue(refusal, refusal.contains("\"userName\":\"记者甲\""));
    }

    @Test
    public void placingTheCallOpensTheCallScreenWithNothingToAccept() {
        // isCall true is the reporter's own call, so ring's ringing and socket checks are not
        // used; only the accept button's absence is checked.
        ReporterConnectActivity activity = open(true);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_answer_accept).getVisibility());
    }
}
