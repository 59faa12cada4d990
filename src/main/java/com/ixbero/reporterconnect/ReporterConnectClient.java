/*
 * Bundles a set of call session values into a parcelable parameter object and uses it to open the
 * call screen. A caller gets a ParamBuilder from builder(context), chains setters, then calls
 * build(). build() copies each stored value into a new ReporterConnectParam and, if a socket host
 * was given, writes that host into the shared RtcClientOverallSetting singleton. rtc() then checks
 * the parameter and network access before starting ReporterConnectActivity with it.
 */
package com.ixbero.reporterconnect;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixbero.reporterconnect.activity.ReporterConnectActivity;
import com.ixbero.rtc.R;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.util.RtcLogTool;
import com.ixbero.rtc.util.RtcUtil;

/**
 * Holds the launching context and the parameter object; instances come from ParamBuilder.build()
 * or from the public constructor directly.
 */
public class ReporterConnectClient {
    private Context mContext;
    private ReporterConnectParam mParam;

    public ReporterConnectClient(Context context, ReporterConnectParam param) {
        mContext = context;
        mParam = param;
    }

    public static ReporterConnectClient.ParamBuilder builder(Context context) {
        return new ParamBuilder(context);
    }

    /**
     * Returns silently when the parameter is null, which can only happen through the public
     * constructor because build() always creates one; with no network it shows a short toast and
     * returns without launching the screen.
     */
    public void rtc() {
        if (mParam == null) {
            return;
        }
        RtcLogTool.log("开始跳转接听/拨打页面");
        if (!RtcUtil.hasInternet(mContext)) {
            Toast.makeText(mContext, R.string.rtc_string_no_net, Toast.LENGTH_SHORT).show();
            return;
        }
        ReporterConnectActivity.launchSelf(mContext, mParam);
    }

    /**
     * Builder values not set stay at Java defaults (null strings, timestamp 0, both flags false)
     * and are copied into the parameter object as they are.
     */
    public static class ParamBuilder {
        private Context context;
        private String appId;
        private String channelId;
        private String gslb;
        private String nonce;
        private String userId;
        private String token;
        private String phone;
        private String recordId;
        private long timestamp;
        private boolean isCall;
        private boolean disconnectSocket;
        private String userName;
        private String userPortrait;
        private String roomName;
        private String socketHost;


        public ParamBuilder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public ReporterConnectClient build() {
            ReporterConnectParam param = new ReporterConnectParam();
            param.setAppId(this.appId);
            param.setChannelId(this.channelId);
            param.setGslb(this.gslb);
            param.setNonce(this.nonce);
            param.setTimestamp(this.timestamp);
            param.setToken(this.token);
            param.setUserId(this.userId);
            param.setPhone(phone);
            param.setCall(isCall);
            param.setUserName(userName);
            param.setUserPortrait(userPortrait);
            param.setRecordId(recordId);
            param.setRoomName(roomName);
            param.setDisconnectSocket(disconnectSocket);
            // The socket host goes onto the shared settings instance at build time rather than
            // into the parameter object; a null or empty host leaves whatever host that instance
            // already holds.
            if (!TextUtils.isEmpty(socketHost)){
                RtcClientOverallSetting.getInstance().setSocketHost(socketHost);
            }
            // The builder's context is passed through unchanged; rtc() uses it both for the toast
            // and to start the activity.
            return new ReporterConnectClient(this.context, param);
        }

        public ParamBuilder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public ParamBuilder disconnectSocket(boolean disconnectSocket){
            this.disconnectSocket = disconnectSocket;
            return this;
        }

        public ParamBuilder gslb(String gslb) {
            this.gslb = gslb;
            return this;
        }

        public ParamBuilder isCall(boolean isCall) {
            this.isCall = isCall;
            return this;
        }

        public ParamBuilder nonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public ParamBuilder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public ParamBuilder recordId(String recordId) {
            this.recordId = recordId;
            return this;
        }

        public ParamBuilder roomName(String name) {
            this.roomName = name;
            return this;
        }

        public ParamBuilder socketHost(String socketHost) {
            this.socketHost = socketHost;
            return this;
        }

        public ParamBuilder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ParamBuilder token(String token) {
            this.token = token;
            return this;
        }

        public ParamBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public ParamBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public ParamBuilder userPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
            return this;
        }

        /**
         * Only the context is required up front; every other value is optional and set through the
         * chained setters.
         */
        public ParamBuilder(Context context) {
            this.context = context;
        }
    }
}
