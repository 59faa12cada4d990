package com.dravator.basic.dao.model.params.allive;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * GetGiftListParams: request parameters, with the members its callers use.
 */
public class GetGiftListParams extends BaseParam {

    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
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
