/*
 * Carries a single id string on top of the base response and passes it through a Parcel, with the
 * base fields first and the id second.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * InputFileResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class InputFileResponse extends BaseResponse {

    public static final Creator<InputFileResponse> CREATOR = new Creator<InputFileResponse>() {
        @Override
        public InputFileResponse createFromParcel(Parcel in) {
            return new InputFileResponse(in);
        }

        @Override
        public InputFileResponse[] newArray(int size) {
            return new InputFileResponse[size];
        }
    };

    private String id;

    public InputFileResponse() {
    }

    protected InputFileResponse(Parcel in) {
        super(in);
        // Read after super(in) to match writeToParcel; a null id written there is read back as
        // null.
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write is kept after the base write, mirroring the constructor's read.
        dest.writeString(id);
    }
}
