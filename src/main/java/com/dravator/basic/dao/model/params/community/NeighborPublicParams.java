package com.dravator.basic.dao.model.params.community;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for neighbor public. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NeighborPublicParams extends BaseParam {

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
