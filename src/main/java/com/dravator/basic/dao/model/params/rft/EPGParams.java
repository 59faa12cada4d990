package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for epg. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class EPGParams extends BaseParam {

    private String channelId;
    private String dateTime;

    public EPGParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        if (!TextUtils.isEmpty(dateTime))
            map.put("dateTime", dateTime);
        return map;
    }

}
