/*
 * Holds a leader id, name and icon as three strings and makes them parcelable on their own, with
 * no base class. writeToParcel and the Parcel constructor handle the three strings in one fixed
 * order. CREATOR is the entry point the platform uses to rebuild single instances and arrays.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LeaderCardBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LeaderCardBean implements Parcelable {

    /**
     * The platform looks this public static field up by name when unparcelling; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<LeaderCardBean> CREATOR = new Creator<LeaderCardBean>() {
        @Override
        public LeaderCardBean createFromParcel(Parcel in) {
            return new LeaderCardBean(in);
        }

        @Override
        public LeaderCardBean[] newArray(int size) {
            return new LeaderCardBean[size];
        }
    };

    private String leaderId;
    private String leaderName;
    private String leaderIcon;

    public LeaderCardBean() {
    }

    protected LeaderCardBean(Parcel in) {
        // Reads id, name and icon in the order writeToParcel writes them. All three are strings,
        // so a swapped line would silently put one value in another's field rather than fail.
        leaderId = in.readString();
        leaderName = in.readString();
        leaderIcon = in.readString();
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaderId);
        dest.writeString(leaderName);
        dest.writeString(leaderIcon);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }
}
