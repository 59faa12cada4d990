package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * MyCommentsParams: request parameters, with the members its callers use.
 */
public class MyCommentsParams extends BaseParam {

    private int pageNum;
    private String pageSize;

    public MyCommentsParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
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
        map.put("pageNum", String.valueOf(pageNum));
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        return map;
    }

}
