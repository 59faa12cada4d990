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

    private int c;
    private int l;
    private int s;

    public NewsVersionResponse() {
    }

    protected NewsVersionResponse(Parcel in) {
        super(in);
        c = in.readInt();
        l = in.readInt();
        s = in.readInt();
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public int getL() {
        return l;
    }

    public void setL(int l) {
        this.l = l;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(c);
        dest.writeInt(l);
        dest.writeInt(s);
    }
}
