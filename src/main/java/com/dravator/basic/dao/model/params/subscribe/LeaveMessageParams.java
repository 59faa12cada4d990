package com.dravator.basic.dao.model.params.subscribe;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * LeaveMessageParams: request parameters, with the members its callers use.
 */
public class LeaveMessageParams extends BaseParam {

    private int pageNum;
    private int arg1;
    private String pageSize;

    public LeaveMessageParams(int pageNum, int arg1, String pageSize) {
        this.pageNum = pageNum;
        this.arg1 = arg1;
        this.pageSize = pageSize;
    }

    public LeaveMessageParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getArg1() {
        return arg1;
    }

    public String getPageSize() {
        return pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("arg1", String.valueOf(arg1));
        if (!TextUtils.isEmpty(pageSize))
            map.put("pageSize", pageSize);
        return map;
    }

}
