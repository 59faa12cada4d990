package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get audio list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetAudioListParams extends BaseParam {

    private String channelId;
    private String channelCode;
    private String audioId;

    public GetAudioListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        if (!TextUtils.isEmpty(channelCode))
            map.put("channelCode", channelCode);
        if (!TextUtils.isEmpty(audioId))
            map.put("audioId", audioId);
        return map;
    }

}
