/*
 * Bundles what a comment action needs: a comment count, the article id with its isComment and
 * isShield switches, a list position, a check flag, and optional MNewsCommentResponse, MediaBean,
 * CommentBean and ArticleDetailResult objects. setArticleDetailResult ties the article to the id
 * and switches by copying them across. Parceling writes the object fields with writeValue, so each
 * of them may be null and comes back as null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * CommentActionBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class CommentActionBean implements Parcelable {

    public static final Creator<CommentActionBean> CREATOR = new Creator<CommentActionBean>() {
        @Override
        public CommentActionBean createFromParcel(Parcel in) {
            return new CommentActionBean(in);
        }

        @Override
        public CommentActionBean[] newArray(int size) {
            return new CommentActionBean[size];
        }
    };

    private int commentTotal;
    /**
     * Like mediaBean, commentBean and articleDetailResult, this is optional and may be absent when
     * the action comes from a different kind of screen.
     */
    private MNewsCommentResponse mNewsCommentResponse;
    private int isComment;
    private String id;
    private int isShield;
    private int position;
    private MediaBean mediaBean;
    private CommentBean commentBean;
    private ArticleDetailResult articleDetailResult;
    /**
     * Unlike isComment and isShield, this flag is a String, so it is compared as text.
     */
    private String ischeck;

    public CommentActionBean() {
    }

    /**
     * Field order matches writeToParcel. The object fields come back through readValue, which
     * finds their classes with this class's loader. This constructor sets id, isComment and
     * isShield directly from the Parcel and does not rerun the copying in setArticleDetailResult.
     */
    protected CommentActionBean(Parcel in) {
        commentTotal = in.readInt();
        // readValue returns whatever type was written. The cast only holds because writeToParcel
        // stored an MNewsCommentResponse, or null, at this position.
        mNewsCommentResponse = (MNewsCommentResponse) in.readValue(CommentActionBean.class.getClassLoader());
        isComment = in.readInt();
        id = in.readString();
        isShield = in.readInt();
        position = in.readInt();
        mediaBean = (MediaBean) in.readValue(CommentActionBean.class.getClassLoader());
        commentBean = (CommentBean) in.readValue(CommentActionBean.class.getClassLoader());
        articleDetailResult = (ArticleDetailResult) in.readValue(CommentActionBean.class.getClassLoader());
        ischeck = in.readString();
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public MNewsCommentResponse getMNewsCommentResponse() {
        return mNewsCommentResponse;
    }

    public void setMNewsCommentResponse(MNewsCommentResponse mNewsCommentResponse) {
        this.mNewsCommentResponse = mNewsCommentResponse;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MediaBean getMediaBean() {
        return mediaBean;
    }

    public void setMediaBean(MediaBean mediaBean) {
        this.mediaBean = mediaBean;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public ArticleDetailResult getArticleDetailResult() {
        return articleDetailResult;
    }

    /**
     * The comment screens read the article's id and its comment switches from this action, so they
     * are taken from the article here.
     */
    public void setArticleDetailResult(ArticleDetailResult articleDetailResult) {
        // The switches are copied only when the article is non-null. Passing null clears the
        // article but keeps the old id, isComment and isShield. Order matters: calling setId("a")
        // and then setting an article with id "b" leaves id as "b", while calling setId after the
        // article overrides the copied value.
        this.articleDetailResult = articleDetailResult;
        if (articleDetailResult != null) {
            id = articleDetailResult.getId();
            isComment = articleDetailResult.getIsComment();
            isShield = articleDetailResult.getIsShield();
        }
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(commentTotal);
        // writeValue stores a type tag before the value. It accepts null and any type Parcel can
        // marshal, so these objects must be Parcelable or another supported type.
        dest.writeValue(mNewsCommentResponse);
        dest.writeInt(isComment);
        dest.writeString(id);
        dest.writeInt(isShield);
        dest.writeInt(position);
        dest.writeValue(mediaBean);
        dest.writeValue(commentBean);
        dest.writeValue(articleDetailResult);
        dest.writeString(ischeck);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
