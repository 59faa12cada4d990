package com.dravator.basic.dao.model.params.allive;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for query fans rank. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class QueryFansRankParams extends BaseParam {

    private String jsonUrl;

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
