package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for normal comment praise. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class NormalCommentPraiseParams extends BaseParam {

    private String commentId;
    private String commentUserId;

    public NormalCommentPraiseParams() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(commentId))
            map.put("commentId", commentId);
        if (!TextUtils.isEmpty(commentUserId))
            map.put("commentUserId", commentUserId);
        return map;
    }

}
