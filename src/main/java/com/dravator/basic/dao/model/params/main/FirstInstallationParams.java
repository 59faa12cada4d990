/*
 * Has no fields of its own, so its request map and parcel content come from BaseParam; it only
 * adds rebuilding from a Parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for first installation. Only the common parameters are sent.
 */
public class FirstInstallationParams extends BaseParam {


    /**
     * The only constructor is protected, so code outside this package and its subclasses gets
     * instances through CREATOR.
     */
    protected FirstInstallationParams(Parcel in) {
        super(in);
    }

    public static final Creator<FirstInstallationParams> CREATOR = new Creator<FirstInstallationParams>() {
        @Override
        public FirstInstallationParams createFromParcel(Parcel in) {
            return new FirstInstallationParams(in);
        }

        @Override
        public FirstInstallationParams[] newArray(int size) {
            return new FirstInstallationParams[size];
        }
    };

}
