package com.dravator.basic.dao.model.params.community;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for neighbor detailed. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NeighborDetailedParams extends BaseParam {

    public String userId;
    private String contentId;

    public NeighborDetailedParams() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        return map;
    }

}
