/*
 * Adds a single case id string to the fields of BaseResponse and makes it parcelable. The parent's
 * fields are written and read first, and the id follows them.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * PriraLorCommentInfoData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorCommentInfoData extends BaseResponse {

    public static final Creator<PriraLorCommentInfoData> CREATOR = new Creator<PriraLorCommentInfoData>() {
        @Override
        public PriraLorCommentInfoData createFromParcel(Parcel in) {
            return new PriraLorCommentInfoData(in);
        }

        @Override
        public PriraLorCommentInfoData[] newArray(int size) {
            return new PriraLorCommentInfoData[size];
        }
    };

    private String caseId;

    public PriraLorCommentInfoData() {
    }

    /**
     * super(in) must run before readString so the id is taken from the position after the parent's
     * data.
     */
    protected PriraLorCommentInfoData(Parcel in) {
        super(in);
        caseId = in.readString();
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Writes in the same order the Parcel constructor reads: parent first, then caseId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(caseId);
    }
}
