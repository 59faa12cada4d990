package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * Model: file.
 */
public class FileBean implements Serializable {

    public String fileName;
    public String fileSize;
    public String updateTime;
    public String duration;
    public String filePath;

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

}
