package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for do advance. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class DoAdvanceParams extends BaseParam {

    private String liveId;
    public String userId;

    public DoAdvanceParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
