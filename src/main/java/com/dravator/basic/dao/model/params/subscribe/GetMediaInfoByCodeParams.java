package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get media info by code. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetMediaInfoByCodeParams extends BaseParam {

    private String mediaCode;
    public String userId;

    public GetMediaInfoByCodeParams() {
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(mediaCode))
            map.put("mediaCode", mediaCode);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
