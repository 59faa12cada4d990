/*
 * Adds paging and the stored user's id to the public cloud parameters. getMap lets the base class
 * fill and sign the shared map. It then puts pageNum and pageSize, and if local user info has a
 * non-empty id, puts that id under both "userId" and "thirdId". Parcel data is the parent's fields
 * followed by pageNum and pageSize.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

/**
 * <p>Summary: 分页参数 </p>
 */

public class PublicCloudListCommonParams extends PublicCloudBaseParam {
    private int pageNum;
    private int pageSize;

    /**
     * Page number and size stay 0 until set.
     */
    public PublicCloudListCommonParams() {
    }

    public PublicCloudListCommonParams(Parcel in) {
        super(in);
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<PublicCloudListCommonParams> CREATOR = new Creator<PublicCloudListCommonParams>() {
        @Override
        public PublicCloudListCommonParams createFromParcel(Parcel in) {
            return new PublicCloudListCommonParams(in);
        }

        @Override
        public PublicCloudListCommonParams[] newArray(int size) {
            return new PublicCloudListCommonParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Sent as decimal strings; unset values go out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        LocalDataManager mLocalDataManager = new LocalDataManager(AppUtils.getAppContext());
        UserInfoBean userInfoBean = mLocalDataManager.getUserInfo();
        // Skipped when no user is stored or the id is empty. In that case, any userId or thirdId
        // put by an earlier call stays in the reused map.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            map.put("userId", userInfoBean.getId());
            map.put("thirdId", userInfoBean.getId());
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's data first, then pageNum and pageSize, the order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
