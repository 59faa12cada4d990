/*
 * Extends BaseParam with an "id" parameter. It also declares its own userId field, which hides the
 * parent's field and, when non-null, replaces the "userId" map entry BaseParam wrote.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.HashMap;

import app.session.UserManager;

public class IdParam extends BaseParam {

    private String id;
    private String userId;

    public IdParam(String id) {
        super();
        this.id = id;
        // Set only when the user is logged in and the site is variant G or A0. Otherwise it stays
        // null, and getMap keeps the user id from BaseParam.
        if(UserManager.getInstance().isLoggedIn() && (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantA0())){
            userId = UserManager.getInstance().getUserId();
        }
    }

    public IdParam(Parcel in) {
        super(in);
        id = in.readString();
        userId = in.readString();
    }

    public static final Creator<IdParam> CREATOR = new Creator<IdParam>() {
        @Override
        public IdParam createFromParcel(Parcel in) {
            return new IdParam(in);
        }

        @Override
        public IdParam[] newArray(int size) {
            return new IdParam[size];
        }
    };

    /**
     * Reads the superclass data and then this class's two fields, like the Parcel
     * constructor.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        id = in.readString();
        userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // These keys are put after super.getMap(), so they override the parent's entries. "id" is
        // put even when it is null.
        map.put("id", id);
        if(userId != null){
            map.put("userId", userId);
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(userId);
    }
}
