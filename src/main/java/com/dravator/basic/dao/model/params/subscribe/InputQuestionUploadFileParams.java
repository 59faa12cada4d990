package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;
import java.io.File;
import java.util.HashMap;

/**
 * Request parameters for input question upload file. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class InputQuestionUploadFileParams extends BaseParam {

    public File file;

    public InputQuestionUploadFileParams() {
    }

    public File getFile() {
        return file;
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
