/*
 * Builds signed login request parameters for an O2O mall. It starts from the CommonParams map,
 * adds the application id, redirect address and appKey, then adds an "un" signature over a copy of
 * the result. It is Parcelable. The Parcel constructor, readFromParcel and writeToParcel all
 * handle application, ryredirect and appKey in that order after the parent data. All three must
 * keep the same order, or the fields that follow are read into the wrong places.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.utils.ParamSigner;

import java.util.HashMap;

/**
 * o2o 商城
 */

public class O2OLoginParams extends CommonParams {

    // 应用标识
    private String application;
    // 应用appKey
    private String appKey;
    // 重定向地址
    private String ryredirect;

    public O2OLoginParams() {
    }

    /**
     * Sets only appKey; application and the redirect stay null and are left out of getMap until
     * set.
     */
    public O2OLoginParams(String appKey) {
        this.appKey = appKey;
    }

    public O2OLoginParams(Parcel in) {
        super(in);
        application = in.readString();
        ryredirect = in.readString();
        appKey = in.readString();
    }

    public static final Creator<O2OLoginParams> CREATOR = new Creator<O2OLoginParams>() {
        @Override
        public O2OLoginParams createFromParcel(Parcel in) {
            return new O2OLoginParams(in);
        }

        @Override
        public O2OLoginParams[] newArray(int size) {
            return new O2OLoginParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = super.getMap();
        // Each optional field is added only when non-empty, so unset values neither appear in the
        // request nor feed the signature.
        if(!TextUtils.isEmpty(application)){
            map.put("application", application);
        }
        if(!TextUtils.isEmpty(ryredirect)){
            map.put("ryredirect", ryredirect);
        }
        if(!TextUtils.isEmpty(appKey)){
            map.put("appKey", appKey);
        }
        // Computed last over a copy, so the signature covers every entry above but not the "un"
        // key itself.
        map.put("un", ParamSigner.sign(new HashMap<>(map)));
        return map;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        application = in.readString();
        ryredirect = in.readString();
        appKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(application);
        dest.writeString(ryredirect);
        dest.writeString(appKey);
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }
}
