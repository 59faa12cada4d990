package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ServerResponse;

/**
 * Base of the app's JSON responses: the server's business "status" and "msg" on top of the
 * transport outcome kept by ServerResponse. Parcelable so a result can travel in the reply Bundle;
 * subclasses write these fields first (super.writeToParcel) and read them first (super(in)).
 */
public class BaseResponse extends ServerResponse implements Parcelable {

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    public int status;
    public String msg;

    public BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
        readBase(in);
    }

    private void readBase(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        status = in.readInt();
        msg = in.readString();
    }

    /** Business success: the server answered with status 200. */
    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    /** Marks a result that carries no status of its own (static json, local data) as successful. */
    public void statusOK() {
        _success = true;
        _responseCode = STATUS_SUCCESS;
        status = STATUS_SUCCESS;
    }

    /** Marks a result that stands for a failed request (built in place of the server's answer). */
    public void statusError() {
        _success = false;
        _responseCode = SERVER_FAILED;
        status = SERVER_FAILED;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void readFromParcel(Parcel in) {
        readBase(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeInt(status);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
