package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news version. Only the common parameters are sent.
 */
public class NewsVersionParams extends BaseParam {

    private String jsonPath;

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        return map;
    }

}
