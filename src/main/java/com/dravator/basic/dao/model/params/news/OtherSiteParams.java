package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * OtherSiteParams: request parameters, with the members its callers use.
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
