/*
 * Carries one string id, which is parcelled after the BaseResponse fields and read back in the
 * same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsMultiChannelCityPlateBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsMultiChannelCityPlateBean extends BaseResponse {

    public static final Creator<NewsMultiChannelCityPlateBean> CREATOR = new Creator<NewsMultiChannelCityPlateBean>() {
        @Override
        public NewsMultiChannelCityPlateBean createFromParcel(Parcel in) {
            return new NewsMultiChannelCityPlateBean(in);
        }

        @Override
        public NewsMultiChannelCityPlateBean[] newArray(int size) {
            return new NewsMultiChannelCityPlateBean[size];
        }
    };

    /**
     * Null when the JSON has no id key. writeString and readString carry null through a Parcel
     * unchanged.
     */
    private String id;

    public NewsMultiChannelCityPlateBean() {
    }

    protected NewsMultiChannelCityPlateBean(Parcel in) {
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
        // The parent's fields go first so that super(in) in the protected constructor consumes
        // exactly those before readString reads id.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
    }
}
