package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for short video. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ShortVideoParams extends BaseParam {

    private String contentId;

    public ShortVideoParams() {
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
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        return map;
    }

}
