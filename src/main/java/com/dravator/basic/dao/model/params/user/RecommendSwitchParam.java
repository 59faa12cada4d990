package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request that turns personalised recommendation on (1) or off (0).
 */
public class RecommendSwitchParam extends BaseParam {

    private int status;

    public RecommendSwitchParam() {
    }

    public RecommendSwitchParam(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("status", String.valueOf(status));
        return map;
    }
}
