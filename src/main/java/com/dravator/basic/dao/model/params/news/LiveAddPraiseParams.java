package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for live add praise. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LiveAddPraiseParams extends BaseParam {

    private String liveId;

    public LiveAddPraiseParams() {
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
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        return map;
    }

}
