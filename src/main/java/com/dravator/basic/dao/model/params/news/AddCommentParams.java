/*
 * Builds the map for a comment request from six strings set through setters. getMap() runs
 * super.getMap() first and then adds each string under its own field name only when it is non-null
 * and non-empty. Leaving replyId, firstCommentId and replyName unset therefore leaves those keys
 * out entirely instead of sending blanks.
 */
package com.dravator.basic.dao.model.params.news;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for add comment. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class AddCommentParams extends BaseParam {

    private String txt;
    private String contentId;
    private String replyId;
    private String firstCommentId;
    private String replyName;
    private String words;

    public AddCommentParams() {
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs before the puts so the subclass values are added on top; a key of the same name
        // already in the inherited map would be replaced by these puts, since HashMap.put
        // overwrites.
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(txt))
            map.put("txt", txt);
        if (!TextUtils.isEmpty(contentId))
            map.put("contentId", contentId);
        if (!TextUtils.isEmpty(replyId))
            map.put("replyId", replyId);
        if (!TextUtils.isEmpty(firstCommentId))
            map.put("firstCommentId", firstCommentId);
        if (!TextUtils.isEmpty(replyName))
            map.put("replyName", replyName);
        // An empty words string, like every other empty field here, is dropped rather than sent as
        // "".
        if (!TextUtils.isEmpty(words))
            map.put("words", words);
        return map;
    }

}
