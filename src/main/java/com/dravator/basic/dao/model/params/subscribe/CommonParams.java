/*
 * Adds no fields of its own, so getMap() and the parcel contents come entirely from the parent;
 * the protected Parcel constructor and CREATOR only let instances be passed between Android
 * components.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Request parameters for common. Only the common parameters are sent.
 */
public class CommonParams extends BaseParam {


    public CommonParams() {
    }

    protected CommonParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommonParams> CREATOR = new Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel in) {
            return new CommonParams(in);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };

}
