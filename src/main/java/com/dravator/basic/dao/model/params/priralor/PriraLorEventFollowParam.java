/*
 * Turns a follow flag and an event id into the string map for a follow or unfollow request.
 */
package com.dravator.basic.dao.model.params.priralor;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request to follow (isFollow 1) or unfollow (0) a public-affairs event.
 */
public class PriraLorEventFollowParam extends BaseParam {

    private int isFollow;
    private String eventId;

    public PriraLorEventFollowParam() {
    }

    /**
     * This is the only way to set either field; the no-argument constructor leaves isFollow 0 and
     * eventId null.
     */
    public PriraLorEventFollowParam(int isFollow, String eventId) {
        this.isFollow = isFollow;
        this.eventId = eventId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * isFollow is always sent, so its default goes out as "0"; eventId is left out when null or
     * empty.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("isFollow", String.valueOf(isFollow));
        if (!TextUtils.isEmpty(eventId))
            map.put("eventId", eventId);
        return map;
    }
}
