/*
 * Holds a list of RankModilarData entries after the base response fields. The entries are
 * parcelled as a typed list, so each one is written without a per-item class name.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * TownListResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class TownListResponse extends BaseResponse {

    public static final Creator<TownListResponse> CREATOR = new Creator<TownListResponse>() {
        @Override
        public TownListResponse createFromParcel(Parcel in) {
            return new TownListResponse(in);
        }

        @Override
        public TownListResponse[] newArray(int size) {
            return new TownListResponse[size];
        }
    };

    private List<RankModilarData> list;

    public TownListResponse() {
    }

    protected TownListResponse(Parcel in) {
        super(in);
        // createTypedArrayList uses RankModilarData.CREATOR directly, so every entry is rebuilt as
        // exactly that type. It returns null when writeTypedList was given a null list.
        list = in.createTypedArrayList(RankModilarData.CREATOR);
    }

    public List<RankModilarData> getList() {
        return list;
    }

    public void setList(List<RankModilarData> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }
}
