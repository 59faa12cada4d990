/*
 * Carries the result of an upload step: a finish flag, the stored file path, the original file
 * name and a status string.
 */
package com.dravator.basic.dao.model.others.jsbridge;

/**
 * Model: xh js upload info.
 */
public class XhJsUploadInfoBean {

    /**
     * Has a getter but no setter, so only reflection can move it off its default of false.
     */
    private boolean finish;
    private String filePath;
    private String originName;
    /** "201" once a chunk reply carries the stored file */
    private String status;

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

    /**
     * Path and name can be set afterwards, while finish and status cannot.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getStatus() {
        return status;
    }

}
