/*
 * Carries three strings (downloadUrl, logo and name) on top of the BaseResponse fields. They are
 * parcelled after the parent's fields in that fixed order and read back the same way.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * OtherSiteResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class OtherSiteResult extends BaseResponse {

    public static final Creator<OtherSiteResult> CREATOR = new Creator<OtherSiteResult>() {
        @Override
        public OtherSiteResult createFromParcel(Parcel in) {
            return new OtherSiteResult(in);
        }

        @Override
        public OtherSiteResult[] newArray(int size) {
            return new OtherSiteResult[size];
        }
    };

    /**
     * Each of the three may be null when its key is missing. writeString and readString carry null
     * unchanged.
     */
    private String downloadUrl;
    private String logo;
    private String name;

    public OtherSiteResult() {
    }

    protected OtherSiteResult(Parcel in) {
        super(in);
        // The reads must follow the write order below. All three fields are strings, so a swapped
        // pair would not throw and would quietly put one value into the other field.
        downloadUrl = in.readString();
        logo = in.readString();
        name = in.readString();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(downloadUrl);
        dest.writeString(logo);
        dest.writeString(name);
    }
}
