package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * GetMediaInfoByCodeParams: request parameters, with the members its callers use.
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
