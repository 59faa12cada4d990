/*
 * Carries the parameters of a query scoped by a base id, institute ids and a selected date, turns
 * them into a string map for a request and can cross a Parcel. getMap adds these and the session
 * user's phone to the inherited map after the base class step, and writeToParcel and the Parcel
 * constructor share one field order.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class MySubsHistoryParams extends BaseParam {

    private String baseId;
    private String instituteIds;
    private String selectDate;

    public MySubsHistoryParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getBaseId() {
        return baseId;
    }

    public String getInstituteIds() {
        return instituteIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // There are no emptiness checks here, so unset fields are put as null values, which
        // HashMap allows.
        map.put("baseId", baseId);
        map.put("instituteIds", instituteIds);
        map.put("selectDate", selectDate);
        return map;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setInstituteIds(String instituteIds) {
        this.instituteIds = instituteIds;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }


    public static final Parcelable.Creator<MySubsHistoryParams> CREATOR = new Parcelable.Creator<MySubsHistoryParams>() {
        @Override
        public MySubsHistoryParams createFromParcel(Parcel source) {
            return new MySubsHistoryParams(source);
        }

        @Override
        public MySubsHistoryParams[] newArray(int size) {
            return new MySubsHistoryParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.baseId);
        dest.writeString(this.instituteIds);
        dest.writeString(this.selectDate);
    }

    /**
     * Reads the base data first, then baseId, instituteIds and selectDate as strings in the order
     * writeToParcel writes them. Because all three are strings, changing the order on one side
     * alone would put values into the wrong fields without any error.
     */
    public MySubsHistoryParams(Parcel in) {
        super(in);

        this.baseId = in.readString();
        this.instituteIds = in.readString();
        this.selectDate = in.readString();
    }
}
