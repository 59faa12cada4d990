/*
 * Holds the paging values and status filter for a coupon query and can be passed between
 * components as a Parcel. Its three ints are written and read in one fixed order, pageSize,
 * pageNum, status, so any new field must go into the same position in both the Parcel constructor
 * and writeToParcel.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CouponParam model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CouponParam implements Parcelable {

    /**
     * Android looks this field up by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<CouponParam> CREATOR = new Creator<CouponParam>() {
        @Override
        public CouponParam createFromParcel(Parcel in) {
            return new CouponParam(in);
        }

        @Override
        public CouponParam[] newArray(int size) {
            return new CouponParam[size];
        }
    };


    /** 每页条数 */
    private int pageSize;
    /** 页码, from 1 */
    private int pageNum;
    /** coupon state asked for (0: not used yet) */
    private int status;

    public CouponParam() {
    }

    protected CouponParam(Parcel in) {
        pageSize = in.readInt();
        pageNum = in.readInt();
        status = in.readInt();
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageSize);
        dest.writeInt(pageNum);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
