/*
 * Carries three lists of code-and-value items on top of BaseResponse and can pass through a
 * Parcel. The lists start empty instead of null. Each one is written with writeTypedList and
 * refilled with readTypedList using PriraLorValueData.CREATOR, in the fixed order realm, type,
 * user type, after the parent's data.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * PriraLorQuestionTypeData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorQuestionTypeData extends BaseResponse {

    public static final Creator<PriraLorQuestionTypeData> CREATOR = new Creator<PriraLorQuestionTypeData>() {
        @Override
        public PriraLorQuestionTypeData createFromParcel(Parcel in) {
            return new PriraLorQuestionTypeData(in);
        }

        @Override
        public PriraLorQuestionTypeData[] newArray(int size) {
            return new PriraLorQuestionTypeData[size];
        }
    };

    /** The message fields (留言领域). */
    private List<PriraLorValueData> realmList = new ArrayList<>();
    /** The message types (留言类型). */
    private List<PriraLorValueData> typeList = new ArrayList<>();
    /** The user types (用户类型). */
    private List<PriraLorValueData> userTypeList = new ArrayList<>();

    public PriraLorQuestionTypeData() {
    }

    /**
     * Java runs the field initialisers after super(in) returns, so the three lists already exist
     * when readTypedList fills them here. readTypedList resizes each list to the stored count and
     * clears it if the list was written as null.
     */
    protected PriraLorQuestionTypeData(Parcel in) {
        super(in);
        in.readTypedList(realmList, PriraLorValueData.CREATOR);
        in.readTypedList(typeList, PriraLorValueData.CREATOR);
        in.readTypedList(userTypeList, PriraLorValueData.CREATOR);
    }

    public List<PriraLorValueData> getRealmList() {
        return realmList;
    }

    public List<PriraLorValueData> getTypeList() {
        return typeList;
    }

    public List<PriraLorValueData> getUserTypeList() {
        return userTypeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes no class names, only each item's own fields, so the reader must
        // supply PriraLorValueData.CREATOR, as the constructor does.
        dest.writeTypedList(realmList);
        dest.writeTypedList(typeList);
        dest.writeTypedList(userTypeList);
    }
}
