/*
 * Builds the string map for a paged message-list request, optionally narrowed by program and
 * channel ids. getMap runs the base getMap, then adds pageSize and pageNum in every case as
 * decimal text. It adds programId and channelId only when each is neither null nor empty, and
 * returns the inherited map.
 */
package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for message list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MessageListParams extends BaseParam {

    private int pageSize;
    private int pageNum;
    private String programId;
    private String channelId;

    public MessageListParams() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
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
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        if (!TextUtils.isEmpty(programId))
            map.put("programId", programId);
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        return map;
    }

}
