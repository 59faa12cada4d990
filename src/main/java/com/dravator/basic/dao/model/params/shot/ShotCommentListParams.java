package com.dravator.basic.dao.model.params.shot;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for shot comment list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ShotCommentListParams extends BaseParam {

    private int pageSize;
    private int pageNum;
    private String shootId;

    public ShotCommentListParams() {
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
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
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        if (!TextUtils.isEmpty(shootId))
            map.put("shootId", shootId);
        return map;
    }

}
