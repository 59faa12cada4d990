/*
 * Builds the paged list request for the current user's prizes. The common list parameters come
 * from the parent class. getMap then adds thirdId and phone taken from the user profile held by
 * LocalDataManager, so the values sent depend on the stored login state when getMap runs. The
 * thirdId and phone fields only travel through setters and the Parcel, after the parent's fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

public class PrizeListParam extends PublicCloudListCommonParams {

    public static final Parcelable.Creator<PrizeListParam> CREATOR = new Parcelable.Creator<PrizeListParam>() {
        @Override
        public PrizeListParam createFromParcel(Parcel source) {
            return new PrizeListParam(source);
        }

        @Override
        public PrizeListParam[] newArray(int size) {
            return new PrizeListParam[size];
        }
    };
    private String thirdId;
    private String phone;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored. The call is made so that the parent fills the inherited map
        // field, which this method then extends and returns.
        super.getMap();
        // A new LocalDataManager is built on the application context for every call, so each call
        // reads the current stored user.
        UserInfoBean userInfoBean = new LocalDataManager(AppUtils.getAppContext()).getUserInfo();
        // When no user is stored, or the stored id is empty, neither key is added. The returned
        // map then holds only what the parent put in it.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            map.put("thirdId", userInfoBean.getId());
            // The phone is put as stored, even when it is null, because only the id is checked.
            map.put("phone", userInfoBean.getPhone());
        }
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order must match the Parcel constructor: thirdId, then phone, both after the
        // parent's fields.
        dest.writeString(this.thirdId);
        dest.writeString(this.phone);
    }

    public PrizeListParam() {
    }

    public PrizeListParam(Parcel in) {
        super(in);
        this.thirdId = in.readString();
        this.phone = in.readString();
    }
}
