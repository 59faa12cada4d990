package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * NormalCommentPraiseParams: request parameters, with the members its callers use.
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
