package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * NewsDetailParams: request parameters, with the members its callers use.
 */
public class NewsDetailParams extends BaseParam {

    private String id;
    private int contentType;
    private boolean requestJson;
    private String jsonPath;
    private int skipType;
    private boolean isRequestJson;

    public NewsDetailParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public boolean getIsRequestJson() {
        return isRequestJson;
    }

    public void setIsRequestJson(boolean isRequestJson) {
        this.isRequestJson = isRequestJson;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        map.put("contentType", String.valueOf(contentType));
        map.put("requestJson", String.valueOf(requestJson));
        if (!TextUtils.isEmpty(jsonPath))
            map.put("jsonPath", jsonPath);
        map.put("skipType", String.valueOf(skipType));
        map.put("isRequestJson", String.valueOf(isRequestJson));
        return map;
    }

}
