package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js upload info.
 */
public class XhJsUploadInfoBean {

    private boolean finish;
    private String filePath;
    private String originName;

    public XhJsUploadInfoBean() {
    }

    public boolean isFinish() {
        return finish;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getOriginName() {
        return originName;
    }

}
