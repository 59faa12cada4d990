package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news properties. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsPropertiesParams extends BaseParam {

    private String contentIds;

    public NewsPropertiesParams() {
    }

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(contentIds))
            map.put("contentIds", contentIds);
        return map;
    }

}
