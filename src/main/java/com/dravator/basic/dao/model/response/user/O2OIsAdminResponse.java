/*
 * Wraps a DataBean under the data key and makes both classes Parcelable so the result can cross
 * Android component boundaries. writeToParcel emits the base state first and then the nested bean,
 * and the Parcel constructor reads them back in that same order; changing either side alone
 * misaligns the stream.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * O2OIsAdminResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class O2OIsAdminResponse extends BaseResponse {

    public static final Creator<O2OIsAdminResponse> CREATOR = new Creator<O2OIsAdminResponse>() {
        @Override
        public O2OIsAdminResponse createFromParcel(Parcel in) {
            return new O2OIsAdminResponse(in);
        }

        @Override
        public O2OIsAdminResponse[] newArray(int size) {
            return new O2OIsAdminResponse[size];
        }
    };

    private DataBean data;

    public O2OIsAdminResponse() {
    }

    protected O2OIsAdminResponse(Parcel in) {
        super(in);
        // readParcelable needs a class loader that can find DataBean; a null data was written as a
        // null marker and comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    /**
     * Whether the O2O user administers a community, and which one (the personal page then offers
     * the material upload).
     */
    public static class DataBean implements android.os.Parcelable {

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        private boolean isAdmin;
        private long communityId;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // The boolean travels as one byte: writeToParcel stores 1 or 0, and any nonzero byte
            // reads back as true.
            isAdmin = in.readByte() != 0;
            communityId = in.readLong();
        }

        public boolean isAdmin() {
            return isAdmin;
        }

        public long getCommunityId() {
            return communityId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isAdmin ? 1 : 0));
            // communityId follows the flag byte; swapping these two writes without swapping the
            // reads in the constructor would read the long from the wrong offset.
            dest.writeLong(communityId);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
