package com.dravator.basic.dao.model.others.jsbridge;

/**
 * XhJsUploadInfoParam: model, with the members its callers use.
 */
public class XhJsUploadInfoParam {

    private String mapNotNull;

    public XhJsUploadInfoParam() {
    }

    public String getMapNotNull() {
        return mapNotNull;
    }

}
