/*
 * Holds the transport outcome inherited from ServerResponse plus the business code and message
 * parsed from the JSON, and flattens all five values into a Parcel. The parcel constructor reads
 * them in exactly the order writeToParcel writes them: success flag as a byte, response code, raw
 * response, code, message. Subclasses such as CommonResponse2 call super(in) first and must append
 * any fields of their own after these.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ServerResponse;

/**
 * Base of the responses whose JSON reports "code" and "message" (the material upload service)
 * instead of "status" and "msg".
 */
public class BaseResponse2 extends ServerResponse implements Parcelable {

    public static final Creator<BaseResponse2> CREATOR = new Creator<BaseResponse2>() {
        @Override
        public BaseResponse2 createFromParcel(Parcel in) {
            return new BaseResponse2(in);
        }

        @Override
        public BaseResponse2[] newArray(int size) {
            return new BaseResponse2[size];
        }
    };

    public int code;
    public String message;

    public BaseResponse2() {
    }

    /**
     * Reads in the same order writeToParcel writes, so changing one side without the other shifts
     * every later field.
     */
    protected BaseResponse2(Parcel in) {
        _success = in.readByte() != 0;
        _responseCode = in.readInt();
        _response = in.readString();
        code = in.readInt();
        message = in.readString();
    }

    /**
     * Success is judged by the code field alone; _success and _responseCode play no part.
     */
    public boolean isSuccess() {
        return code == STATUS_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, because the constructor reads it back with
        // readByte and tests for non-zero.
        dest.writeByte((byte) (_success ? 1 : 0));
        dest.writeInt(_responseCode);
        dest.writeString(_response);
        dest.writeInt(code);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
