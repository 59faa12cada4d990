/*
 * Starts an outgoing or incoming audio/video chat screen. CallBuilder and AnswerBuilder collect
 * caller, callee and room fields into an RtcParam. They also write server hosts, tenant, token and
 * headers into the shared RtcClientOverallSetting singleton, then return an RtcClient. rtc()
 * checks network access and the RtcManager state and launches the single or multi-party chat
 * activity. Answering adds an optional external gate, a check against the static timeout, and an
 * asynchronous room lookup through RoomExecute before any screen opens. The timeout and the
 * settings singleton are shared by every client, so values from one build carry over to later
 * ones.
 */
package com.ixbero.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixbero.rtc.activity.VideoChatMultiActivity;
import com.ixbero.rtc.activity.VideoChatSingleActivity;
import com.ixbero.rtc.manager.RtcChatStatus;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.manager.RtcManager;
import com.ixbero.rtc.net.room.RoomDataCallback;
import com.ixbero.rtc.net.room.RoomExecute;
import com.ixbero.rtc.util.NullObjectCheck;
import com.ixbero.rtc.util.RoomIdGenerator;
import com.ixbero.rtc.util.RtcLogTool;
import com.ixbero.rtc.util.RtcUtil;

import java.util.HashMap;

/**
 * rtc外部调用类
 */
public class RtcClient {

    /**
     * 呼叫3分钟超时时间
     */
    public static final long CALL_TIME_OUT_VALUE = 3 * 60 * 1000;

    /**
     * 对应监听中的超时回调时间
     */
    public static long timeOut = CALL_TIME_OUT_VALUE;

    /**
     * Activity context
     */
    private Context context;

    /**
     * 呼叫或接听请求需要的相关参数
     */
    private RtcParam rtcParam;

    /**
     * true 单点音视频 否则多方通话
     */
    private boolean isSingleCall;

    /**
     * 添加呼叫时间判断，长时间都未接听，会走呼叫超时处理
     */
    private long callTime;

    /**
     * 接听需要的回调函数
     */
    private RtcAnswerBeforeCallback answerBeforeCallback;

    /**
     * Used by CallBuilder: isSingleCall false, callTime 0 and no answer gate, none of which the
     * call branch of rtc() reads.
     */
    public RtcClient(Context context, RtcParam rtcParam) {
        this(context, rtcParam, false, 0, null);
    }

    /**
     * Used by AnswerBuilder; callTime must be the call's start in epoch milliseconds, because
     * canAnswer compares it with the current time.
     */
    public RtcClient(Context context, RtcParam rtcParam, boolean isSingleCall, long callTime, RtcAnswerBeforeCallback answerBeforeCallback) {
        this.context = context;
        this.rtcParam = rtcParam;
        this.isSingleCall = isSingleCall;
        this.callTime = callTime;
        this.answerBeforeCallback = answerBeforeCallback;
    }


    public static AnswerBuilder answer(Context context) {
        return new AnswerBuilder(context);
    }

    /**
     * 是否呼叫超时
     *
     * @param startTime 呼叫时间
     * @return true 呼叫超时 false未超时
     */
    public static boolean callTimeOut(long startTime) {
        // Elapsed milliseconds since startTime are compared strictly with the shared timeOut. With
        // the default 180000, a start 200000 ms ago gives true and one exactly 180000 ms ago gives
        // false. A startTime of 0 makes the elapsed time the whole current epoch time, so it
        // counts as timed out under the default.
        return (System.currentTimeMillis() - startTime) > timeOut;
    }

    public static CallBuilder call(Context context) {
        return new CallBuilder(context);
    }

    /**
     * Presets isCallWeb, so build keeps the caller-supplied roomId and rtc() opens the multi-party
     * screen.
     */
    public static CallBuilder callWeb(Context context) {
        return new CallBuilder(context, true);
    }

    /**
     * Answering needs a user id, a room id, an idle RtcManager and a callTime within the timeout.
     * AnswerBuilder leaves callTime at 0 unless callTime() is called, and with the default timeout
     * that makes this false.
     */
    private boolean canAnswer(RtcParam rtcParam) {
        return rtcParam != null && !TextUtils.isEmpty(rtcParam.getUserId())
                && !TextUtils.isEmpty(rtcParam.getRoomId())
                && getCallState() == RtcChatStatus.CHAT_IDLE
                && !callTimeOut(callTime);
    }

