/*
 * Carries a list of advert spaces plus a local flag and a timestamp string on top of the base
 * response, and parcels them after the base fields in the order local, timeStamp, data.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * AdvertResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AdvertResponse extends BaseResponse {

    public static final Creator<AdvertResponse> CREATOR = new Creator<AdvertResponse>() {
        @Override
        public AdvertResponse createFromParcel(Parcel in) {
            return new AdvertResponse(in);
        }

        @Override
        public AdvertResponse[] newArray(int size) {
            return new AdvertResponse[size];
        }
    };

    private boolean local;
    private String timeStamp;
    private List<AdvertSpaceBean> data;

    public AdvertResponse() {
    }

    protected AdvertResponse(Parcel in) {
        super(in);
        // The flag travels as one byte, so 1 reads back as true and 0 as false, and any other
        // non-zero byte would also read as true.
        local = in.readByte() != 0;
        timeStamp = in.readString();
        // Elements are rebuilt as AdvertSpaceBean through this class's loader; a null list
        // round-trips as null.
        data = in.readArrayList(AdvertResponse.class.getClassLoader());
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<AdvertSpaceBean> getData() {
        return data;
    }

    public void setData(List<AdvertSpaceBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (local ? 1 : 0));
        dest.writeString(timeStamp);
        dest.writeList(data);
    }
}
