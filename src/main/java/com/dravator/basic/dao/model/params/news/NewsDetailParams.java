package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsDetailParams extends BaseParam {

    private String id;
    private int contentType;
    private boolean requestJson;
    private String jsonPath;
    private int skipType;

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

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        map.put("contentType", String.valueOf(contentType));
        map.put("skipType", String.valueOf(skipType));
        return map;
    }

}
