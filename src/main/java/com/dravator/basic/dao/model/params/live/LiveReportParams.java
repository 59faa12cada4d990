package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for live report. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LiveReportParams extends BaseParam {

    private String jsonPath;
    private String liveId;

    public LiveReportParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        return map;
    }

}
