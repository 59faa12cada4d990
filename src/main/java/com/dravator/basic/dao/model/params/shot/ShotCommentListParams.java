package com.dravator.basic.dao.model.params.shot;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * ShotCommentListParams: request parameters, with the members its callers use.
 */
public class ShotCommentListParams extends BaseParam {

    private String pageSize;
    private String pageNum;
    private String shootId;

    public ShotCommentListParams() {
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getShootId() {
        return shootId;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(pageNum))
            map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(shootId))
            map.put("shootId", shootId);
        return map;
    }

}
