/*
 * Wraps a server reply carrying the id of a submitted question, parcelled after BaseResponse's
 * fields. The parcel constructor and writeToParcel keep the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * InputQuestionResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class InputQuestionResponse extends BaseResponse {

    public static final Creator<InputQuestionResponse> CREATOR = new Creator<InputQuestionResponse>() {
        @Override
        public InputQuestionResponse createFromParcel(Parcel in) {
            return new InputQuestionResponse(in);
        }

        @Override
        public InputQuestionResponse[] newArray(int size) {
            return new InputQuestionResponse[size];
        }
    };

    /**
     * It is null if the reply lacks the key, so callers that use it must check for null first.
     */
    private String id;

    public InputQuestionResponse() {
    }

    /**
     * The base fields are read first, then id, matching the order in writeToParcel.
     */
    protected InputQuestionResponse(Parcel in) {
        super(in);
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
        dest.writeString(id);
    }
}
