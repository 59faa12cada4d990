package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for media message detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MediaMessageDetailParams extends BaseParam {

    private String id;
    public String userId;

    public MediaMessageDetailParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
