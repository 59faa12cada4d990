package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for leader detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LeaderDetailParams extends BaseParam {

    private String leaderId;

    public LeaderDetailParams() {
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(leaderId))
            map.put("leaderId", leaderId);
        return map;
    }

}
