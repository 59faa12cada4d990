/*
 * Carries the parameters of a query over a day range, with institute ids and a base id, turns them
 * into a string map for a request and can cross a Parcel. getMap adds these and the session user's
 * phone to the inherited map after the base class step, and writeToParcel and the Parcel
 * constructor must keep one field order.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class MySubsParams extends BaseParam {

    private String instituteIds;
    /**
     * This is the start of the range, and it is sent under the key "starDay", spelled the same as
     * the field.
     */
    private String starDay;
    private String endDay;
    private String baseId;


    public MySubsParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBaseId() {
        return baseId;
    }

    public String getEndDay() {
        return endDay;
    }

    public String getInstituteIds() {
        return instituteIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // Each value is put as it is, with no emptiness check, so unset fields map to null.
        map.put("instituteIds", instituteIds);
        map.put("starDay", starDay);
        map.put("endDay", endDay);
        // the request key is plural while the field is not
        map.put("baseIds", baseId);
        return map;
    }

    public String getStarDay() {
        return starDay;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setInstituteIds(String instituteIds) {
        this.instituteIds = instituteIds;
    }

    public void setStarDay(String starDay) {
        this.starDay = starDay;
    }


    public static final Parcelable.Creator<MySubsParams> CREATOR = new Parcelable.Creator<MySubsParams>() {
        @Override
        public MySubsParams createFromParcel(Parcel source) {
            return new MySubsParams(source);
        }

        @Override
        public MySubsParams[] newArray(int size) {
            return new MySubsParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.instituteIds);
        dest.writeString(this.starDay);
        dest.writeString(this.endDay);
        dest.writeString(this.baseId);
    }

    /**
     * Reads the base data, then four strings in the order instituteIds, starDay, endDay, baseId.
     * Because all four are strings, a mismatch with writeToParcel would silently swap values, such
     * as the start and end days.
     */
    public MySubsParams(Parcel in) {
        super(in);

        this.instituteIds = in.readString();
        this.starDay = in.readString();
        this.endDay = in.readString();
        this.baseId = in.readString();
    }
}
