package com.dravator.basic.dao.model.response.priralor;

/**
 * JSON envelope {code, message, data} of the politics (and related member) services; data is
 * typed by the caller.
 */
public class PriraLorBaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 200;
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
