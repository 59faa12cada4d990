/*
 * Carries two ways of naming content: contentIds and contentType come from setters, while
 * contentId and type are set only by the two-argument constructor. getMap() adds them to the
 * inherited map after super.getMap().
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for cancel collect. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class CancelCollectParams extends BaseParam {

    private String contentIds;
    private int contentType;
    private String contentId;
    private int type;

    public CancelCollectParams() {
    }

    /**
     * contentId and type have no setters, so this constructor is the only way to give them values.
     */
    public CancelCollectParams(String contentId, int type) {
        this.contentId = contentId;
        this.type = type;
    }

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public int getType() {
        return type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(contentIds))
            map.put("contentIds", contentIds);
        // Both int fields are sent every time, so new CancelCollectParams("a1", 1) with no setters
        // sends contentType "0", contentId "a1" and type "1", but no contentIds key.
        map.put("contentType", String.valueOf(contentType));
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        map.put("type", String.valueOf(type));
        return map;
    }

}
