/*
 * Keeps one OkHttp WebSocket to a room and turns its text frames into ReceiveEvent objects for the
 * registered SocketEventListener. connect stores the URL and opens a socket whose listener drives
 * the retry strategy. On open it resets the retry count and starts the heartbeat; on failure it
 * schedules a reconnect to the stored URL and stops the heartbeat; on close it only stops the
 * heartbeat. sendEvent serializes a SendEvent with Gson, and close shuts the socket and reports
 * the code to the listener. A listener registered after connect misses anything that arrived
 * before.
 */
package com.ixbero.rtc.net.socket;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixbero.rtc.net.OkHttpClientProvide;
import com.ixbero.rtc.net.socket.message.ReceiveData;
import com.ixbero.rtc.net.socket.message.ReceiveEvent;
import com.ixbero.rtc.net.socket.message.SendEvent;
import com.ixbero.rtc.util.RtcLogTool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class OkWebSocket implements SocketHandler {
    /**
     * Shared with the retry strategy, which calls back into connect, close and sendEvent on this
     * object.
     */
    private WsRetryStrategy socketConnectRetry;

    private WebSocket webSocket;

    private OkHttpClient okHttpClient;
    // 监听
    private SocketEventListener socketEventListener;

    private Gson gson;
    private String socketUrl;
    /**
     * Ensures onConnectRetry fires once per run of failures; onOpen clears it, so the next outage
     * notifies again.
     */
    boolean hasRetried = false;
    private String roomId;
    private String hostId;
    private String userId;


    public OkWebSocket(String roomId,String hostId,String userId) {
        this.roomId = roomId;
        this.hostId = hostId;
        this.userId = userId;
        this.okHttpClient = OkHttpClientProvide.getInstance().getOkHttpClient();
        socketConnectRetry = new SocketConnectRetry();
        gson = new Gson();

    }

    @Override
    public void close(int code, String reason) {
        if (webSocket != null) {
            webSocket.close(code, reason);
        }
        if (socketEventListener != null) {
            socketEventListener.onClose(code);
        }

    }

    @Override
    public void connect(String url) {
        // Stored so that retries made from onFailure reconnect to the same URL.
        socketUrl = url;
        // Cancels any previous socket, so only the newest socket is held and used by sendEvent.
        if (webSocket != null) {
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(url).build();
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // A normal close stops the heartbeat but does not notify socketEventListener; only
                // close() does that.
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
                // 开启重连策略
                if (socketConnectRetry != null) {
                    if(!hasRetried){
                        if(socketEventListener != null){
                            socketEventListener.onConnectRetry();
                        }
                    }
                    hasRetried = true;
                    // retry returns at once and reconnects later on a timer. From the fourth
                    // failure with no open in between, it calls close(1001, null) instead, which
                    // also reaches socketEventListener.onClose.
                    socketConnectRetry.retry(OkWebSocket.this,socketUrl);
                    socketConnectRetry.closeHeartbeat();
                }
                RtcLogTool.log("call onFailure()");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Empty frames are dropped before Gson parsing, so the listener never sees an
                // empty event.
                if(TextUtils.isEmpty(text)){
                    return;
                }
                ReceiveEvent receiveEvent = gson.fromJson(text,ReceiveEvent.class);
                if(socketEventListener != null){
                    socketEventListener.onReceiveEvent(receiveEvent);
                }
                RtcLogTool.log("call onMessage() message:"+text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are ignored; only text frames are parsed.
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // A successful open ends the failure run: the notice flag and the retry count both
                // return to zero, and a fresh heartbeat replaces any earlier one.
                hasRetried = false;
                if (socketConnectRetry != null) {
                    // 首次或断网恢复后
                    socketConnectRetry.reset();
                    socketConnectRetry.startHeartbeat(OkWebSocket.this);
                }
                RtcLogTool.log("call onOpen()");
            }
        });
    }

    @Override
    public void registerSocketCallback(SocketEventListener socketEventListener) {
        this.socketEventListener = socketEventListener;
    }

    @Override
    public void sendEvent(String event) {
        if(TextUtils.isEmpty(event)){
            return;
        }
        // Every event is sent as JSON holding the event name, and for most events no data is set.
        SendEvent sendEvent = new SendEvent();
        sendEvent.setEvent(event);
        // For CONNECTION_TIMEOUT the payload puts hostId in the userId field and lists only this
        // client's userId in userIds. For example, roomId r, hostId h and userId u give roomId=r,
        // userId=h, userIds=[u].
        if(ActionEvent.CONNECTION_TIMEOUT.equals(event)){
            ReceiveData receiveData = new ReceiveData();
            receiveData.setRoomId(roomId);
            receiveData.setUserId(hostId);
            List<String> userIds = new ArrayList<>();
            userIds.add(userId);
            receiveData.setUserIds(userIds);
            sendEvent.setData(receiveData);
        }
        String message = gson.toJson(sendEvent);
        RtcLogTool.log(message);
        // Before the first connect, webSocket is null, so the event is logged but not sent.
        if(webSocket != null && !TextUtils.isEmpty(message)){
            webSocket.send(message);
        }
    }
}
