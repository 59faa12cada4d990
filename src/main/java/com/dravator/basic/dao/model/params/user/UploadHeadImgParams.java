package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.io.File;
import java.util.HashMap;

/**
 * Request parameters for upload head img. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class UploadHeadImgParams extends BaseParam {

    private File file;
    private String fileType;

    public UploadHeadImgParams() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (file != null)
            map.put("file", String.valueOf(file));
        if (!TextUtils.isEmpty(fileType))
            map.put("fileType", fileType);
        return map;
    }

}
