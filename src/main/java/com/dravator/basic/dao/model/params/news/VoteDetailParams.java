package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for vote detail. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class VoteDetailParams extends BaseParam {

    private String voteId;

    public VoteDetailParams() {
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(voteId))
            map.put("voteId", voteId);
        return map;
    }

}
