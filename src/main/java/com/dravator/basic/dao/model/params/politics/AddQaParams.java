package com.dravator.basic.dao.model.params.politics;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add qa. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddQaParams extends BaseParam {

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
