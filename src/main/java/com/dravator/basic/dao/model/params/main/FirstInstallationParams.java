package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import com.dravator.basic.dao.model.params.BaseParam;

/**
 * FirstInstallationParams: request parameters, with the members its callers use.
 */
public class FirstInstallationParams extends BaseParam {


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
