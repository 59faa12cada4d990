package rtccall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.main.service.GeTuiIntentService;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixbero.reporterconnect.activity.ReporterConnectActivity;
import com.ixbero.rtc.R;
import com.ixbero.rtc.activity.VideoChatSingleActivity;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcManager;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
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
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

import server.RoomSocket;
import testing.MainLooper;
import testing.Routes;
import testing.ServerRule;

/**
 * A call pushed to the app is answered or refused over the call room's socket, which the app reaches through its
 * host setting on the server stand-in: the screen rings while its socket joins the room, and the room hears the
 * answer the screen sends (the RTC engine stand-in joins no media, so the call then ends) or the refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RoomCallTest {

    private static final String REPORTER_CALL = "{\"title\":\"两会连线\",\"content\":\"演播室呼叫\",\"custom\":{\"id\":\"rec-42\","
            + "\"reporterConnection\":true,\"connectionId\":\"ch7\",\"phone\":\"13800000001\"}}";

    /** The presenter's video call to u1 in room-7, dialled now. */
    private static String videoCall() {
        return "{\"title\":\"视频连线\",\"content\":\"演播室呼叫\",\"custom\":{\"xWMRTCPush\":true,"
                + "\"rtcUserId\":\"u1\",\"presenterRtcId\":\"presenter-1\",\"presenterName\":\"主持人\","
                + "\"roomId\":\"room-7\",\"deptName\":\"演播室\",\"singleCall\":true,\"callType\":2,"
                + "\"dialledTimeout\":" + System.currentTimeMillis() + "}}";
    }

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<Activity> front;
    private ActivityController<? extends Activity> call;

    @Before
    public void setUp() {
        ARouter.init(app);
        // the user has let the app use the camera and microphone
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        front = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        if (call != null) {
            call.pause().stop().destroy();
        }
        RtcManager.getInstance().releaseAll();
        front.pause().stop().destroy();
    }

    /** Delivers the push as GeTui does and opens the screen the app starts for it, ringing. */
    private <T extends Activity> T ring(String payload, Class<T> screen) {
        if (call != null) {
            // the ended call's screen is gone: the one under it is in front again
            call.pause().stop().destroy();
            call = null;
            front.pause().resume();
        }
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        service.onReceiveMessageData(app, new GTTransmitMessage("app", "task", "msg", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));
        Intent started = Routes.started();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, started).setup();
        call = controller;
        assertEquals(RtcChatStatus.ANSWER_ING, RtcManager.getInstance().getRtcStatus());
        return controller.get();
    }

    /** Whether the members of the room sent this event (where recordId is given, with that record id). */
    private boolean heard(String room, String event, String recordId) {
        for (JsonObject message : server.get().room().heard(room)) {
            if (message.get("event").getAsString().equals(event) && (recordId == null
                    || recordId.equals(message.getAsJsonObject("data").get("recordId").getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /** Taps 接听: once joined the room hears the answer and the screen stays in the call; 挂断 ends it as the code does. */
    private void answer(Activity screen, String room, String recordId, RtcChatStatus inCall, String hangUp) {
        screen.findViewById(R.id.iv_answer_accept).performClick();
        assertEquals(RtcChatStatus.CHAT_CONNECTION, RtcManager.getInstance().getRtcStatus());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_answer_after).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_chat_before).getVisibility());
        assertTrue(MainLooper.waitFor(() -> heard(room, "CONNECTION_PASS", recordId)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(inCall, RtcManager.getInstance().getRtcStatus());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.iv_answer_hang_up).performClick();
        if (screen instanceof ReporterConnectActivity) {
            // the reporter screen asks first
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_hang_up_phone).performClick();
        }
        assertTrue(MainLooper.waitFor(() -> heard(room, hangUp, recordId) && screen.isFinishing()));
        assertEquals(RtcChatStatus.CHAT_IDLE, RtcManager.getInstance().getRtcStatus());
    }

    @Test
    public void aReporterCallAndAVideoCallAreAnswered() {
        answer(ring(REPORTER_CALL, ReporterConnectActivity.class), "ch7", "rec-42", RtcChatStatus.CHAT_ON, "CAT_CONNECT");

        answer(ring(videoCall(), VideoChatSingleActivity.class), "room-7", null, RtcChatStatus.CHAT_CONNECTION,
                "CONNECTION_REJECT");
    }

    @Test
    public void theCallerHangingUpClosesTheRingingScreenAfterThePhoneTurned() throws Exception {
        ring(videoCall(), VideoChatSingleActivity.class);
        RoomSocket room = server.get().room();
        assertTrue(MainLooper.waitFor(() -> room.getConnections().stream()
                .anyMatch(member -> member.getAttachment() != null && "room-7".equals(((String[]) member.getAttachment())[0]))));
        // the phone is turned while it rings: the screen is made again
        Activity screen = call.recreate().get();

        WebSocketClient caller = new WebSocketClient(new URI("ws://127.0.0.1:" + room.getPort() + "/rtc/room-7/host_presenter-1")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        assertTrue(caller.connectBlocking(10, TimeUnit.SECONDS));
        caller.send("{\"event\":\"CAT_CONNECT\"}");

        assertTrue(MainLooper.waitFor(screen::isFinishing));
        assertEquals(RtcChatStatus.CHAT_IDLE, RtcManager.getInstance().getRtcStatus());
        caller.closeBlocking();
    }

    @Test
    public void aReporterCallAnsweredJoinsOnceThoughThePhoneTurnedWhileItConnects() {
        ring(REPORTER_CALL, ReporterConnectActivity.class).findViewById(R.id.iv_answer_accept).performClick();
        // the phone is turned while the call connects: the screen is made again
        call.recreate();

        LongSupplier passes = () -> server.get().room().heard("ch7").stream()
                .filter(message -> message.get("event").getAsString().equals("CONNECTION_PASS")).count();
        assertTrue(MainLooper.waitFor(() -> passes.getAsLong() > 0));
        MainLooper.waitFor(() -> passes.getAsLong() > 1, 2_000); // a second join would answer at once
        assertEquals(1, passes.getAsLong());
        assertEquals(RtcChatStatus.CHAT_ON, RtcManager.getInstance().getRtcStatus());
    }

    @Test
    public void aRefusedReporterCallTellsTheRoomAndCloses() {
        ReporterConnectActivity screen = ring(REPORTER_CALL, ReporterConnectActivity.class);

        screen.findViewById(R.id.iv_answer_refuse).performClick();

        assertTrue(MainLooper.waitFor(() -> heard("ch7", "CONNECTION_REJECT", "rec-42") && screen.isFinishing()));
        assertEquals(RtcChatStatus.CHAT_IDLE, RtcManager.getInstance().getRtcStatus());
    }
}
