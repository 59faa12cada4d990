package rtccall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.main.service.GeTuiIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixbero.rtc.R;
import com.ixbero.rtc.RtcParam;
import com.ixbero.rtc.activity.VideoChatSingleActivity;
import com.ixbero.rtc.manager.RtcManager;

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

import java.nio.charset.StandardCharsets;

import testing.Routes;
import testing.ServerRule;

/**
 * A video-call push that arrives while a screen is in front is answered: once the audio/video
 * service (the server stand-in, where the app's host setting points it too) confirms the push's room, the
 * one-to-one call screen opens to answer the presenter's call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoCallPushTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<Activity> front;

    @Before
    public void setUp() {
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        if (front != null) {
            front.pause().stop().destroy();
        }
        // the unanswered call's room socket would otherwise retry after the server stops
        RtcManager.getInstance().releaseAll();
    }

    @Test
    public void aVideoCallPushOpensTheCallScreenToAnswer() {
        front = Robolectric.buildActivity(Activity.class).setup();
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        String payload = "{\"title\":\"视频连线\",\"content\":\"演播室呼叫\",\"custom\":{\"xWMRTCPush\":true,"
                + "\"rtcUserId\":\"u1\",\"presenterRtcId\":\"presenter-1\",\"presenterName\":\"主持人\","
                + "\"roomId\":\"room-7\",\"deptName\":\"演播室\",\"singleCall\":true,\"callType\":2,"
                + "\"dialledTimeout\":" + System.currentTimeMillis() + "}}";

        service.onReceiveMessageData(app, new GTTransmitMessage("app", "task", "msg", app.getPackageName(), "cid",
                payload.getBytes(StandardCharsets.UTF_8)));

        Intent started = Routes.started();
        assertEquals(VideoChatSingleActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getBooleanExtra("BUNDLE_KEY_RTC_CHAT_TYPE", true));
        RtcParam param = (RtcParam) started.getSerializableExtra("BUNDLE_KEY_RTC_PARAM");
        assertEquals("room-7", param.getRoomId());
        assertEquals("presenter-1", param.getCallId());
        assertEquals("主持人", param.getCallName());
        // the caller's name the room gives for this user
        assertEquals("张三", param.getUserName());

        // the call screen opens full screen: no app bar over the video, which starts at the top
        ActivityController<VideoChatSingleActivity> call = Robolectric.buildActivity(VideoChatSingleActivity.class, started).setup();
        try {
            assertNull(call.get().getSupportActionBar());
            int[] at = new int[2];
            call.get().findViewById(R.id.fl_FullVideoContainer).getLocationInWindow(at);
            assertEquals(0, at[1]);
            assertTrue(call.get().findViewById(R.id.iv_answer_accept).isShown());
        } finally {
            call.pause().stop().destroy();
        }
    }
}
