package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add praise. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddPraiseParams extends BaseParam {

    private String contentId;
    public String userId;

    public AddPraiseParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
