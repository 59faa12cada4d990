package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * AuthInfoParams: request parameters, with the members its callers use.
 */
public class AuthInfoParams extends BaseParam {

    private String pageNum;
    private String pageSize;

    public AuthInfoParams() {
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        return map;
    }

}
