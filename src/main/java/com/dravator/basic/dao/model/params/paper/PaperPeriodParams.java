package com.dravator.basic.dao.model.params.paper;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for paper period. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class PaperPeriodParams extends BaseParam {

    private String code;
    private String date;

    public PaperPeriodParams() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(code))
            map.put("code", code);
        if (!TextUtils.isEmpty(date))
            map.put("date", date);
        return map;
    }

}
