package com.dravator.basic.dao.model.params.allive;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for al live appraise. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AlLiveAppraiseParams extends BaseParam {

    private String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        return map;
    }

}
