package com.dravator.basic.dao.model.params.alrecord;

import com.dravator.basic.dao.model.params.BaseParam;
import java.io.File;
import java.util.HashMap;

/**
 * Request parameters for upload file. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class UploadFileParams extends BaseParam {

    public File file;

    public UploadFileParams() {
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (file != null)
            map.put("file", String.valueOf(file));
        return map;
    }

}
