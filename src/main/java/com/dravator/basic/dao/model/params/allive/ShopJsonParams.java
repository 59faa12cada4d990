package com.dravator.basic.dao.model.params.allive;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for shop json. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ShopJsonParams extends BaseParam {

    private String jsonUrl;

    public ShopJsonParams() {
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
