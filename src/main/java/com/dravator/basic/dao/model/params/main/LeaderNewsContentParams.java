package com.dravator.basic.dao.model.params.main;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * LeaderNewsContentParams: request parameters, with the members its callers use.
 */
public class LeaderNewsContentParams extends BaseParam {

    private String pageNum;
    private int pageSize;
    private String labelCode;

    public LeaderNewsContentParams() {
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(labelCode))
            map.put("labelCode", labelCode);
        return map;
    }

}
