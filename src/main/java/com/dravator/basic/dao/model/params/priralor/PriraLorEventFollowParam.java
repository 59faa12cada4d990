package com.dravator.basic.dao.model.params.priralor;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * PriraLorEventFollowParam: request parameters, with the members its callers use.
 */
public class PriraLorEventFollowParam extends BaseParam {

    private String arg0;
    private String eventId;

    public PriraLorEventFollowParam(String arg0, String eventId) {
        this.arg0 = arg0;
        this.eventId = eventId;
    }

    public PriraLorEventFollowParam() {
    }

    public String getArg0() {
        return arg0;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(arg0))
            map.put("arg0", arg0);
        if (!TextUtils.isEmpty(eventId))
            map.put("eventId", eventId);
        return map;
    }

}
