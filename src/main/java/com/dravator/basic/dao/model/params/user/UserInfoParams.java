/*
 * Request parameters that identify a user by userId. A new instance takes the id of the currently
 * signed-in user from UserManager. getMap adds that id to the map filled by the superclass. The us
 * field is carried only through the Parcel and is never put into the map.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class UserInfoParams extends BaseParam {

    public static final Parcelable.Creator<UserInfoParams> CREATOR = new Parcelable.Creator<UserInfoParams>() {
        @Override
        public UserInfoParams createFromParcel(Parcel source) {
            return new UserInfoParams(source);
        }

        @Override
        public UserInfoParams[] newArray(int size) {
            return new UserInfoParams[size];
        }
    };
    public String userId;
    public String us;

    public UserInfoParams() {
        // The id is captured once, at construction. A later change of the signed-in user does not
        // update this instance unless userId is reassigned.
        userId = UserManager.getInstance().getUserId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored, because the superclass fills the inherited map field. This
        // method returns that same map object, not a copy, and the map is not signed.
        super.getMap();
        this.map.put("userId", this.userId);
        return this.map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.us);
    }

    public UserInfoParams(Parcel in) {
        // The Parcel constructor does not query UserManager. It restores the userId that was
        // written, followed by us, in write order.
        super(in);
        this.userId = in.readString();
        this.us = in.readString();
    }
}
