/*
 * Carries the parameters of a paged request tied to an activity result id, turns them into a
 * string map and can cross a Parcel. getMap adds the session user's phone, the optional id and the
 * paging values to the inherited map, and writeToParcel and the Parcel constructor share one field
 * order.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class ActionShowParams extends BaseParam {

    private String activityResultId;
    private int pageNum;
    private int pageSize;


    public ActionShowParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityResultId() {
        return activityResultId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base class step runs first, and then these keys go into the same inherited map that
        // is returned.
        super.getMap();

        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());

        // A null or empty id is left out, so the key is absent rather than blank.
        if (!TextUtils.isEmpty(activityResultId)) {
            map.put("activityResultId", activityResultId);
        }

        // Unset paging fields are 0 and are still sent, so an unset pageNum goes out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setActivityResultId(String activityResultId) {
        this.activityResultId = activityResultId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static final Parcelable.Creator<ActionShowParams> CREATOR = new Parcelable.Creator<ActionShowParams>() {
        @Override
        public ActionShowParams createFromParcel(Parcel source) {
            return new ActionShowParams(source);
        }

        @Override
        public ActionShowParams[] newArray(int size) {
            return new ActionShowParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.activityResultId);
    }

    /**
     * Reads the base data first, then int, int, string, matching writeToParcel; changing one side
     * alone would misread every later field.
     */
    public ActionShowParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.activityResultId = in.readString();
    }

}
