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
    /** How a file list shows it: 1 audio, 2 video (with its duration), 3 a picture to select. */
    public int fileType;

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
