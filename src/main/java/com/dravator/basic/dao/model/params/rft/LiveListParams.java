package com.dravator.basic.dao.model.params.rft;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for live list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LiveListParams extends BaseParam {

    private int type;

    public LiveListParams() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("type", String.valueOf(type));
        return map;
    }

}
