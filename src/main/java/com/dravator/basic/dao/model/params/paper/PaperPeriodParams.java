package com.dravator.basic.dao.model.params.paper;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for paper period. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class PaperPeriodParams extends BaseParam {

    private int code;
    private String date;

    public PaperPeriodParams() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
        map.put("code", String.valueOf(code));
        if (!TextUtils.isEmpty(date))
            map.put("date", date);
        return map;
    }

}
