/*
 * Carries eight string fields, among them an id and a channelCode, and copies them through a
 * Parcel. Since every field is a String, each parcel step is writeString or readString. The order
 * is leaderName, administrativeLevel, leaderListIcon, leaderIcon, coverImg, id, introduction,
 * channelCode. The constructor and writeToParcel share that order, and nothing else links the
 * fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LeaderBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderBean implements Parcelable {

    public static final Creator<LeaderBean> CREATOR = new Creator<LeaderBean>() {
        @Override
        public LeaderBean createFromParcel(Parcel in) {
            return new LeaderBean(in);
        }

        @Override
        public LeaderBean[] newArray(int size) {
            return new LeaderBean[size];
        }
    };

    private String leaderName;
    private String administrativeLevel;
    /**
     * leaderListIcon and leaderIcon are two separate values, each with its own getter, setter and
     * parcel slot. Nothing here derives one from the other.
     */
    private String leaderListIcon;
    private String leaderIcon;
    private String coverImg;
    private String id;
    private String introduction;
    private String channelCode;

    public LeaderBean() {
    }

    /**
     * Because all fields share one type, a swapped pair of reads here would not throw. It would
     * silently put, say, the leaderIcon value into leaderListIcon. Keep this list line for line in
     * step with writeToParcel.
     */
    protected LeaderBean(Parcel in) {
        leaderName = in.readString();
        administrativeLevel = in.readString();
        leaderListIcon = in.readString();
        leaderIcon = in.readString();
        coverImg = in.readString();
        id = in.readString();
        introduction = in.readString();
        channelCode = in.readString();
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public void setAdministrativeLevel(String administrativeLevel) {
        this.administrativeLevel = administrativeLevel;
    }

    public String getLeaderListIcon() {
        return leaderListIcon;
    }

    public void setLeaderListIcon(String leaderListIcon) {
        this.leaderListIcon = leaderListIcon;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Writes the eight strings in the constructor's read order. Null values are allowed and come
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaderName);
        dest.writeString(administrativeLevel);
        dest.writeString(leaderListIcon);
        dest.writeString(leaderIcon);
        dest.writeString(coverImg);
        dest.writeString(id);
        dest.writeString(introduction);
        dest.writeString(channelCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
