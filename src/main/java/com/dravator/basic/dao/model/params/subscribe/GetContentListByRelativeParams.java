package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get content list by relative. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetContentListByRelativeParams extends BaseParam {

    public String mediaId;
    public int pageNum;

    public GetContentListByRelativeParams() {
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(mediaId))
            map.put("mediaId", mediaId);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

}
