/*
 * Holds a paged, label-filtered list request: callers fill the fields through setters, then
 * getMap() adds them to the inherited map after super.getMap() has run. The two label strings go
 * in only when non-null and non-empty, while both paging values are always sent.
 */
package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for leader news content list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class LeaderNewsContentListParams extends BaseParam {

    /**
     * Passed on as one string; getMap() neither splits nor checks it.
     */
    private String labelCodes;
    private String labelVals;
    private int pageNum;
    private int pageSize;

    public LeaderNewsContentListParams() {
    }

    public String getLabelCodes() {
        return labelCodes;
    }

    public void setLabelCodes(String labelCodes) {
        this.labelCodes = labelCodes;
    }

    public String getLabelVals() {
        return labelVals;
    }

    public void setLabelVals(String labelVals) {
        this.labelVals = labelVals;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(labelCodes))
            map.put("labelCodes", labelCodes);
        if (!TextUtils.isEmpty(labelVals))
            map.put("labelVals", labelVals);
        // Paging has no emptiness check, so an unset page goes out as "0"; pageNum 3 with pageSize
        // 20 gives "3" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

}
