package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request for the articles of a hot search, sent as JSON to the recommendation service with
 * the base fields of UarBaseParams.
 */
public class GetArticleListByHotSearchParams extends UarBaseParams {

    public GetArticleListByHotSearchParams() {
    }

    public GetArticleListByHotSearchParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GetArticleListByHotSearchParams> CREATOR = new Parcelable.Creator<GetArticleListByHotSearchParams>() {
        @Override
        public GetArticleListByHotSearchParams createFromParcel(Parcel in) {
            return new GetArticleListByHotSearchParams(in);
        }

        @Override
        public GetArticleListByHotSearchParams[] newArray(int size) {
            return new GetArticleListByHotSearchParams[size];
        }
    };
}
