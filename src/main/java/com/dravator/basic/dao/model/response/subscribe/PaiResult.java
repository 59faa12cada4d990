/*
 * Wraps a list of MediaBean entries from a server reply and parcels it after the base response
 * fields, with the Parcel constructor reading them back in the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PaiResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PaiResult extends BaseResponse {

    public static final Creator<PaiResult> CREATOR = new Creator<PaiResult>() {
        @Override
        public PaiResult createFromParcel(Parcel in) {
            return new PaiResult(in);
        }

        @Override
        public PaiResult[] newArray(int size) {
            return new PaiResult[size];
        }
    };

    private List<MediaBean> list;

    public PaiResult() {
    }

    protected PaiResult(Parcel in) {
        super(in);
        // writeList stores each element by its runtime type, so every MediaBean must be a type
        // Parcel can write. The result is a raw ArrayList, hence the unchecked annotation.
        list = in.readArrayList(PaiResult.class.getClassLoader());
    }

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(list);
    }
}
