package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * RecommendSwitchParam: request parameters, with the members its callers use.
 */
public class RecommendSwitchParam extends BaseParam {

    private String value;

    public RecommendSwitchParam(String value) {
        this.value = value;
    }

    public RecommendSwitchParam() {
    }

    public String getValue() {
        return value;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(value))
            map.put("value", value);
        return map;
    }

}
