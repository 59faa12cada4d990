package com.dravator.basic.common.base;

/**
 * Generic JSON envelope {code, msg, data} used by the services read through Gson directly
 * (e-card, pay status, signed integral payload); data is whatever the TypeToken names.
 */
public class BaseResponse3<T> {

    private int code;
    private String msg;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
