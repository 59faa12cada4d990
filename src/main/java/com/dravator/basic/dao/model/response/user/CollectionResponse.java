/*
 * Carries a server response made of the base response fields plus a list of collection items, and
 * lets it cross Android component boundaries as a Parcel. The Parcel constructor and writeToParcel
 * must handle fields in the same order: base fields first through the superclass, then the list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;

/**
 * CollectionResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CollectionResponse extends BaseResponse {

    public static final Creator<CollectionResponse> CREATOR = new Creator<CollectionResponse>() {
        @Override
        public CollectionResponse createFromParcel(Parcel in) {
            return new CollectionResponse(in);
        }

        @Override
        public CollectionResponse[] newArray(int size) {
            return new CollectionResponse[size];
        }
    };

    private ArrayList<CollectionBean> list;

    public CollectionResponse() {
    }

    protected CollectionResponse(Parcel in) {
        super(in);
        // readArrayList resolves each element's class through this class's loader; a list written
        // as null by writeList comes back as null, not as an empty list.
        list = in.readArrayList(CollectionResponse.class.getClassLoader());
    }

    public ArrayList<CollectionBean> getList() {
        return list;
    }

    public void setList(ArrayList<CollectionBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
