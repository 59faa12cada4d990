/*
 * Describes a paged search within one content type: contentType and searchKey come only from the
 * two-argument constructor, while paging and color come from setters. getMap() adds all of them to
 * the inherited map after super.getMap().
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for classify search news. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class ClassifySearchNewsParam extends BaseParam {

    private int pageNum;
    private int pageSize;
    private String color;
    private String contentType;
    private String searchKey;

    public ClassifySearchNewsParam(String contentType, String searchKey) {
        this.contentType = contentType;
        this.searchKey = searchKey;
    }

    public ClassifySearchNewsParam() {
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContentType() {
        return contentType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Paging goes out unchecked, while the three strings are skipped when null or empty; new
        // ClassifySearchNewsParam("a", "") with pageNum 1 and pageSize 10 sends pageNum "1",
        // pageSize "10" and contentType "a", and no searchKey or color.
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(color))
            map.put("color", color);
        if (!TextUtils.isEmpty(contentType))
            map.put("contentType", contentType);
        if (!TextUtils.isEmpty(searchKey))
            map.put("searchKey", searchKey);
        return map;
    }

}
