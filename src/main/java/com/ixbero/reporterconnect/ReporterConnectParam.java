/*
 * Carries the values for one call session, such as ids, token, nonce, timestamp, display names and
 * two flags, across an Intent as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and both the Parcel constructor used by CREATOR and readFromParcel read them back in that same
 * order. Booleans travel as single bytes. A new field must be written and read at the same
 * position in all three places, or every later field is read into the wrong slot.
 */
package com.ixbero.reporterconnect;

import android.os.Parcel;
import android.os.Parcelable;

public class ReporterConnectParam implements Parcelable {
    private String userId;
    private String appId;
    private String gslb;
    private String nonce;
    private String token;
    private long timestamp;
    private String channelId;
    private String phone;
    private boolean isCall;
    private String userName;
    private String userPortrait;
    private String recordId;
    private String roomName;
    private boolean disconnectSocket;

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are placed in the parcel.
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getGslb() {
        return this.gslb;
    }

    public String getNonce() {
        return nonce;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public boolean isCall() {
        return isCall;
    }

    public boolean isDisconnectSocket() {
        return disconnectSocket;
    }

    /**
     * Android restores this type from an Intent through this public static CREATOR field, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<ReporterConnectParam> CREATOR = new Creator<ReporterConnectParam>() {

        @Override
        public ReporterConnectParam createFromParcel(Parcel parcel) {
            return new ReporterConnectParam(parcel);
        }

        @Override
        public ReporterConnectParam[] newArray(int i) {
            return new ReporterConnectParam[i];
        }
    };

    /**
     * Overwrites every field of an existing instance, reading in the same order that writeToParcel
     * writes.
     */
    public void readFromParcel(Parcel source) {
        appId = source.readString();
        channelId = source.readString();
        gslb = source.readString();
        nonce = source.readString();
        timestamp = source.readLong();
        token = source.readString();
        userId = source.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel round-trips
        // exactly.
        isCall = source.readByte() != 0;
        phone = source.readString();
        recordId = source.readString();
        userName = source.readString();
        userPortrait = source.readString();
        roomName = source.readString();
        disconnectSocket = source.readByte() != 0;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDisconnectSocket(boolean disconnectSocket) {
        this.disconnectSocket = disconnectSocket;
    }

    public void setGslb(String gslb) {
        this.gslb = gslb;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    /**
     * The order of these calls defines the parcel layout. For example, timestamp is the fifth item
     * and is written as a long between nonce and token, so the readers must also read it fifth
     * with readLong. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appId);
        parcel.writeString(channelId);
        parcel.writeString(gslb);
        parcel.writeString(nonce);
        parcel.writeLong(timestamp);
        parcel.writeString(token);
        parcel.writeString(userId);
        // Example: with isCall true, the byte 1 is written here; the reader sees 1 != 0 and
        // restores true.
        parcel.writeByte((byte) (isCall ? 1 : 0));
        parcel.writeString(phone);
        parcel.writeString(recordId);
        parcel.writeString(userName);
        parcel.writeString(userPortrait);
        parcel.writeString(roomName);
        parcel.writeByte((byte) (disconnectSocket ? 1 : 0));
    }

    /**
     * CREATOR calls this to rebuild the object; its reads mirror writeToParcel one for one.
     */
    public ReporterConnectParam(Parcel parcel) {
        appId = parcel.readString();
        channelId = parcel.readString();
        gslb = parcel.readString();
        nonce = parcel.readString();
        timestamp = parcel.readLong();
        token = parcel.readString();
        userId = parcel.readString();
        isCall = parcel.readByte() != 0;
        phone = parcel.readString();
        recordId = parcel.readString();
        userName = parcel.readString();
        userPortrait = parcel.readString();
        roomName = parcel.readString();
        disconnectSocket = parcel.readByte() != 0;
    }

    /**
     * Used by the builder; all fields start at their defaults and are filled in through the
     * setters.
     */
    public ReporterConnectParam() {
    }
}
