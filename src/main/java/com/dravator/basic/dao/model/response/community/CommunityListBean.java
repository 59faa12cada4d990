package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * CommunityListBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommunityListBean extends BaseResponse {

    public static final Creator<CommunityListBean> CREATOR = new Creator<CommunityListBean>() {
        @Override
        public CommunityListBean createFromParcel(Parcel in) {
            return new CommunityListBean(in);
        }

        @Override
        public CommunityListBean[] newArray(int size) {
            return new CommunityListBean[size];
        }
    };


    public CommunityListBean() {
    }

    protected CommunityListBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
