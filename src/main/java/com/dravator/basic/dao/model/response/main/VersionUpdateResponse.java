/*
 * Wraps a version-check reply: the base response fields plus a data object whose android member
 * holds the update details as a VersionUpdateResult. Parcelling is layered. BaseResponse writes
 * and reads its own fields first, this class appends data, and DataDTO appends its single value.
 * Each level writes into the same Parcel, so the super calls must stay first in both the
 * constructor and writeToParcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;

/**
 * VersionUpdateResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VersionUpdateResponse extends BaseResponse {

    public static final Creator<VersionUpdateResponse> CREATOR = new Creator<VersionUpdateResponse>() {
        @Override
        public VersionUpdateResponse createFromParcel(Parcel in) {
            return new VersionUpdateResponse(in);
        }

        @Override
        public VersionUpdateResponse[] newArray(int size) {
            return new VersionUpdateResponse[size];
        }
    };

    private VersionUpdateResponse.DataDTO data;

    public VersionUpdateResponse() {
    }

    protected VersionUpdateResponse(Parcel in) {
        // Must run before data is read, since the base fields sit at the front of the Parcel.
        super(in);
        // readValue uses the class name writeValue stored to pick DataDTO.CREATOR; a null data
        // object comes back as null.
        data = (VersionUpdateResponse.DataDTO) in.readValue(VersionUpdateResponse.class.getClassLoader());
    }

    public VersionUpdateResponse.DataDTO getData() {
        return data;
    }

    public void setData(VersionUpdateResponse.DataDTO data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the layout matches the constructor's read order.
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    /**
     * DataDTO item of VersionUpdateResponse
     */
    public static class DataDTO implements Parcelable {

        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        private VersionUpdateResult android;

        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            // VersionUpdateResult extends BaseResponse, so writeValue stores it with its class
            // name and it comes back through VersionUpdateResult.CREATOR, base fields included.
            android = (VersionUpdateResult) in.readValue(DataDTO.class.getClassLoader());
        }

        public VersionUpdateResult getAndroid() {
            return android;
        }

        public void setAndroid(VersionUpdateResult android) {
            this.android = android;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(android);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
