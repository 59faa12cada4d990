package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for carouse list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class CarouseListParams extends BaseParam {

    private String channelCode;
    private String siteCode;
    private String carouselJsonPath;
    private String channelId;
    private long version;

    public CarouseListParams() {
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

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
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

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent; the flags that only steer the client (cache,
        // static json, refresh) stay out of the request.
        if (!TextUtils.isEmpty(channelCode))
            map.put("channelCode", channelCode);
        if (!TextUtils.isEmpty(siteCode))
            map.put("siteCode", siteCode);
        if (!TextUtils.isEmpty(channelId))
            map.put("channelId", channelId);
        map.put("version", String.valueOf(version));
        return map;
    }

}
