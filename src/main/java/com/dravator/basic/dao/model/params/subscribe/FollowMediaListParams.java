package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * FollowMediaListParams: request parameters, with the members its callers use.
 */
public class FollowMediaListParams extends BaseParam {

    private String pageNum;
    private String pageSize;
    public String userId;

    public FollowMediaListParams() {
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
