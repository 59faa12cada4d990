/*
 * Answers an incoming real-time call described by a push message. It returns silently if the
 * context, the push or its custom payload is null. Otherwise it reads the caller, room and call
 * settings from the payload and passes them through RtcClient's answer builder, which
 * build().rtc() then starts.
 */
package rtccall;

import android.content.Context;

import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.ixbero.rtc.RtcAnswerBeforeCallback;
import com.ixbero.rtc.RtcClient;
import com.ixbero.rtc.util.RtcLogTool;

/**
 * 一键应答
 */
public class RtcCallLauncher {


    /**
     * 应答来电
     * @param pushBean 包含呼叫方的相关属性
     */
    public static void answerIncomingCall(Context context, PushBean pushBean) {
        // Each null check returns without doing anything, so bad input is ignored rather than
        // reported.
        if (null == context) {
            return;
        }
        if (null == pushBean) {
            return;
        }
        PushCustomBean pushCustomBean = pushBean.getCustom();
        if (null == pushCustomBean) {
            return;
        }
        // This is a static flag, so turning it off holds for every later RtcLogTool use in the
        // process, not only this call.
        RtcLogTool.LOG_ENABLE = false;

        //开始组装参数
        String userId = pushCustomBean.getRtcUserId();
        String presenterId = pushCustomBean.getPresenterRtcId();
        String presenterName = pushCustomBean.getPresenterName();
        String presenterPic = pushCustomBean.getPresenterIcon();
        String roomId = pushCustomBean.getRoomId();
        String presenterTitle = pushCustomBean.getDeptName();
        // Comes from the payload's getDialledTimeout() and is passed as the builder's callTime.
        long callTimeOut = pushCustomBean.getDialledTimeout();
        boolean isP2p = pushCustomBean.isSingleCall();
        int remoteCallType = pushCustomBean.getCallType();

        // The user's name, avatar and token and the report id are passed as empty strings. The
        // server and socket hosts come from AppFeatureConfig.
        RtcClient.answer(context).isSingleCall(isP2p).callTime(callTimeOut)
                .answerBeforeCallback(new RtcAnswerBeforeCallback() {
                    @Override
                    public boolean canAnswer() {
                        // Returns true unconditionally, so this callback never blocks the answer.
                        return true;
                    }

                    // Left empty, so room errors reported through this callback are ignored here.
                    @Override
                    public void roomError() {
                    }

                })
                .commonHost(AppFeatureConfig.getXwmBaseUrl())
                .socketHost(AppFeatureConfig.getXwmWebSocketRoomUrl())
                .userId(userId).userName("")
                .userHead("")
                .userToken("")
                .hostId(presenterId).hostName(presenterName).hostHead(presenterPic).reportId("").roomId(roomId)
                .roomName(presenterTitle)
                .callType(remoteCallType).build().rtc();
    }

}
