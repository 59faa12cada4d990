package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for live activity. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LiveActivityParams extends BaseParam {

    private String jsonUrl;
    private String liveId;

    public LiveActivityParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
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
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(jsonUrl))
            map.put("jsonUrl", jsonUrl);
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        return map;
    }

}
