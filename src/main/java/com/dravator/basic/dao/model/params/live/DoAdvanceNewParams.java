package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for do advance new. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class DoAdvanceNewParams extends BaseParam {

    private String liveId;
    private int type;

    public DoAdvanceNewParams() {
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        map.put("type", String.valueOf(type));
        return map;
    }

}
