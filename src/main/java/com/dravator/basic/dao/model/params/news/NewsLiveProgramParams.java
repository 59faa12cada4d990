package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news live program. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsLiveProgramParams extends BaseParam {

    private String channelIds;

    public NewsLiveProgramParams() {
    }

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(channelIds))
            map.put("channelIds", channelIds);
        return map;
    }

}
