package com.dravator.basic.dao.model.params;

import android.text.TextUtils;
import java.util.HashMap;

/**
 * IdsParam: request parameters, with the members its callers use.
 */
public class IdsParam extends BaseParam {

    private String value;

    public IdsParam(String value) {
        this.value = value;
    }

    public IdsParam() {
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
