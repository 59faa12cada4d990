package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * LiveAddPraiseParams: request parameters, with the members its callers use.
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
