/*
 * Wraps the site's AppTheme configuration, which the JSON sends under the key json, after the
 * BaseResponse fields. The theme is parcelled with writeValue, which stores its class name first.
 * readValue can therefore rebuild it and the whole configuration tree beneath it.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * AppConfigBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppConfigBean extends BaseResponse {

    public static final Creator<AppConfigBean> CREATOR = new Creator<AppConfigBean>() {
        @Override
        public AppConfigBean createFromParcel(Parcel in) {
            return new AppConfigBean(in);
        }

        @Override
        public AppConfigBean[] newArray(int size) {
            return new AppConfigBean[size];
        }
    };

    private AppTheme json;

    public AppConfigBean() {
    }

    protected AppConfigBean(Parcel in) {
        super(in);
        // readValue returns Object, so the cast is needed. The result is null if json was null
        // when written.
        json = (AppTheme) in.readValue(AppConfigBean.class.getClassLoader());
    }

    public AppTheme getJson() {
        return json;
    }

    public void setJson(AppTheme json) {
        this.json = json;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the constructor reads it in the same position.
        dest.writeValue(json);
    }
}
