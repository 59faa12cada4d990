/*
 * Keeps one OkHttp WebSocket to the reporter-connect server. Incoming JSON text frames become
 * ConnectSocketEvent objects for the registered ConnectSocketEventListener, and outgoing events
 * are sent as JSON envelopes. connect opens the socket, and its listener starts the heartbeat on
 * open, stops it on close, and on failure hands the same URL to the WsRetryStrategy. Every event
 * sent carries the user fields read from ReporterConnectParam at construction and the audio and
 * video flags set by the mute callbacks. The callbacks read socketEventListener when they fire, so
 * anything arriving before registerConnectCallback is not delivered.
 */
package com.ixbero.reporterconnect.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixbero.reporterconnect.ReporterConnectParam;
import com.ixbero.reporterconnect.socket.ConnectReceiveData;
import com.ixbero.reporterconnect.socket.ConnectSocketEvent;
import com.ixbero.reporterconnect.socket.ConnectSocketEventListener;
import com.ixbero.rtc.net.OkHttpClientProvide;
import com.ixbero.rtc.net.socket.SocketConnectRetry;
import com.ixbero.rtc.net.socket.SocketEventListener;
import com.ixbero.rtc.net.socket.SocketHandler;
import com.ixbero.rtc.net.socket.WsRetryStrategy;
import com.ixbero.rtc.util.RtcLogTool;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class ConnectWebSocket implements SocketHandler {
    private OkHttpClient okHttpClient;
    private ConnectSocketEventListener socketEventListener;
    private WebSocket webSocket;
    private Gson gson;
    private WsRetryStrategy socketConnectRetry;
    private String socketUrl;
    /**
     * Set on the first failure and cleared on open, so onConnectRetry fires once per run of failed
     * attempts rather than on every retry.
     */
    private boolean hasRetried = false;
    private String recordId;
    /**
     * On the wire 1 means enabled and 0 muted; audio starts at 1 while video starts at 0, and both
     * are sent with every event.
     */
    private int audio = 1;
    private int video = 0;
    private String userName;
    private String userPhone;
    private String userPortrait;


    public ConnectWebSocket(ReporterConnectParam param) {
        okHttpClient = OkHttpClientProvide.getInstance().getOkHttpClient();
        socketConnectRetry = new SocketConnectRetry();
        gson = new Gson();
        // With a null param the record and user fields stay null, and Gson leaves null fields out
        // of the JSON by default, so outgoing data then has no such keys.
        if (param != null) {
            recordId = param.getRecordId();
            userName = param.getUserName();
            userPhone = param.getPhone();
            userPortrait = param.getUserPortrait();
        }
    }

    @Override
    public void close(int code, String reason) {
        if (webSocket != null) {
            webSocket.close(code, reason);
        }

        // The listener is told of the close even when no socket was ever opened.
        if (socketEventListener != null) {
            socketEventListener.onClose(code);
        }
    }

    @Override
    public void connect(String socketUrl) {
        this.socketUrl = socketUrl;
        // The previous socket is cancelled before the reference is replaced, so close and
        // sendEvent only ever act on the newest connection.
        if (webSocket != null) {
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(socketUrl).build();
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // Stopping the heartbeat on a clean close keeps it from running against a closed
                // socket; no retry is started on this path.
                if (socketConnectRetry != null) {
                    socketConnectRetry.closeHeartbeat();
                }
                RtcLogTool.log("call onClosed()");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                RtcLogTool.log("call onClosing()");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (socketConnectRetry != null) {
                    // The URL passed to the retry strategy is the one given to this connect call,
                    // so a retry reconnects to the same address; the heartbeat is stopped after
                    // the retry is requested.
                    if (!hasRetried && socketEventListener != null) {
                        socketEventListener.onConnectRetry();
                    }
                    hasRetried = true;
                    socketConnectRetry.retry(ConnectWebSocket.this, socketUrl);
                    socketConnectRetry.closeHeartbeat();
                }
                RtcLogTool.log("call onFailure()");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                if (!TextUtils.isEmpty(text)) {
                    // Gson maps the JSON keys event and data onto ConnectSocketEvent; malformed
                    // JSON throws JsonSyntaxException here, before the listener is reached, and
                    // empty frames are skipped entirely.
                    ConnectSocketEvent appointmentSocketEvent = gson.fromJson(text, ConnectSocketEvent.class);
                    if (socketEventListener != null) {
                        socketEventListener.onReceiveEvent(appointmentSocketEvent);
                    }
                    RtcLogTool.log("call onMessage() message:" + text);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // A successful open clears the retry flag and resets the strategy before the
                // heartbeat starts, so a later failure notifies onConnectRetry again.
                hasRetried = false;
                if (socketConnectRetry != null) {
                    socketConnectRetry.reset();
                    socketConnectRetry.startHeartbeat(ConnectWebSocket.this);
                }
                RtcLogTool.log("call onOpen()");
            }
        });
    }

    /**
     * 麦克风静音回调
     *
     * @param audioMute 是否静音
     */
    @Override
    public void onAudioMute(boolean audioMute) {
        // Muted gives 0 and unmuted gives 1; the new value only takes effect on the next
        // sendEvent.
        audio = audioMute ? 0 : 1;
    }

    /**
     * 摄像头静音回调
     *
     * @param videoMute 是否静音
     */
    @Override
    public void onVideoMute(boolean videoMute) {
        // Same mapping as audio: muted gives 0, unmuted gives 1.
        video = videoMute ? 0 : 1;
    }

    /**
     * 注册事件消息监听
     *
     * @param socketEventListener 事件消息监听
     */
    @Override
    public void registerConnectCallback(ConnectSocketEventListener socketEventListener) {
        this.socketEventListener = socketEventListener;
    }

    @Override
    public void registerSocketCallback(SocketEventListener socketEventListener) {
    }

    /**
     * 发出事件消息
     *
     * @param event 事件
     */
    @Override
    public void sendEvent(String event) {
        // A null or empty event name sends nothing.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        // For example, after onAudioMute(true) with video never changed, the JSON carries the
        // event name and a data object with the stored record and user fields, audio 0 and video
        // 0.
        ConnectSocketEvent socketEvent = new ConnectSocketEvent();
        socketEvent.setEvent(event);
        ConnectReceiveData appointmentReceiveData = new ConnectReceiveData();
        appointmentReceiveData.setRecordId(recordId);
        appointmentReceiveData.setUserName(userName);
        appointmentReceiveData.setUserPhone(userPhone);
        appointmentReceiveData.setUserPortrait(userPortrait);
        appointmentReceiveData.setAudio(audio);
        appointmentReceiveData.setVideo(video);
        socketEvent.setData(appointmentReceiveData);
        if ("CONNECTION_TIMEOUT".equals(event)){
        }
        String message = gson.toJson(socketEvent);
        RtcLogTool.log(message);
        // Without a socket the message is only logged and dropped; it is not queued for a later
        // connection.
        if (webSocket != null && !TextUtils.isEmpty(message)) {
            webSocket.send(message);
        }
    }


}
