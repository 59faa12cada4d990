package com.dravator.basic.dao.model.params.community;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for comment praise. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class CommentPraiseParams extends BaseParam {

    private String commentId;
    public String userId;

    public CommentPraiseParams() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(commentId))
            map.put("commentId", commentId);
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return map;
    }

}