    /**
     * 调用者需要满足的条件
     *
     * @param rtcParam 房间信息
     * @return true可以拨打 false不能拨打
     */
    private boolean canCall(RtcParam rtcParam) {
        // Calling does not check roomId, since CallBuilder derives it for ordinary calls; only a
        // user id and an idle chat state are needed.
        return rtcParam != null && !TextUtils.isEmpty(rtcParam.getUserId())
                && getCallState() == RtcChatStatus.CHAT_IDLE;
    }

    /**
     * Reads the chat state held by the RtcManager singleton; canCall and canAnswer both require
     * CHAT_IDLE, so rtc() opens nothing while another chat is in progress.
     */
    public static RtcChatStatus getCallState() {
        return RtcManager.getInstance().getRtcStatus();
    }

    /**
     * 设置呼叫超时时间
     *
     * @param timeOut 时间
     */
    public static void setTimeOut(long timeOut) {
        // Static, so the new value applies to every RtcClient and every later callTimeOut check,
        // not just one instance.
        RtcClient.timeOut = timeOut;
    }

    /**
     * Decides between calling and answering from the param's call flag and returns at once for a
     * null param.
     */
    public void rtc() {
        if (rtcParam == null) {
            return;
        }
        RtcLogTool.log("\u5f00\u59cb\u8df3\u8f6c\u63a5\u542c/\u62e8\u6253\u9875\u9762");
        // Without a network a short toast is shown and neither the call nor the answer proceeds.
        if (RtcUtil.hasInternet(context)) {
            // CallBuilder.build(RtcParam) always sets this flag, while AnswerBuilder never sets
            // it.
            if (rtcParam.isCall()) {
                // 判断拨打者是否满足条件
                if (canCall(rtcParam)) {
                    RtcLogTool.log("\u8fdb\u5165\u62e8\u6253\u9875\u9762");
                    // Pre-meeting calls go to the multi-party screen and ordinary calls to the
                    // single call screen.
                    if (rtcParam.isCallWeb()) {
                        VideoChatMultiActivity.launchSelf(
                                NullObjectCheck.requestObjectNotNull(context, "context"),
                                NullObjectCheck.requestObjectNotNull(rtcParam, "rtcParam")
                        );
                    } else {
                        VideoChatSingleActivity.launchCall(
                                NullObjectCheck.requestObjectNotNull(context, "context"),
                                NullObjectCheck.requestObjectNotNull(rtcParam, "rtcParam")
                        );
                    }
                } else {
                    RtcLogTool.log("\u6761\u4ef6\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8fdb\u5165\u62e8\u6253\u9875\u9762");
                }
            } else {
                // When an answer gate is present it must return true before the client's own
                // checks in answer() run; without one those checks run directly.
                if (answerBeforeCallback != null) {
                    // 判断是否可以接听
                    if (answerBeforeCallback.canAnswer()) {
                        RtcLogTool.log("\u5916\u90e8\u6761\u4ef6\u6ee1\u8db3\uff0c\u8fdb\u5165\u63a5\u542c\u9875\u9762");
                        answer();
                    } else {
                        RtcLogTool.log("\u5916\u90e8\u6761\u4ef6\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8fdb\u5165\u63a5\u542c\u9875\u9762");
                    }
                } else {
                    answer();
                }
            }
        } else {
            Toast.makeText(context, R.string.rtc_string_no_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 跳转接听页面
     */
    private void answer() {
        // The room lookup is asynchronous, so this method returns before any screen opens; the
        // launch happens in onRoomExist.
        if (canAnswer(rtcParam)) {
            RtcLogTool.log("\u8fdb\u5165\u63a5\u542c\u9875\u9762");
            // 查询房间是否存在
            RoomExecute roomExecute = new RoomExecute(rtcParam.getRoomId(), rtcParam.getUserId(), isSingleCall);
            // On a room error the code is logged and only the gate's roomError is notified, whose
            // default does nothing; no screen opens.
            roomExecute.getRoomData(new RoomDataCallback() {
                @Override
                public void onRoomError(int errorCode) {
                    RtcLogTool.log("\u9519\u8bef\u7801\uff1a" + errorCode);
                    if (answerBeforeCallback != null) {
                        answerBeforeCallback.roomError();
                    }
                }

                @Override
                public void onRoomExist(String userName) {
                    // The name returned by the room lookup overwrites any userName set on the
                    // builder before the screen is launched.
                    rtcParam.setUserName(userName);
                    // The builder's isSingleCall picks the one-to-one answer screen; otherwise the
                    // multi-party screen is used.
                    if (isSingleCall) {
                        VideoChatSingleActivity.launchAnswer(
                                NullObjectCheck.requestObjectNotNull(context, "context"),
                                NullObjectCheck.requestObjectNotNull(rtcParam, "rtcParam")
                        );
                    } else {
                        VideoChatMultiActivity.launchSelf(
                                NullObjectCheck.requestObjectNotNull(context, "context"),
                                NullObjectCheck.requestObjectNotNull(rtcParam, "rtcParam")
                        );
                    }
                }
            });
        } else {
            RtcLogTool.log("\u6761\u4ef6\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8fdb\u5165\u63a5\u542c\u9875\u9762");
        }
    }

    /**
     * Collects fields for answering an incoming call. userId and roomId are required in build(),
     * and callTime must carry the call's start time for the timeout check to pass.
     */
    public static class AnswerBuilder {

        private Context context;
        // 添加呼叫时间判断，长时间都未接听，会走呼叫超时处理
        private long callTime;
        // true 单点音视频 否则多方通话
        private boolean isSingleCall;

        private String userId;
        private String userName;
        private String userHead;
        private String userToken;

        private String hostId;
        private String hostName;
        private String hostHead;

        private String roomId;
        private String roomName;
        private String reportId;

        private String socketHost;
        private String commonHost;
        private String tenantId;
        private int callType;
        private HashMap<String, String> headerMap;

        /**
         * 接听需要的回调函数
         */
        private RtcAnswerBeforeCallback answerBeforeCallback;

        public AnswerBuilder(Context context) {
            this.context = context;
        }

        public AnswerBuilder answerBeforeCallback(RtcAnswerBeforeCallback answerBeforeCallback) {
            this.answerBeforeCallback = answerBeforeCallback;
            return this;
        }

        /**
         * Fills a new RtcParam and updates the shared settings, then delegates to build(RtcParam),
         * which adds the context, single-call flag, callTime and answer gate.
         */
        public RtcClient build() {
            RtcParam rtcParam = new RtcParam();
            // 接听参数
            // 用户ID
            rtcParam.setUserId(NullObjectCheck.requestObjectNotNull(userId, "userId"));
            // 用户昵称
            rtcParam.setUserName(userName);
            // 用户头像
            rtcParam.setUserHead(userHead);
            // 用户token
            rtcParam.setUserToken(userToken);

            // 呼叫方ID
            rtcParam.setCallId(hostId);
            // 呼叫方昵称
            rtcParam.setCallName(hostName);
            // 呼叫方头像
            rtcParam.setCallHead(hostHead);

            // 房间号
            rtcParam.setRoomId(NullObjectCheck.requestObjectNotNull(roomId, "roomId"));
            // 房间名称
            rtcParam.setRoomName(roomName);
            rtcParam.setReportId(reportId);

            // 视频Type
            if (callType == 0) {
                // 0 is the int default when callType() was never called, so an unset type becomes
                // 2; the builder field itself is rewritten, so repeated builds keep 2.
                callType = 2;
            }
            rtcParam.setCallType(callType);

            // 请求地址
            RtcClientOverallSetting setting = RtcClientOverallSetting.getInstance();
            // Socket地址
            if (!TextUtils.isEmpty(socketHost)) {
                // Hosts are overwritten only when non-empty, so a host stored by an earlier build
                // stays in the singleton and satisfies the not-null check that follows.
                setting.setSocketHost(socketHost);
            }
            // The check runs after the optional update, so a build without socketHost passes only
            // if some earlier build stored one.
            NullObjectCheck.requestObjectNotNull(setting.getSocketHost(), "socketHost");
            // 通用请求地址
            if (!TextUtils.isEmpty(commonHost)) {
                setting.setCommonHost(commonHost);
            }
            NullObjectCheck.requestObjectNotNull(setting.getCommonHost(), "commonHost");
            // 租户
            setting.setTenantId(tenantId);
            // token
            setting.setToken(userToken);

            // tenantId, token and headerMap are written even when null, replacing whatever a
            // previous build stored.
            setting.setHeaderMap(headerMap);

            return build(rtcParam);
        }

        public AnswerBuilder callTime(long callTime) {
            this.callTime = callTime;
            return this;
        }

        public AnswerBuilder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public AnswerBuilder commonHost(String commonHost) {
            this.commonHost = commonHost;
            return this;
        }

        public AnswerBuilder headerMap(HashMap<String, String> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        public AnswerBuilder hostHead(String hostHead) {
            this.hostHead = hostHead;
            return this;
        }

        public AnswerBuilder hostId(String hostId) {
            this.hostId = hostId;
            return this;
        }

        public AnswerBuilder hostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        public AnswerBuilder isSingleCall(boolean isSingleCall) {
            this.isSingleCall = isSingleCall;
            return this;
        }

        public AnswerBuilder reportId(String reportId) {
            this.reportId = reportId;
            return this;
        }

        public AnswerBuilder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public AnswerBuilder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public AnswerBuilder socketHost(String socketHost) {
            this.socketHost = socketHost;
            return this;
        }

        public AnswerBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public AnswerBuilder userHead(String userHead) {
            this.userHead = userHead;
            return this;
        }

        public AnswerBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public AnswerBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public AnswerBuilder userToken(String userToken) {
            this.userToken = userToken;
            return this;
        }

        /**
         * Public, so a caller can pass a prepared RtcParam and skip the field mapping and settings
         * updates done by build().
         */
        public RtcClient build(RtcParam rtcParam) {
            return new RtcClient(context, rtcParam, isSingleCall, callTime, answerBeforeCallback);
        }
    }

    /**
     * Collects fields for placing a call. When built through callWeb it targets a pre-meeting
     * multi-party call that keeps the given room; otherwise it targets an ordinary one-to-one call
     * whose room id is derived from both user ids.
     */
    public static class CallBuilder {

        private Context context;
        /**
         * true表示入会前的拨打 否则为普通拨打
         */
        private boolean isCallWeb;
        /**
         * 用户ID
         */
        private String userId;
        /**
         * 用户客户端ID
         */
        private String userCid;
        /**
         * 用户昵称
         */
        private String userName;
        /**
         * 用户头像
         */
        private String userHead;
        /**
         * 用户token
         */
        private String userToken;

        /**
         * 呼叫方昵称
         */
        private String callName;
        /**
         * 呼叫方id
         */
        private String callId;
        /**
         * 呼叫方客户端ID
         */
        private String callCid;
        /**
         * 呼叫方头像
         */
        private String callHead;
        /**
         * 房间号
         */
        private String roomId;
        /**
         * 视频Type
         */
        private int callType;

        /**
         * 是否为其他终端入会
         */
        private boolean isJoinMeeting;

        /**
         * socket地址
         */
        private String socketHost;
        /**
         * 通用接口地址
         */
        private String commonHost;
        /**
         * 租户信息
         */
        private String tenantId;

        private HashMap<String, String> headerMap;

        /**
         * moduleCode
         */
        private String moduleCode;

        public CallBuilder(Context context) {
            this(context, false);
        }

        public CallBuilder(Context context, boolean isCallWeb) {
            this.context = context;
            this.isCallWeb = isCallWeb;
        }

        /**
         * userId and userName are required in both modes; callId, callCid and callName are
         * required only for ordinary calls.
         */
        public RtcClient build() {
            RtcParam rtcParam = new RtcParam();
            // 用户ID
            rtcParam.setUserId(NullObjectCheck.requestObjectNotNull(userId, "userId"));
            // 客户端ID
            rtcParam.setUserCid(userCid);
            // 用户昵称
            rtcParam.setUserName(NullObjectCheck.requestObjectNotNull(userName, "userName"));
            // 用户头像
            rtcParam.setUserHead(userHead);
            // token
            rtcParam.setUserToken(userToken);
            // 被叫头像
            rtcParam.setCallHead(callHead);
            // 是否是web端呼叫
            rtcParam.setCallWeb(isCallWeb);
            // 视频Type
            if (callType == 0) {
                // An unset type, left at 0, becomes 2, as in AnswerBuilder.
                callType = 2;
            }
            rtcParam.setCallType(callType);
            // The builder's roomId is stored first so callWeb calls keep it; ordinary calls
            // overwrite it below.
            rtcParam.setRoomId(roomId);
            // isJoinMeeting is copied only for callWeb calls.
            if (isCallWeb) {
                // 昵称
                rtcParam.setCallName(callName);
                rtcParam.setJoinMeeting(isJoinMeeting);
            } else {
                // 呼叫方id
                rtcParam.setCallId(NullObjectCheck.requestObjectNotNull(callId, "callId"));
                // 呼叫CID
                rtcParam.setCallCid(NullObjectCheck.requestObjectNotNull(callCid, "callUserClientId"));
                // 呼叫昵称
                rtcParam.setCallName(NullObjectCheck.requestObjectNotNull(callName, "callName"));
                // 房间ID
                String roomId = RoomIdGenerator.getInstance().generate(callId, userId);
                // The room comes from RoomIdGenerator applied to callId and userId, so any roomId
                // given to the builder is discarded for ordinary calls.
                rtcParam.setRoomId(roomId);
            }
            // 设置请求租户信息
            rtcParam.setTenantId(tenantId);

            // 请求地址
            RtcClientOverallSetting setting = RtcClientOverallSetting.getInstance();
            // Socket地址
            if (!TextUtils.isEmpty(socketHost)) {
                // Same rule as AnswerBuilder: hosts change only when non-empty, while tenant,
                // token, moduleCode and headerMap below are replaced even with null.
                setting.setSocketHost(socketHost);
            }
            NullObjectCheck.requestObjectNotNull(setting.getSocketHost(), "socketHost");
            // 通用请求地址
            if (!TextUtils.isEmpty(commonHost)) {
                setting.setCommonHost(commonHost);
            }
            NullObjectCheck.requestObjectNotNull(setting.getCommonHost(), "commonHost");
            // 租户
            setting.setTenantId(tenantId);
            // token
            setting.setToken(userToken);
            // moduleCode
            setting.setModuleCode(moduleCode);
            // 自定义请求头
            setting.setHeaderMap(headerMap);
            // build(RtcParam) marks the param as a call and uses the short constructor, so
            // isSingleCall, callTime and any answer gate do not apply.
            return build(rtcParam);
        }

        public CallBuilder callCid(String callCid) {
            this.callCid = callCid;
            return this;
        }

        public CallBuilder callHead(String callHead) {
            this.callHead = callHead;
            return this;
        }

        public CallBuilder callId(String callId) {
            this.callId = callId;
            return this;
        }

        public CallBuilder callName(String callName) {
            this.callName = callName;
            return this;
        }

        public CallBuilder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public CallBuilder commonHost(String commonHost) {
            this.commonHost = commonHost;
            return this;
        }

        /**
         * Returns the userId set on this builder so far, before build copies it.
         */
        public String getUserId() {
            return userId;
        }

        public CallBuilder headerMap(HashMap<String, String> headerMap) {
            this.headerMap = headerMap;
            return this;
        }

        public CallBuilder isJoinMeeting(boolean joinMeeting) {
            isJoinMeeting = joinMeeting;
            return this;
        }

        public CallBuilder moduleCode(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        public CallBuilder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public CallBuilder socketHost(String socketHost) {
            this.socketHost = socketHost;
            return this;
        }

        public CallBuilder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public CallBuilder userCid(String userCid) {
            this.userCid = userCid;
            return this;
        }

        public CallBuilder userHead(String userHead) {
            this.userHead = userHead;
            return this;
        }

        public CallBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public CallBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public CallBuilder userToken(String userToken) {
            this.userToken = userToken;
            return this;
        }

        public RtcClient build(RtcParam rtcParam) {
            // Setting the call flag here is what routes rtc() to the calling branch.
            rtcParam.setCall(true);
            return new RtcClient(context, rtcParam);
        }
    }
}
