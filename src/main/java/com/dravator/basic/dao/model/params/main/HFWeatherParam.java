package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * HFWeatherParam: request parameters, with the members its callers use.
 */
public class HFWeatherParam extends BaseParam {

    private String statCode;

    public HFWeatherParam(String statCode) {
        this.statCode = statCode;
    }

    public HFWeatherParam() {
    }

    public String getStatCode() {
        return statCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(statCode))
            map.put("statCode", statCode);
        return map;
    }

}
