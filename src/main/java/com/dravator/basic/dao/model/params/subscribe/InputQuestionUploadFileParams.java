package com.dravator.basic.dao.model.params.subscribe;

import com.dravator.basic.dao.model.params.BaseParam;
import java.io.File;
import java.util.HashMap;

/**
 * InputQuestionUploadFileParams: request parameters, with the members its callers use.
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
