package com.dravator.basic.dao.model.params.material;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * UploadVideoParams: request parameters, with the members its callers use.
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
