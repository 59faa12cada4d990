package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for other site. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class OtherSiteParams extends BaseParam {

    private String otherSite;

    public OtherSiteParams() {
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(otherSite))
            map.put("otherSite", otherSite);
        return map;
    }

}
