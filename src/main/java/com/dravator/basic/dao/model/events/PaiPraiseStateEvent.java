/*
 * The event is built with the no-argument constructor and filled through setters, so a sender sets
 * only the fields it knows. The id names the item that this praise, comment, share and collect
 * state belongs to.
 */
package com.dravator.basic.dao.model.events;

/**
 * EventBus event: pai praise state.
 */
public class PaiPraiseStateEvent {

    // -1 means unchanged: the receivers apply only counts of 0 or more.
    private int commentCount = -1;
    /**
     * This has the same -1 default as commentCount, so setPraiseCount(0) is a real zero and
     * differs from an unset count.
     */
    private int praiseCount = -1;
    /**
     * The default is 0, the not-praised value, so an event that never calls setIsPraise reads as
     * not praised.
     */
    private int isPraise;
    /**
     * shareCount, activityFlag and isCollect have no -1 default, so when left unset they read as
     * 0, the same as a real zero.
     */
    private int shareCount;
    private int activityFlag;
    private String id;
    private int isCollect;

    public PaiPraiseStateEvent() {
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /** 1 when the item is praised, 0 when not. */
    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

}
