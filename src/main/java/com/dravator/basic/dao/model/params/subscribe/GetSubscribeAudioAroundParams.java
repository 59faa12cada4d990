package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * GetSubscribeAudioAroundParams: request parameters, with the members its callers use.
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
