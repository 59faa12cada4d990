package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for hf weather. Fields that hold a value are sent with the
 * common parameters by getMap().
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
