package com.dravator.basic.common.base;

/**
 * Status/msg response whose payload comes in "obj", typed by the caller (e.g. the upload info of
 * the JS file uploader).
 */
public class ObjResponse<T> extends BaseResponse {

    private T obj;

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
