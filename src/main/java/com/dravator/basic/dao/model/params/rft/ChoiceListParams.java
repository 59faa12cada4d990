/*
 * Carries paging, a numeric type and an optional channel id for a choice-list request, and getMap
 * turns them into a string map after the base getMap has run on the inherited map. pageNum,
 * pageSize and type are always written, so unset values go out as "0"; channelId is written only
 * when it is neither null nor empty.
 */
package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for choice list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ChoiceListParams extends BaseParam {

    private int pageNum;
    private int pageSize;
    private int type;
    private String channelId;

    public ChoiceListParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        // A null or empty channelId adds no key at all, rather than a key with an empty value.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        return map;
    }

}
