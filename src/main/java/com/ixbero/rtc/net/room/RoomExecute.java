/*
 * Talks to the room server over HTTP: create registers a two-person room, getRoomData asks whether
 * an existing room can be joined, and close tears a created room down. Each method turns a small
 * param object into JSON with the inherited gson and POSTs it to a URL from
 * RtcClientOverallSetting. Each reply is handled asynchronously through an enqueued OkHttp
 * callback, so results arrive on a background thread rather than the caller's. The instance keeps
 * the room id and both participants' details. isCreatedRoom links the calls: close sends nothing
 * unless an earlier create got a success result.
 */
package com.ixbero.rtc.net.room;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ixbero.rtc.manager.RtcClientOverallSetting;
import com.ixbero.rtc.net.BaseExecute;
import com.ixbero.rtc.net.BaseResult;
import com.ixbero.rtc.util.RtcLogTool;
import com.ixbero.rtc.util.UserIdGenerator;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RoomExecute extends BaseExecute implements ActionRoom {
    private String roomId;
    private String callId;
    private String callName;
    private String callHead;
    /**
     * In the first constructor this is already the generated id; in the second it is stored as
     * passed, and create generates the caller id from it.
     */
    private String userId;
    private String userName;
    private String userHead;
    /**
     * Set only after create gets a success result, and read by close on another thread, so it is
     * volatile.
     */
    private volatile boolean isCreatedRoom;
    private boolean isSingleCall;

    /**
     * Sets only roomId, the generated userId and isSingleCall; callId, the names and the heads
     * stay null, so getRoomData passes a null name when it finds no named match.
     */
    public RoomExecute(String roomId, String sourceUserId, boolean isSingleCall) {
        this.roomId = roomId;
        this.userId = UserIdGenerator.getInstance().generate(sourceUserId);
        this.isSingleCall = isSingleCall;
    }

    /**
     * Stores the ids, names and heads of both parties as given and leaves isSingleCall false;
     * userId is not passed through UserIdGenerator here.
     */
    public RoomExecute(String roomId, String callId, String callName, String callHead, String userId, String userName, String userHead) {
        this.roomId = roomId;
        this.callId = callId;
        this.callName = callName;
        this.callHead = callHead;
        this.userId = userId;
        this.userName = userName;
        this.userHead = userHead;
    }

    @Override
    public void close() {
        // Skipped unless create succeeded on this instance, so a room that was never registered is
        // not closed on the server.
        if (isCreatedRoom) {
            RoomIdParam param = new RoomIdParam(roomId);
            String jsonParam = gson.toJson(param);
            RtcLogTool.log("关闭房间请求！" + jsonParam);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonParam);
            Request okRequest = new Request.Builder()
                    .url(RtcClientOverallSetting.getInstance().getCloseRoomUrl())
                    .post(requestBody)
                    .build();
            // The outcome is only logged, and isCreatedRoom is not reset, so a second close sends
            // the request again.
            okHttpClient.newCall(okRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    RtcLogTool.log("关闭房间请求失败！" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.body() != null) {
                        String result = response.body().string();
                        RtcLogTool.log("关闭房间请求成功！" + result);
                    }
                }
            });
        }
    }

    @Override
    public void create(CreateRoomCallback callback) {
        // The request lists exactly two users, caller then called, each with a generated id and
        // the raw id kept in userSourceId.
        CreateRoomParam param = new CreateRoomParam();
        param.setRoomId(roomId);
        CallUserData caller = new CallUserData();
        caller.setIdentity(1);//设置为呼叫方/自己
        // The caller's id is generated with the extra true flag, unlike the called user's id
        // below.
        caller.setUserId(UserIdGenerator.getInstance().generate(userId, true));
        caller.setUserSourceId(userId);
        caller.setIcon(userHead);
        caller.setName(userName);
        CallUserData called = new CallUserData();
        called.setIdentity(0);//设置为被叫方
        called.setUserId(UserIdGenerator.getInstance().generate(callId));
        called.setUserSourceId(callId);
        called.setName(callName);
        called.setIcon(callHead);
        List<CallUserData> userDataList = new ArrayList<>();
        userDataList.add(caller);
        userDataList.add(called);
        param.setRoomUserList(userDataList);
        String jsonParam = gson.toJson(param);
        RtcLogTool.log("创建房间请求！" + jsonParam);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonParam);
        Request okRequest = new Request.Builder()
                .url(RtcClientOverallSetting.getInstance().getCreateRoomUrl())
                .post(requestBody)
                .build();
        // These callbacks run on an OkHttp worker thread; a transport error goes straight to
        // onCreateFailure.
        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RtcLogTool.log("创建房间失败！" + e.getMessage());
                if (callback != null) {
                    callback.onCreateFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    // string() reads and closes the body, so it is read once and kept in result.
                    String result = response.body().string();
                    RtcLogTool.log("创建房间请求成功！" + result);
                    if (!TextUtils.isEmpty(result)) {
                        Type typeOfT = new TypeToken<BaseResult<RoomData>>() {
                        }.getType();
                        try {
                            BaseResult<RoomData> baseResult = gson.fromJson(result, typeOfT);
                            if (baseResult != null && baseResult.isSuccess()) {
                                // Set before notifying the callback, so a close triggered from
                                // onCreateSuccess already sees the room as created.
                                isCreatedRoom = true;
                                if (callback != null) {
                                    callback.onCreateSuccess();
                                }
                                return;
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
                // Reached when the body is null or empty, cannot be parsed, or the result is not a
                // success.
                if (callback != null) {
                    callback.onCreateFailure();
                }
            }
        });
    }

    @Override
    public void getRoomData(RoomDataCallback callback) {
        RoomIdParam param = new RoomIdParam(roomId);
        String jsonParam = gson.toJson(param);
        RtcLogTool.log("房间信息请求！" + jsonParam);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonParam);
        Request okRequest = new Request.Builder()
                .url(RtcClientOverallSetting.getInstance().getRoomDataUrl())
                .post(requestBody)
                .build();
        // Nothing is reported to the callback on a transport error or on a null or empty body;
        // only the log records them.
        okHttpClient.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                RtcLogTool.log("房间信息请求失败！" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    String result = response.body().string();
                    RtcLogTool.log("房间信息请求成功！" + result);
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            Type typeOfT = new TypeToken<BaseResult<RoomData>>() {
                            }.getType();
                            BaseResult<RoomData> baseResult = gson.fromJson(result, typeOfT);
                            // Outcomes: -1 for a null result, the server code for an unsuccessful
                            // result, missing data or no members, and otherwise the member check
                            // below decides.
                            if (baseResult == null) {
                                if (callback != null) {
                                    callback.onRoomError(-1);
                                }
                                return;
                            }
                            if (!baseResult.isSuccess()) {
                                if (callback != null) {
                                    callback.onRoomError(baseResult.getCode());
                                }
                                return;
                            }
                            RoomData roomData = baseResult.getData();
                            if (roomData == null) {
                                if (callback != null) {
                                    callback.onRoomError(baseResult.getCode());
                                }
                                return;
                            }
                            List<RoomData.UserIdsBean> userIds = roomData.getUserIds();
                            if (userIds == null || userIds.isEmpty()) {
                                if (callback != null) {
                                    callback.onRoomError(baseResult.getCode());
                                }
                                return;
                            }
                            String dymName = "";
                            // Finds the first member whose userId is a substring of the local id;
                            // for example, a local id "u12x" matches a member "u12". Members with
                            // an empty id are skipped.
                            for (RoomData.UserIdsBean idsBean : userIds) {
                                String otherUser = idsBean.getUserId();
                                if (!TextUtils.isEmpty(RoomExecute.this.userId) && !TextUtils.isEmpty(otherUser)) {
                                    if (RoomExecute.this.userId.contains(otherUser)) {
                                        dymName = idsBean.getName();
                                        // The local user is already inside the room, so
                                        // onRoomError gets the result code even though the result
                                        // itself succeeded.
                                        if (idsBean.isEntered()) {
                                            if (callback != null) {
                                                callback.onRoomError(baseResult.getCode());
                                            }
                                            return;
                                        }
                                        // Only the first match counts; later members are not
                                        // inspected.
                                        break;
                                    }
                                }
                            }
                            if (callback != null) {
                                // If no member matched, or the matched member has no name, the
                                // local userName is used, which is null after the three-argument
                                // constructor.
                                String realName = TextUtils.isEmpty(dymName) ? userName : dymName;
                                callback.onRoomExist(realName);
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onRoomError(-1);
                            }
                        }
                    }
                }
            }
        });
    }
}
