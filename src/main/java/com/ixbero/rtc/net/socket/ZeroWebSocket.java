/*
 * Plain OkHttp WebSocket used with a user and tenant identity, with no reconnect or heartbeat.
 * Text frames are parsed into ReceiveEvent and passed to the registered SocketEventListener. Open,
 * closing, close and failure are only logged. Events are sent as Gson-serialized SendEvent
 * objects. close() closes the socket and then reports the code to the listener. Unlike
 * OkWebSocket, a failed connection stays down until the caller calls connect again.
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

public class ZeroWebSocket implements SocketHandler {


    private WebSocket webSocket;

    private OkHttpClient okHttpClient;
    // 监听
    private SocketEventListener socketEventListener;

    private Gson gson;
    private String userId;
    private String tenantId;

    /**
     * No URL is stored, so every reconnect needs the caller to pass the URL to connect again.
     */
    public ZeroWebSocket(String userId,String tenantId) {
        this.userId = userId;
        this.tenantId = tenantId;
        this.okHttpClient = OkHttpClientProvide.getInstance().getOkHttpClient();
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
        // Cancelling first keeps a single live socket, the one sendEvent writes to.
        if (webSocket != null) {
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(url).build();
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String s) {
                super.onClosed(webSocket, code, s);
                RtcLogTool.log("0号房间-onClosed："+s);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String s) {
                super.onClosing(webSocket, code, s);
                RtcLogTool.log("0号房间-onClosing："+s);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // Failure is only logged: no listener callback and no retry.
                super.onFailure(webSocket, t, response);
                RtcLogTool.log("0号房间-onFailure："+t.getMessage());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Empty frames are skipped before parsing; otherwise each frame becomes one
                // ReceiveEvent passed to the listener if one is registered.
                if(TextUtils.isEmpty(text)){
                    return;
                }
                ReceiveEvent receiveEvent = gson.fromJson(text,ReceiveEvent.class);
                if(socketEventListener != null){
                    socketEventListener.onReceiveEvent(receiveEvent);
                }
                RtcLogTool.log("0号房间-onMessage："+text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                RtcLogTool.log("0号房间-onOpen");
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
        SendEvent sendEvent = new SendEvent();
        sendEvent.setEvent(event);
        // Only CLIENT_HANG_UP carries data: tenantId, userId, and a one-element userIds list
        // holding that same userId. For example, userId u and tenantId t give tenantId=t,
        // userId=u, userIds=[u].
        if(ActionEvent.CLIENT_HANG_UP.equals(event)){
            ReceiveData receiveData = new ReceiveData();
            receiveData.setTenantId(tenantId);
            receiveData.setUserId(userId);
            List<String> userIds = new ArrayList<>();
            userIds.add(userId);
            receiveData.setUserIds(userIds);
            sendEvent.setData(receiveData);
        }
        String message = gson.toJson(sendEvent);
        RtcLogTool.log("0号房间发送："+message);
        // Events sent before connect are logged and then dropped, because webSocket is still null.
        if(webSocket != null && !TextUtils.isEmpty(message)){
            webSocket.send(message);
        }
    }
}
