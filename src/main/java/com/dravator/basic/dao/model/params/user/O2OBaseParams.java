/*
 * Builds the request parameters for the O2O user calls by adding an application entry to the base
 * parameter map and then signing the result under "un". The application value also travels through
 * a Parcel. writeToParcel puts it after the base fields, and the Parcel constructor reads it back
 * in that same position. CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.utils.ParamSigner;

import java.util.HashMap;

public class O2OBaseParams extends BaseParam {

    public static final Parcelable.Creator<O2OBaseParams> CREATOR = new Parcelable.Creator<O2OBaseParams>() {
        @Override
        public O2OBaseParams createFromParcel(Parcel source) {
            return new O2OBaseParams(source);
        }

        @Override
        public O2OBaseParams[] newArray(int size) {
            return new O2OBaseParams[size];
        }
    };
    /**
     * Optional, and may stay null, because getMap turns null into an empty string.
     */
    private String application;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApplication() {
        return application;
    }

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> tmp = new HashMap<>(super.getMap());

        // Substituting an empty string for null means the "application" key is always present in
        // the map that gets signed.
        tmp.put("application", application == null ? "" : application);
        // The signer gets a copy of the entries gathered so far, so any change it makes to its
        // argument never reaches the returned map.
        tmp.put("un", ParamSigner.sign(new HashMap<>(tmp)));
        return tmp;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.application);
    }

    public O2OBaseParams() {
    }

    /**
     * The superclass must consume its fields first so that application is read from the position
     * where writeToParcel wrote it.
     */
    public O2OBaseParams(Parcel in) {
        super(in);
        this.application = in.readString();
    }
}
