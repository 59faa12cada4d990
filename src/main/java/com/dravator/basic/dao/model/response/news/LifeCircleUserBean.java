/*
 * Carries headimg, username and userId strings, adding them after the BaseResponse fields when
 * parcelled. CREATOR rebuilds an instance through the Parcel constructor, which reads the base
 * fields and then the three strings in writeToParcel's order. LifeCircleDataBean and
 * LifeCircleUserResponse hold lists of this type.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * LifeCircleUserBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LifeCircleUserBean extends BaseResponse {

    public static final Creator<LifeCircleUserBean> CREATOR = new Creator<LifeCircleUserBean>() {
        @Override
        public LifeCircleUserBean createFromParcel(Parcel in) {
            return new LifeCircleUserBean(in);
        }

        @Override
        public LifeCircleUserBean[] newArray(int size) {
            return new LifeCircleUserBean[size];
        }
    };

    private String headimg;
    private String username;
    private String userId;

    public LifeCircleUserBean() {
    }

    protected LifeCircleUserBean(Parcel in) {
        super(in);
        // All three fields are strings, so the Parcel cannot detect a mismatched order. Keep this
        // sequence identical to writeToParcel's.
        headimg = in.readString();
        username = in.readString();
        userId = in.readString();
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(headimg);
        dest.writeString(username);
        dest.writeString(userId);
    }
}
