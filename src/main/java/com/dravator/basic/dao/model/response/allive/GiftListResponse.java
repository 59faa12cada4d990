/*
 * Holds a list of gift items and moves it through a Parcel. writeToParcel writes the base class
 * fields first and the list second, and the Parcel constructor reads them back in that same order.
 * Each GiftBean is itself Parcelable, so writeList stores every element with its class name, and
 * the reader resolves that name through the given class loader.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * GiftListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GiftListResponse extends BaseResponse {

    public static final Creator<GiftListResponse> CREATOR = new Creator<GiftListResponse>() {
        @Override
        public GiftListResponse createFromParcel(Parcel in) {
            return new GiftListResponse(in);
        }

        @Override
        public GiftListResponse[] newArray(int size) {
            return new GiftListResponse[size];
        }
    };

    private List<GiftBean> list;

    public GiftListResponse() {
    }

    protected GiftListResponse(Parcel in) {
        super(in);
        // This read must come after super(in), because a Parcel is read in the order it was
        // written. A null list written by writeToParcel reads back as null.
        list = in.readArrayList(GiftListResponse.class.getClassLoader());
    }

    public List<GiftBean> getList() {
        return list;
    }

    public void setList(List<GiftBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }

    /**
     * GiftBean item of GiftListResponse
     */
    public static class GiftBean implements Parcelable {

        public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
            @Override
            public GiftBean createFromParcel(Parcel in) {
                return new GiftBean(in);
            }

            @Override
            public GiftBean[] newArray(int size) {
                return new GiftBean[size];
            }
        };


        public GiftBean() {
        }

        protected GiftBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            // Zero means the object holds no file descriptors.
            return 0;
        }
    }

}
