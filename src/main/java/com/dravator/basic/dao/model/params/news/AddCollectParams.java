package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add collect. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddCollectParams extends BaseParam {

    private String contentId;
    private int contentType;

    public AddCollectParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        map.put("contentType", String.valueOf(contentType));
        return map;
    }

}
