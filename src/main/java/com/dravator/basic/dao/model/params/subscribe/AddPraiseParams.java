package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * AddPraiseParams: request parameters, with the members its callers use.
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
