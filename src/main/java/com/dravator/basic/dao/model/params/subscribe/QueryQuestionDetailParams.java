package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for query question detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class QueryQuestionDetailParams extends BaseParam {

    public String userId;
    public String mediaId;
    public String id;

    public QueryQuestionDetailParams() {
    }

    public String getUserId() {
        return userId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        return map;
    }

}
