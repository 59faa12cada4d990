package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for get news by site code. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class GetNewsBySiteCodeParams extends BaseParam {

    private String channelCode;
    private String siteCode;
    private int pageNum;
    private int pageSize;
    private boolean pullRefresh;
    private boolean requestStickyNews;

    public GetNewsBySiteCodeParams() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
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

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
    }

    public boolean isRequestStickyNews() {
        return requestStickyNews;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        this.requestStickyNews = requestStickyNews;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(channelCode))
            map.put("channelCode", channelCode);
        if (!TextUtils.isEmpty(siteCode))
            map.put("siteCode", siteCode);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

}
