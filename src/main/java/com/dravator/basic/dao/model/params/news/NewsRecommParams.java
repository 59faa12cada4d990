/*
 * Collects count, time, ad spot, key and uuid values for a recommendation request and writes them
 * as string entries into the inherited map after the common ones.
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for news recomm. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NewsRecommParams extends BaseParam {

    /**
     * The only int here, so it is sent even when unset; a default of 0 goes out as "0".
     */
    private int max_count;
    /**
     * Held as a string and forwarded unchanged; no number parsing happens here.
     */
    private String max_behot_time;
    private String adspot;
    private String appkey;
    private String uuid;

    public NewsRecommParams() {
    }

    public int getMax_count() {
        return max_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public String getMax_behot_time() {
        return max_behot_time;
    }

    public void setMax_behot_time(String max_behot_time) {
        this.max_behot_time = max_behot_time;
    }

    public String getAdspot() {
        return adspot;
    }

    public void setAdspot(String adspot) {
        this.adspot = adspot;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("max_count", String.valueOf(max_count));
        // Each text value is added only when it is not null and not empty, so a blank uuid or
        // appkey leaves its key out instead of sending "".
        if (!TextUtils.isEmpty(max_behot_time))
            map.put("max_behot_time", max_behot_time);
        if (!TextUtils.isEmpty(adspot))
            map.put("adspot", adspot);
        if (!TextUtils.isEmpty(appkey))
            map.put("appkey", appkey);
        if (!TextUtils.isEmpty(uuid))
            map.put("uuid", uuid);
        return map;
    }

}
