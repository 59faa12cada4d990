package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news style card. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsStyleCardParams extends BaseParam {

    private String styleCardJsonPath;
    private String channelId;
    private long version;
    private String siteCode;
    private boolean pullRefresh;
    private String channelCode;

    public NewsStyleCardParams() {
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public boolean isPullRefresh() {
        return pullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        this.pullRefresh = pullRefresh;
    }

    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        map.put("version", String.valueOf(version));
        if (!TextUtils.isEmpty(siteCode))
            map.put("siteCode", siteCode);
        if (!TextUtils.isEmpty(channelCode))
            map.put("channelCode", channelCode);
        return map;
    }

}
