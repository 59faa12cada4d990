package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get subscribe audio around. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetSubscribeAudioAroundParams extends BaseParam {

    private String id;
    private String mediaId;

    public GetSubscribeAudioAroundParams() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(id))
            map.put("id", id);
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        return map;
    }

}
