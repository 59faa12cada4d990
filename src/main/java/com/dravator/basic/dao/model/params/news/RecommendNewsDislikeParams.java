package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for recommend news dislike. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class RecommendNewsDislikeParams extends BaseParam {

    private String m2oId;
    private String contentId;
    private String reason;

    public RecommendNewsDislikeParams(String contentId, String reason) {
        this.contentId = contentId;
        this.reason = reason;
    }

    public RecommendNewsDislikeParams() {
    }

    public String getM2oId() {
        return m2oId;
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(m2oId))
            map.put("m2oId", m2oId);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(reason))
            map.put("reason", reason);
        return map;
    }

}
