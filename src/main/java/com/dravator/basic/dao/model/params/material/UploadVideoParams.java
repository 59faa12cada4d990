package com.dravator.basic.dao.model.params.material;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for upload video. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class UploadVideoParams extends BaseParam {

    private String file;

    public String getFile() {
        return file;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(file))
            map.put("file", file);
        return map;
    }

}
