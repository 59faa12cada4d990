package com.dravator.basic.dao.model.params.rft;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for rtf program info. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class RTFProgramInfoParams extends BaseParam {

    private String programId;

    public RTFProgramInfoParams() {
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(programId))
            map.put("programId", programId);
        return map;
    }

}
