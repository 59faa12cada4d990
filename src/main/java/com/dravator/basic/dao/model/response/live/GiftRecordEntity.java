/*
 * Records one gift entry: a count, a gift name, an icon path and a user name. It parcels them as
 * one int followed by three strings. LiveCommentBean nests one of these in its giftRecord field.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * GiftRecordEntity model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GiftRecordEntity implements Parcelable {

    public static final Creator<GiftRecordEntity> CREATOR = new Creator<GiftRecordEntity>() {
        @Override
        public GiftRecordEntity createFromParcel(Parcel in) {
            return new GiftRecordEntity(in);
        }

        @Override
        public GiftRecordEntity[] newArray(int size) {
            return new GiftRecordEntity[size];
        }
    };

    /**
     * An int, so an absent or unset count is 0 rather than null.
     */
    private int giftCount;
    private String giftName;
    private String presentIcon;
    private String username;

    public GiftRecordEntity() {
    }

    /**
     * Reads in the order giftCount, giftName, presentIcon, username, the same order writeToParcel
     * uses.
     */
    protected GiftRecordEntity(Parcel in) {
        giftCount = in.readInt();
        giftName = in.readString();
        presentIcon = in.readString();
        username = in.readString();
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftCount);
        dest.writeString(giftName);
        dest.writeString(presentIcon);
        dest.writeString(username);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
