package com.dravator.basic.dao.model.params.live;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add live comment: the comment, the live it is posted in and whether it
 * goes out without review ("1") or waits for review ("0"). Fields that hold a value are sent with
 * the common parameters by getMap().
 */
public class AddLiveCommentParams extends BaseParam {

    private String comment;
    private String isVerif;
    private String liveId;

    public AddLiveCommentParams() {
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsVerif() {
        return isVerif;
    }

    public void setIsVerif(String isVerif) {
        this.isVerif = isVerif;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(comment))
            map.put("comment", comment);
        if (!TextUtils.isEmpty(isVerif))
            map.put("isVerif", isVerif);
        if (!TextUtils.isEmpty(liveId))
            map.put("liveId", liveId);
        return map;
    }

}
