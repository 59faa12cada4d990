/*
 * Carries the parameters of an enrollment in an activity: the activity id, a count, a remark and a
 * source, plus the session user's phone and name. getMap adds them to the inherited map after the
 * base class step. writeToParcel and the Parcel constructor keep the same field order so the
 * object can cross a Parcel.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class EnrollParam extends BaseParam {

    private String activityId;
    private int num;
    private String remark;
    private String source;

    public EnrollParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityId() {
        return activityId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        // Unlike the filtered list params, every key is put even when its value is null; HashMap
        // accepts null values, so activityId, remark and source may map to null.
        map.put("activityId", activityId);
        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        map.put("name", UserManager.getInstance().getUserInfo().getUsername());
        // num defaults to 0 and is sent as "0" if it was never set.
        map.put("num", String.valueOf(num));
        map.put("remark", remark);
        map.put("source", source);

        return map;
    }

    public int getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource() {
        return source;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public static final Parcelable.Creator<EnrollParam> CREATOR = new Parcelable.Creator<EnrollParam>() {
        @Override
        public EnrollParam createFromParcel(Parcel source) {
            return new EnrollParam(source);
        }

        @Override
        public EnrollParam[] newArray(int size) {
            return new EnrollParam[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.activityId);
        dest.writeInt(this.num);
        dest.writeString(this.remark);
        dest.writeString(this.source);
    }

    /**
     * Reads the base data, then string, int, string, string, mirroring the order in writeToParcel.
     */
    public EnrollParam(Parcel in) {
        super(in);

        this.activityId = in.readString();
        this.num = in.readInt();
        this.remark = in.readString();
        this.source = in.readString();
    }
}
