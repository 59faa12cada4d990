/*
 * Carries a statistic id and the session user's phone as the request parameters for a praise
 * action, and can cross a Parcel. getMap adds both to the inherited map after the base class step,
 * and parceling writes the base data first, then the id.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

/**
 * desc: 点赞参数
 */
public class PraiseParams extends BaseParam {

    private String statisticId;

    public PraiseParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());
        // statisticId is put even when it is null, which HashMap accepts.
        map.put("statisticId", statisticId);
        return map;
    }

    public String getStatisticId() {
        return statisticId;
    }

    public void setStatisticId(String statisticId) {
        this.statisticId = statisticId;
    }


    public static final Parcelable.Creator<PraiseParams> CREATOR = new Parcelable.Creator<PraiseParams>() {
        @Override
        public PraiseParams createFromParcel(Parcel source) {
            return new PraiseParams(source);
        }

        @Override
        public PraiseParams[] newArray(int size) {
            return new PraiseParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.statisticId);
    }

    /**
     * Must read the base data before statisticId, the same order writeToParcel uses.
     */
    public PraiseParams(Parcel in) {
        super(in);

        this.statisticId = in.readString();
    }
}
