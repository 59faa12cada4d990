package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for live ad list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LiveAdListParams extends BaseParam {

    private String jsonUrl;

    public LiveAdListParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(jsonUrl))
            map.put("jsonUrl", jsonUrl);
        return map;
    }

}
