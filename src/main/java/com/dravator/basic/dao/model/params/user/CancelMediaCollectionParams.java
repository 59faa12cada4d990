package com.dravator.basic.dao.model.params.user;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * CancelMediaCollectionParams: request parameters, with the members its callers use.
 */
public class CancelMediaCollectionParams extends BaseParam {

    private String contentId;
    private String arg1;
    private String lesseeId;

    public CancelMediaCollectionParams(String contentId, String arg1, String lesseeId) {
        this.contentId = contentId;
        this.arg1 = arg1;
        this.lesseeId = lesseeId;
    }

    public CancelMediaCollectionParams() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getArg1() {
        return arg1;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(arg1))
            map.put("arg1", arg1);
        if (!TextUtils.isEmpty(lesseeId))
            map.put("lesseeId", lesseeId);
        return map;
    }

}
