/*
 * Envelope for the outcome of a request: status, msg and result, plus public _success,
 * _responseCode and _response fields that describe the local outcome. ResponseRequester fills one
 * and turns it into JSON with Gson, which serializes these fields by name. The Parcel methods
 * handle the underscored fields first, then status, msg and result.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UarBaseResponse implements Parcelable {

    private int status;
    private String msg;
    private String result;
    public UarBaseResponse() {
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * _success starts as true, so a response counts as successful unless code sets it to false.
     */
    public  boolean _success = true;
    public  int _responseCode;
    public  String _response;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes into the Parcel as one byte, and the reading side treats any non-zero byte
        // as true.
        dest.writeByte(this._success ? (byte) 1 : (byte) 0);
        dest.writeInt(this._responseCode);
        dest.writeString(this._response);
        dest.writeInt(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.result);
    }

    public UarBaseResponse(Parcel in) {
        this._success = in.readByte() != 0;
        this._responseCode = in.readInt();
        this._response = in.readString();
        this.status = in.readInt();
        this.msg = in.readString();
        this.result = in.readString();
    }

    public static final Creator<UarBaseResponse> CREATOR = new Creator<UarBaseResponse>() {
        @Override
        public UarBaseResponse createFromParcel(Parcel source) {
            return new UarBaseResponse(source);
        }

        @Override
        public UarBaseResponse[] newArray(int size) {
            return new UarBaseResponse[size];
        }
    };
}
