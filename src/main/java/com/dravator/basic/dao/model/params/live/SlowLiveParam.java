package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for slow live. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class SlowLiveParam extends BaseParam {

    private String slowLiveId;

    public SlowLiveParam(String slowLiveId) {
        this.slowLiveId = slowLiveId;
    }

    public SlowLiveParam() {
    }

    public String getSlowLiveId() {
        return slowLiveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(slowLiveId))
            map.put("slowLiveId", slowLiveId);
        return map;
    }

}
