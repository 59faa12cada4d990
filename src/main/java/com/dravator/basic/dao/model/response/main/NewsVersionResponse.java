/*
 * Carries three long values, c, l and s, through getters and setters over BaseResponse. It copies
 * them through a Parcel in the fixed order c, l, s after the base part.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsVersionResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsVersionResponse extends BaseResponse {

    public static final Creator<NewsVersionResponse> CREATOR = new Creator<NewsVersionResponse>() {
        @Override
        public NewsVersionResponse createFromParcel(Parcel in) {
            return new NewsVersionResponse(in);
        }

        @Override
        public NewsVersionResponse[] newArray(int size) {
            return new NewsVersionResponse[size];
        }
    };

    private long c;
    private long l;
    private long s;

    public NewsVersionResponse() {
    }

    protected NewsVersionResponse(Parcel in) {
        super(in);
        // Each readLong takes the next eight bytes after whatever the previous read consumed.
        // Swapping two lines here or in writeToParcel silently exchanges the values instead of
        // failing.
        c = in.readLong();
        l = in.readLong();
        s = in.readLong();
    }

    public long getC() {
        return c;
    }

    public void setC(long c) {
        this.c = c;
    }

    public long getL() {
        return l;
    }

    public void setL(long l) {
        this.l = l;
    }

    public long getS() {
        return s;
    }

    public void setS(long s) {
        this.s = s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(c);
        dest.writeLong(l);
        dest.writeLong(s);
    }
}
