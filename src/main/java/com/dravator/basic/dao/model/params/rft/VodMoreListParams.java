/*
 * Turns paging, a text type and a category id into the string map for a vod-more-list request.
 * getMap runs the base getMap, then always adds pageNum and pageSize as decimal text, and adds
 * type and categoryId only when each is neither null nor empty.
 */
package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for vod more list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class VodMoreListParams extends BaseParam {

    private int pageNum;
    private int pageSize;
    /**
     * Held as a String here, so an unset type is left out of the map instead of being sent as "0"
     * the way an int field would be.
     */
    private String type;
    private String categoryId;

    public VodMoreListParams() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        if (!TextUtils.isEmpty(categoryId))
            map.put("categoryId", categoryId);
        return map;
    }

}
