/*
 * Wraps a server reply whose payload is a list of AnswerBean items and lets it pass between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must stay mirror
 * images: BaseResponse's fields go first through super, then the list. Any field added here needs
 * a write and a read at the same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;

/**
 * AnswerResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AnswerResponse extends BaseResponse {

    public static final Creator<AnswerResponse> CREATOR = new Creator<AnswerResponse>() {
        @Override
        public AnswerResponse createFromParcel(Parcel in) {
            return new AnswerResponse(in);
        }

        @Override
        public AnswerResponse[] newArray(int size) {
            return new AnswerResponse[size];
        }
    };

    private ArrayList<AnswerBean> list;

    public AnswerResponse() {
    }

    protected AnswerResponse(Parcel in) {
        super(in);
        // readArrayList returns a raw ArrayList, which is the unchecked cast the class-level
        // suppression covers. A null list written by writeList comes back as null, so getList can
        // return null after a round trip.
        list = in.readArrayList(AnswerResponse.class.getClassLoader());
    }

    public ArrayList<AnswerBean> getList() {
        return list;
    }

    public void setList(ArrayList<AnswerBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
