/*
 * Builds the string map for a paged live list within a channel column. After super.getMap(),
 * columnId and columnCode are added only when non-empty, while pageNum, pageSize and liveState are
 * put unconditionally.
 */
package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for channel live listparams. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ChannelLiveListparams extends BaseParam {

    /**
     * columnId and columnCode are checked separately, so either one, both or neither can appear in
     * the request.
     */
    private String columnId;
    private int pageNum;
    private int pageSize;
    private String columnCode;
    /**
     * An int with no unset state: if never set, it goes out as liveState "0", so a caller that
     * wants another state must set it before getMap().
     */
    private int liveState;

    public ChannelLiveListparams() {
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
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

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(columnId))
            map.put("columnId", columnId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(columnCode))
            map.put("columnCode", columnCode);
        map.put("liveState", String.valueOf(liveState));
        return map;
    }

}
