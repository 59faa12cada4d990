package com.dravator.basic.dao.model.params.politics;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * AddQuestionParams: request parameters, with the members its callers use.
 */
public class AddQuestionParams extends BaseParam {

    private String files;

    public String getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(files))
            map.put("files", files);
        return map;
    }

}
