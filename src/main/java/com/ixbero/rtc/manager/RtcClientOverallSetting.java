/*
 * Keeps one shared set of audio and video service settings: host addresses, tenant id, token,
 * module code and extra headers. Callers fill it through the setters before any request is made,
 * and other code reads it back, for example the request interceptor, which looks up tenant, token
 * and headers again on every call. Most URL getters just join commonHost with a fixed path, so the
 * result depends on whatever host was set at the moment of the call. No getter checks that a value
 * was set.
 */
package com.ixbero.rtc.manager;

import android.text.TextUtils;

import java.util.HashMap;

import okhttp3.HttpUrl;

/**
 * @desc 音视频通信参数配置
 */
public class RtcClientOverallSetting {

    /**
     * volatile 禁止指令重排序，保证双重检查锁单例的安全发布
     */
    private static volatile RtcClientOverallSetting INSTANCE = null;

    /**
     * Lazy double-checked creation: the outer check skips locking once the instance exists, and
     * the inner check stops a second thread from building another one after waiting on the lock.
     */
    public static RtcClientOverallSetting getInstance() {
        if (INSTANCE == null) {
            // 同一时间只有一个线程进入同步块，进入后再次检查，避免重复创建实例
            synchronized (RtcClientOverallSetting.class) {
                if (INSTANCE == null) {
                    return (INSTANCE = new RtcClientOverallSetting());
                }
            }
        }
        return INSTANCE;
    }

    private static final String PATH_APP_ID = "/server/user/tenant/app-id";

    private static final String PATH_HANG_UP = "/ws/hang-up";
    private static final String PATH_ROOM_CLOSE = "/closeRoom";

    public static final String PATH_SOCKET = "/ws/room";
    private static final String PATH_PUSH = "/ws/connect-push";
    private static final String PATH_PUSH_WEB = "/ws/buildConnect";
    private static final String PATH_AUTH = "/ws/auth";
    private static final String PATH_ROOM_CREATE = "/ws/create";

    private static final String PATH_ROOM_DATA = "/ws/getInfo";

    /**
     * 音视频服务默认模块号
     */
    private static final String MODULE_CODE_DEFAULT = "WEBRTC";

    /**
     * 音视频服务与正常请求，同一服务域名-地址
     */
    private String commonHost;

    /**
     * 音视频服务 WebSocket 连接地址
     */
    private String socketHost;
    /**
     * 音视频服务 认证 请求头参数：租户id
     */
    private String tenantId;
    /**
     * 音视频服务 模块号
     */
    private String moduleCode;

    /**
     * 音视频服务 创建房间 认证值
     */
    private String token;

    /**
     * 附加请求头
     */
    private HashMap<String, String> headerMap;

    private RtcClientOverallSetting() {
    }

    public String getAppIdUrl() {
        String url = "";
        HttpUrl httpUrl = HttpUrl.parse(this.commonHost);
        if (httpUrl != null) {
            String protocol = httpUrl.scheme();
            String host = httpUrl.host();
            url = protocol + "://" + host + PATH_APP_ID;
        } else {
            url = this.commonHost + PATH_APP_ID;
        }
        return url;
    }

    /**
     * This and the getters below join strings with no separator handling, so commonHost should not
     * end with a slash; a host ending in "/" would give "//ws/auth".
     */
    public String getAuthUrl() {
        return commonHost + PATH_AUTH;
    }

    public String getCloseRoomUrl() {
        return commonHost + PATH_ROOM_CLOSE;
    }

    public String getCommonHost() {
        return commonHost;
    }

    public String getCreateRoomUrl() {
        return commonHost + PATH_ROOM_CREATE;
    }

    public String getHangUpUrl() {
        return commonHost + PATH_HANG_UP;
    }

    public HashMap<String, String> getHeaderMap() {
        return headerMap;
    }

    /**
     * Falls back to "WEBRTC" when no module code was set or it was set to an empty string.
     */
    public String getModuleCode() {
        return TextUtils.isEmpty(moduleCode) ? MODULE_CODE_DEFAULT : moduleCode;
    }

    public String getPushUrl() {
        return commonHost + PATH_PUSH;
    }

    public String getPushWebUrl() {
        return commonHost + PATH_PUSH_WEB;
    }

    public String getRoomDataUrl() {
        return commonHost + PATH_ROOM_DATA;
    }

    public String getSocketHost() {
        return socketHost;
    }

    /**
     * Returns the socket host as it was set, the same value as getSocketHost.
     */
    public String getSocketUrl() {
        return socketHost;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getToken() {
        return token;
    }

    public void setCommonHost(String commonHost) {
        this.commonHost = commonHost;
    }

    /**
     * Only the reference is kept, and the interceptor reads it again on every request, so entries
     * changed in this map later still reach later requests.
     */
    public void setHeaderMap(HashMap<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setSocketHost(String socketHost) {
        this.socketHost = socketHost;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * The interceptor reads this value on every request and sends it as the "token" header.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
