/*
 * Carries the parameters of a paged list query with optional type and name filters, turns them
 * into a string map for a request and can cross a Parcel. getMap builds on the inherited map after
 * the base class step, and writeToParcel and the Parcel constructor must keep one field order,
 * with the base data first.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.session.UserManager;

public class BaseListParams extends BaseParam {

    /**
     * This value is kept and parceled, but getMap sends the session user's phone instead of it.
     */
    private String phone;
    private String baseTypeArr;
    private String queryName;
    private int pageNum;
    private int pageSize;

    public BaseListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBaseTypeArr() {
        return baseTypeArr;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("phone", UserManager.getInstance().getUserInfo().getPhone());

        // baseTypeArr and queryName are sent only when they are neither null nor empty, so an
        // empty search name leaves the key out entirely.
        if (!TextUtils.isEmpty(baseTypeArr)) {
            map.put("baseTypeArr", baseTypeArr);
        }
        if (!TextUtils.isEmpty(queryName)) {
            map.put("queryName", queryName);
        }
        // Paging values default to 0 and are always sent as decimal strings, so a pageSize of 20
        // becomes "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }


    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setBaseTypeArr(String baseTypeArr) {
        this.baseTypeArr = baseTypeArr;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }


    public static final Parcelable.Creator<BaseListParams> CREATOR = new Parcelable.Creator<BaseListParams>() {
        @Override
        public BaseListParams createFromParcel(Parcel source) {
            return new BaseListParams(source);
        }

        @Override
        public BaseListParams[] newArray(int size) {
            return new BaseListParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.phone);
        dest.writeString(this.baseTypeArr);
        dest.writeString(this.queryName);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Fields are read as string, string, string, int, int after the base data, which is the exact
     * order writeToParcel writes them.
     */
    public BaseListParams(Parcel in) {
        super(in);

        this.phone = in.readString();
        this.baseTypeArr = in.readString();
        this.queryName = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

}
