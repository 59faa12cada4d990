/*
 * Returns true only when the user id is non-empty, someone is logged in, the ids match, and the
 * feature config allows deleting comments.
 */
package app.comment;

import android.text.TextUtils;

import app.session.UserManager;

import com.dravator.basic.dao.utils.AppFeatureConfig;

/**
 * 评论用户鉴别器（判断是否为当前登录用户的评论）
 */
public class CommentUserChecker {

    /**
     * 鉴别用户
     */
    public static boolean isCurrentUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            return false;
        }
        if (!TextUtils.equals(userId, UserManager.getInstance().getUserId())) {
            return false;
        }
        return AppFeatureConfig.isCanDeleteComment();
    }

}
