/*
 * Carries one string, runType, on top of BaseResponse and copies it through a Parcel after the
 * base part.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * RunTypeJsonResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RunTypeJsonResponse extends BaseResponse {

    public static final Creator<RunTypeJsonResponse> CREATOR = new Creator<RunTypeJsonResponse>() {
        @Override
        public RunTypeJsonResponse createFromParcel(Parcel in) {
            return new RunTypeJsonResponse(in);
        }

        @Override
        public RunTypeJsonResponse[] newArray(int size) {
            return new RunTypeJsonResponse[size];
        }
    };

    private String runType;

    /**
     * Leaves runType null until it is set.
     */
    public RunTypeJsonResponse() {
    }

    protected RunTypeJsonResponse(Parcel in) {
        super(in);
        // readString returns null when null was written, so an unset runType survives a round trip
        // as null.
        runType = in.readString();
    }

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(runType);
    }
}
