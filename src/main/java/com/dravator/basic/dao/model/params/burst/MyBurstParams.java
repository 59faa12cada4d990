package com.dravator.basic.dao.model.params.burst;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * MyBurstParams: request parameters, with the members its callers use.
 */
public class MyBurstParams extends BaseParam {

    private String pageSize;
    private int pageNum;

    public MyBurstParams() {
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

}
