/*
 * Builds the request map for a permission query that sends only the stored user's phone on top of
 * what the base class adds. It has no fields of its own, so parceling only passes through to the
 * base class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class MyPermissionParams extends BaseParam {
    public MyPermissionParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        // The user comes from LocalDataManager with the application context rather than from the
        // session manager. When there is no stored user, or its phone is null or empty, the phone
        // key is left out.
        UserInfoBean userInfo = new LocalDataManager(AppUtils.getAppContext()).getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            map.put("phone", userInfo.getPhone());
        }
        return map;
    }

    public static final Parcelable.Creator<MyPermissionParams> CREATOR = new Parcelable.Creator<MyPermissionParams>() {
        @Override
        public MyPermissionParams createFromParcel(Parcel source) {
            return new MyPermissionParams(source);
        }

        @Override
        public MyPermissionParams[] newArray(int size) {
            return new MyPermissionParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MyPermissionParams(Parcel in) {
        super(in);
    }
}
