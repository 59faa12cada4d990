/*
 * Adds no fields to BaseResponse2, so its parcel form is exactly the parent's five values; its own
 * CREATOR exists so the unparceled object comes back as this subclass.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Code/message response with no payload (material upload, shot upload to an activity).
 */
public class CommonResponse2 extends BaseResponse2 {

    public static final Creator<CommonResponse2> CREATOR = new Creator<CommonResponse2>() {
        @Override
        public CommonResponse2 createFromParcel(Parcel in) {
            return new CommonResponse2(in);
        }

        @Override
        public CommonResponse2[] newArray(int size) {
            return new CommonResponse2[size];
        }
    };

    public CommonResponse2() {
    }

    protected CommonResponse2(Parcel in) {
        super(in);
    }
}
