package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request to cancel the collection of a media content item for a user of a lessee.
 */
public class CancelMediaCollectionParams extends BaseParam {

    private String contentId;
    private String userId;
    private String lesseeId;

    public CancelMediaCollectionParams() {
    }

    public CancelMediaCollectionParams(String contentId, String userId, String lesseeId) {
        this.contentId = contentId;
        this.userId = userId;
        this.lesseeId = lesseeId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(lesseeId))
            map.put("lesseeId", lesseeId);
        return map;
    }
}
