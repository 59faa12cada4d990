/*
 * Carries a list of CollectionMediaBean entries on top of the base response fields, and parcels
 * that list after them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.ArrayList;

/**
 * CollectionMediaResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CollectionMediaResponse extends BaseResponse {

    public static final Creator<CollectionMediaResponse> CREATOR = new Creator<CollectionMediaResponse>() {
        @Override
        public CollectionMediaResponse createFromParcel(Parcel in) {
            return new CollectionMediaResponse(in);
        }

        @Override
        public CollectionMediaResponse[] newArray(int size) {
            return new CollectionMediaResponse[size];
        }
    };

    private ArrayList<CollectionMediaBean> list;

    public CollectionMediaResponse() {
    }

    protected CollectionMediaResponse(Parcel in) {
        super(in);
        // readArrayList rebuilds each CollectionMediaBean from the class name that writeList
        // stored, which is why a class loader able to see that class is passed in; a null list
        // reads back as null.
        list = in.readArrayList(CollectionMediaResponse.class.getClassLoader());
    }

    public ArrayList<CollectionMediaBean> getList() {
        return list;
    }

    public void setList(ArrayList<CollectionMediaBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each CollectionMediaBean is Parcelable, so writeList records it as its class name
        // followed by its own writeToParcel output.
        dest.writeList(list);
    }
}
