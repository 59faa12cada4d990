/*
 * Supplies paging, a program id, a numeric type and a period for a vod-program-list request as a
 * string map. getMap runs the base getMap, then adds pageNum, pageSize and type in every case, so
 * unset values go out as "0". It adds programId and period only when each is neither null nor
 * empty, and returns the inherited map.
 */
package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for vod program list. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class VodProgramListParams extends BaseParam {

    private int pageNum;
    private int pageSize;
    private String programId;
    private int type;
    private String period;

    public VodProgramListParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(programId))
            map.put("programId", programId);
        // type is an int, so it is always present; for example, never calling setType yields
        // "type" -> "0".
        map.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(period))
            map.put("period", period);
        return map;
    }

}
