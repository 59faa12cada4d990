package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for media news by code. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MediaNewsByCodeParam extends BaseParam {

    private String code;
    public int pageNum;

    public MediaNewsByCodeParam() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        map.put("pageNum", String.valueOf(pageNum));
        return map;
    }

}
