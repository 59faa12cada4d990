package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * MessageListParams: request parameters, with the members its callers use.
 */
public class MessageListParams extends BaseParam {

    private int pageSize;
    private String pageNum;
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

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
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
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(programId))
            map.put("programId", programId);
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        return map;
    }

}
