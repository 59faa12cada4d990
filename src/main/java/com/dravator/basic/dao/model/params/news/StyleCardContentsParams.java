/*
 * Holds the channel, style card id and type, and paging values for a style card contents request,
 * and turns them into the string map handed on as request parameters.
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for style card contents. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class StyleCardContentsParams extends BaseParam {

    private String channelId;
    private String styleCardId;
    /**
     * Has no unset state: getMap sends it as its decimal string on every request, so if it is
     * never set it goes out as "0".
     */
    private int styleCardType;
    private int pageNum;
    private int pageSize;

    public StyleCardContentsParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStyleCardId() {
        return styleCardId;
    }

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    public int getStyleCardType() {
        return styleCardType;
    }

    public void setStyleCardType(int styleCardType) {
        this.styleCardType = styleCardType;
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

    /**
     * Adds to the inherited map after super.getMap(). channelId and styleCardId are skipped when
     * null or empty, and the three ints are always written. A fresh instance with only styleCardId
     * "7" set yields styleCardId=7, styleCardType=0, pageNum=0 and pageSize=0.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        if (!TextUtils.isEmpty(styleCardId))
            map.put("styleCardId", styleCardId);
        map.put("styleCardType", String.valueOf(styleCardType));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

}
