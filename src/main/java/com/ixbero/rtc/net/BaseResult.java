package com.ixbero.rtc.net;

/**
 * Envelope of the RTC server's JSON answers: the result "code", its "message" and the payload "data".
 */
public class BaseResult<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    /** The call succeeded when the server answers code 200. */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
