/*
 * Builds the request parameters for one page of messages for a user id. The constructor sets all
 * three fields at once, and getMap() adds them to the common parameters from the base class.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request for one page of the messages left for the user.
 */
public class LeaveMessageParams extends BaseParam {

    private String userId;
    private int pageNum;
    private int pageSize;

    public LeaveMessageParams() {
    }

    public LeaveMessageParams(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        // Paging values are always sent, even when the no-argument constructor leaves them at 0,
        // so a default object sends pageNum=0 and pageSize=0.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }
}
