package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for live comment list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LiveCommentListParams extends BaseParam {

    public static final int TRAIN_CENTER = 0;

    private boolean requestJson;
    private String jsonPath;
    private int pageType;
    private String liveId;
    private int pageSize;
    private String version;
    private int pageNum;

    public LiveCommentListParams() {
    }

    public boolean isRequestJson() {
        return requestJson;
    }

    public void setRequestJson(boolean requestJson) {
        this.requestJson = requestJson;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        map.put("pageType", String.valueOf(pageType));
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(version))
            map.put("version", version);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

}
