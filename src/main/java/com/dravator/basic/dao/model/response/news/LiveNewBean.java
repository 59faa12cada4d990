/*
 * Holds the data of one live-stream item as plain fields with getters and setters, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel flattens every field except
 * isShowLiveCoverInfo into a Parcel in declaration order. The Parcel constructor, used by CREATOR,
 * and readFromParcel both read the fields back in that same order, so the three lists must change
 * together. getCoverImg is the one derived getter: it picks among preCoverImg, cover_s and
 * coverImg based on liveState, while the stored coverImg itself travels through the parcel
 * unchanged.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.utils.NumberFormatUtils;

/**
 * Setters store whatever is passed, including null strings and any int, without checks. Every
 * getter except getCoverImg returns the stored value as is.
 */
public class LiveNewBean implements Parcelable {

    /**
     * Int fields start at 0 and String fields at null until set or read from a parcel. The
     * declaration order of these fields is the exact order writeToParcel uses.
     */
    private int autoEnd;
    private int autoStart;
    private String bulletin;
    private String channelLiveUrl;
    /**
     * Last choice in getCoverImg, returned only when neither preCoverImg nor cover_s is picked.
     * setCoverImg and the parcel code deal only with this raw value.
     */
    private String coverImg;
    /**
     * Second choice in getCoverImg. It is used whenever liveState is not 1 or preCoverImg is
     * empty, provided NumberFormatUtils.isEmpty does not report it as empty.
     */
    private String cover_s;
    private String createTime;
    private int deleted;
    private String description;
    private String endTime;
    private int examineType;
    private String id;
    private int isContinuous;
    private int issueState;
    private String linkUrl;
    /**
     * The value 1 is the only one getCoverImg tests; it makes preCoverImg the first choice for the
     * cover.
     */
    private int liveState;
    private int livingSort;
    private String mCarouselImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private int mListpattern;
    private int mutedState;
    private String offlineTime;
    private int openWatermark;
    private int permitComment;
    private int permitReward;
    private int permitSupport;
    /**
     * First choice in getCoverImg, but only while liveState is 1.
     */
    private String preCoverImg;
    private String preCoverVideo;
    private String preCoverVideoImg;
    private int preResourceType;
    private String publishTime;
    private int recommendState;
    private int reviewSort;
    private String ruleToken;
    private int ruleType;
    private String shareDescription;
    private String shareImg;
    private String shareUrl;
    private String shortTitle;
    private int showBulletin;
    private int showSupportNum;
    private int showViewerNum;
    private String siteId;
    private String startTime;
    /**
     * Separate from liveState; getCoverImg reads only liveState.
     */
    private int state;
    private String tally;
    private String title;
    private int type;
    private String userId;
    private String userName;
    private String watermarkId;
    private String watermarkImg;
    private int watermarkPlace;
    private String channelId;
    private String channelName;
    private String liveUserName;
    private String liveIcon;
    private String hlsUrl;
    private String liveTitle;
    private String reviewTitle;
    private String reviewUrl;
    private String liveBackgroundImg;
    private String liveCoverImg;
    /**
     * Written and read as the final int of the parcel layout.
     */
    private int eerdsBx;
    /**
     * The only field left out of writeToParcel, readFromParcel and the Parcel constructor. A bean
     * rebuilt by CREATOR therefore holds false, and readFromParcel keeps whatever value the
     * instance already had.
     */
    private boolean isShowLiveCoverInfo;

    /**
     * Leaves every field at its Java default. With liveState 0 and all cover fields null,
     * getCoverImg then returns null whichever branch is taken.
     */
    public LiveNewBean() {
    }

    public int getAutoEnd() {
        return autoEnd;
    }

    public void setAutoEnd(int autoEnd) {
        this.autoEnd = autoEnd;
    }

    public int getAutoStart() {
        return autoStart;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
    }

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    /**
     * Resolves the cover through a fixed priority instead of returning the coverImg field.
     * Example: liveState 1, preCoverImg "a.jpg" and cover_s "b.jpg" gives "a.jpg"; the same data
     * with liveState 2 gives "b.jpg"; liveState 2 with an empty cover_s gives coverImg, which may
     * itself be null.
     */
    public String getCoverImg() {
        // Both conditions must hold. With liveState 1 but an empty preCoverImg, control falls
        // through to the cover_s check.
        if (liveState == 1 && !NumberFormatUtils.isEmpty(preCoverImg)) {
            return preCoverImg;
        } else if (!NumberFormatUtils.isEmpty(cover_s)) {
            return cover_s;
        } else {
            // There is no emptiness check here, so a null or empty coverImg is returned as it is.
            return coverImg;
        }
    }

    /**
     * Stores only the raw field. A later getCoverImg call can still return preCoverImg or cover_s
     * instead of this value.
     */
    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Returns the raw field, unlike getCoverImg, which may substitute another cover.
     */
    public String getCover_s() {
        return cover_s;
    }

    /**
     * Changing this can change what getCoverImg returns whenever preCoverImg is not chosen.
     */
    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExamineType() {
        return examineType;
    }

    public void setExamineType(int examineType) {
        this.examineType = examineType;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsContinuous() {
        return isContinuous;
    }

    public void setIsContinuous(int isContinuous) {
        this.isContinuous = isContinuous;
    }

    public int getIssueState() {
        return issueState;
    }

    public void setIssueState(int issueState) {
        this.issueState = issueState;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLiveBackgroundImg() {
        return liveBackgroundImg;
    }

    public void setLiveBackgroundImg(String liveBackgroundImg) {
        this.liveBackgroundImg = liveBackgroundImg;
    }

    public String getLiveCoverImg() {
        return liveCoverImg;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public String getLiveIcon() {
        return liveIcon;
    }

    public void setLiveIcon(String liveIcon) {
        this.liveIcon = liveIcon;
    }

    public int getLiveState() {
        return liveState;
    }

    /**
     * Switching to or from 1 changes which field getCoverImg prefers, without touching the cover
     * fields themselves.
     */
    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public int getLivingSort() {
        return livingSort;
    }

    public void setLivingSort(int livingSort) {
        this.livingSort = livingSort;
    }

    public int getMutedState() {
        return mutedState;
    }

    public void setMutedState(int mutedState) {
        this.mutedState = mutedState;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public int getOpenWatermark() {
        return openWatermark;
    }

    public void setOpenWatermark(int openWatermark) {
        this.openWatermark = openWatermark;
    }

    public int getPermitComment() {
        return permitComment;
    }

    public void setPermitComment(int permitComment) {
        this.permitComment = permitComment;
    }

    public int getPermitReward() {
        return permitReward;
    }

    public void setPermitReward(int permitReward) {
        this.permitReward = permitReward;
    }

    public int getPermitSupport() {
        return permitSupport;
    }

    public void setPermitSupport(int permitSupport) {
        this.permitSupport = permitSupport;
    }

    public String getPreCoverImg() {
        return preCoverImg;
    }

    /**
     * Affects getCoverImg only while liveState is 1.
     */
    public void setPreCoverImg(String preCoverImg) {
        this.preCoverImg = preCoverImg;
    }

    public String getPreCoverVideo() {
        return preCoverVideo;
    }

    public void setPreCoverVideo(String preCoverVideo) {
        this.preCoverVideo = preCoverVideo;
    }

    public String getPreCoverVideoImg() {
        return preCoverVideoImg;
    }

    public void setPreCoverVideoImg(String preCoverVideoImg) {
        this.preCoverVideoImg = preCoverVideoImg;
    }

    public int getPreResourceType() {
        return preResourceType;
    }

    public void setPreResourceType(int preResourceType) {
        this.preResourceType = preResourceType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    public int getReviewSort() {
        return reviewSort;
    }

    public void setReviewSort(int reviewSort) {
        this.reviewSort = reviewSort;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public String getRuleToken() {
        return ruleToken;
    }

    public void setRuleToken(String ruleToken) {
        this.ruleToken = ruleToken;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public int getShowBulletin() {
        return showBulletin;
    }

    public void setShowBulletin(int showBulletin) {
        this.showBulletin = showBulletin;
    }

    public int getShowSupportNum() {
        return showSupportNum;
    }

    public void setShowSupportNum(int showSupportNum) {
        this.showSupportNum = showSupportNum;
    }

    public int getShowViewerNum() {
        return showViewerNum;
    }

    public void setShowViewerNum(int showViewerNum) {
        this.showViewerNum = showViewerNum;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWatermarkId() {
        return watermarkId;
    }

    public void setWatermarkId(String watermarkId) {
        this.watermarkId = watermarkId;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public int getWatermarkPlace() {
        return watermarkPlace;
    }

    public void setWatermarkPlace(int watermarkPlace) {
        this.watermarkPlace = watermarkPlace;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns the flag set through setShowLiveCoverInfo on this same instance. Parceling never
     * carries it.
     */
    public boolean showLiveCoverInfo() {
        return isShowLiveCoverInfo;
    }

    public void setShowLiveCoverInfo(boolean showLiveCoverInfo) {
        isShowLiveCoverInfo = showLiveCoverInfo;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Returns 0 because the flattened data holds only ints and strings, with no file descriptors,
     * so the CONTENTS_FILE_DESCRIPTOR bit is not needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values carry no field names, so each value is identified by its position alone. The
     * sequence here is the field declaration order, skipping isShowLiveCoverInfo, and
     * readFromParcel and the Parcel constructor read it back in exactly this sequence. Inserting,
     * removing or reordering a field in only one of the three shifts every later value and
     * corrupts the rebuilt object. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints go through writeInt and strings through writeString. Reading a position with the
        // other kind of call would misalign the rest of the stream.
        dest.writeInt(this.autoEnd);
        dest.writeInt(this.autoStart);
        // writeString accepts null, and readString returns null for it, so unset strings come back
        // as null after the round trip.
        dest.writeString(this.bulletin);
        dest.writeString(this.channelLiveUrl);
        // The raw coverImg field is written, not the result of getCoverImg. The receiving side
        // recomputes the same choice from the same three fields and liveState.
        dest.writeString(this.coverImg);
        dest.writeString(this.cover_s);
        dest.writeString(this.createTime);
        dest.writeInt(this.deleted);
        dest.writeString(this.description);
        dest.writeString(this.endTime);
        dest.writeInt(this.examineType);
        dest.writeString(this.id);
        dest.writeInt(this.isContinuous);
        dest.writeInt(this.issueState);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.liveState);
        dest.writeInt(this.livingSort);
        // The m-prefixed fields sit here, between livingSort and mutedState, because the sequence
        // follows declaration order.
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.mutedState);
        dest.writeString(this.offlineTime);
        dest.writeInt(this.openWatermark);
        dest.writeInt(this.permitComment);
        dest.writeInt(this.permitReward);
        dest.writeInt(this.permitSupport);
        dest.writeString(this.preCoverImg);
        dest.writeString(this.preCoverVideo);
        dest.writeString(this.preCoverVideoImg);
        dest.writeInt(this.preResourceType);
        dest.writeString(this.publishTime);
        dest.writeInt(this.recommendState);
        dest.writeInt(this.reviewSort);
        dest.writeString(this.ruleToken);
        dest.writeInt(this.ruleType);
        dest.writeString(this.shareDescription);
        dest.writeString(this.shareImg);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shortTitle);
        dest.writeInt(this.showBulletin);
        dest.writeInt(this.showSupportNum);
        dest.writeInt(this.showViewerNum);
        dest.writeString(this.siteId);
        dest.writeString(this.startTime);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.watermarkId);
        dest.writeString(this.watermarkImg);
        dest.writeInt(this.watermarkPlace);
        // The channel and live fields follow watermarkPlace in the order they are declared.
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.liveUserName);
        dest.writeString(this.liveIcon);
        dest.writeString(this.hlsUrl);
        dest.writeString(this.liveTitle);
        dest.writeString(this.reviewTitle);
        dest.writeString(this.reviewUrl);
        dest.writeString(this.liveBackgroundImg);
        dest.writeString(this.liveCoverImg);
        // eerdsBx closes the layout. When this bean is nested inside another parcel, whatever the
        // outer writer adds next starts right after this int, so a reader must consume exactly
        // this many values.
        dest.writeInt(this.eerdsBx);
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of this layout, reading
     * in the same order as writeToParcel. CREATOR does not call it, and it leaves
     * isShowLiveCoverInfo as it was.
     */
    public void readFromParcel(Parcel source) {
        this.autoEnd = source.readInt();
        this.autoStart = source.readInt();
        this.bulletin = source.readString();
        this.channelLiveUrl = source.readString();
        // Restores the raw coverImg that writeToParcel wrote. Once liveState, preCoverImg and
        // cover_s are also restored below, getCoverImg resolves the same way on both sides.
        this.coverImg = source.readString();
        this.cover_s = source.readString();
        this.createTime = source.readString();
        this.deleted = source.readInt();
        this.description = source.readString();
        this.endTime = source.readString();
        this.examineType = source.readInt();
        this.id = source.readString();
        this.isContinuous = source.readInt();
        this.issueState = source.readInt();
        this.linkUrl = source.readString();
        this.liveState = source.readInt();
        this.livingSort = source.readInt();
        this.mCarouselImg = source.readString();
        this.mCoverImg_s = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mListpattern = source.readInt();
        this.mutedState = source.readInt();
        this.offlineTime = source.readString();
        this.openWatermark = source.readInt();
        this.permitComment = source.readInt();
        this.permitReward = source.readInt();
        this.permitSupport = source.readInt();
        this.preCoverImg = source.readString();
        this.preCoverVideo = source.readString();
        this.preCoverVideoImg = source.readString();
        this.preResourceType = source.readInt();
        this.publishTime = source.readString();
        this.recommendState = source.readInt();
        this.reviewSort = source.readInt();
        this.ruleToken = source.readString();
        this.ruleType = source.readInt();
        this.shareDescription = source.readString();
        this.shareImg = source.readString();
        this.shareUrl = source.readString();
        this.shortTitle = source.readString();
        this.showBulletin = source.readInt();
        this.showSupportNum = source.readInt();
        this.showViewerNum = source.readInt();
        this.siteId = source.readString();
        this.startTime = source.readString();
        this.state = source.readInt();
        this.tally = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.userId = source.readString();
        this.userName = source.readString();
        this.watermarkId = source.readString();
        this.watermarkImg = source.readString();
        this.watermarkPlace = source.readInt();
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.liveUserName = source.readString();
        this.liveIcon = source.readString();
        this.hlsUrl = source.readString();
        this.liveTitle = source.readString();
        this.reviewTitle = source.readString();
        this.reviewUrl = source.readString();
        this.liveBackgroundImg = source.readString();
        this.liveCoverImg = source.readString();
        // Reading eerdsBx last leaves the Parcel positioned just after this bean's data.
        this.eerdsBx = source.readInt();
    }

    /**
     * Builds a fresh instance from a Parcel with the same read sequence as readFromParcel; CREATOR
     * uses it. isShowLiveCoverInfo is not read and stays false.
     */
    public LiveNewBean(Parcel in) {
        this.autoEnd = in.readInt();
        this.autoStart = in.readInt();
        this.bulletin = in.readString();
        this.channelLiveUrl = in.readString();
        this.coverImg = in.readString();
        this.cover_s = in.readString();
        this.createTime = in.readString();
        this.deleted = in.readInt();
        this.description = in.readString();
        this.endTime = in.readString();
        this.examineType = in.readInt();
        this.id = in.readString();
        this.isContinuous = in.readInt();
        this.issueState = in.readInt();
        this.linkUrl = in.readString();
        // getCoverImg runs only after construction finishes, so reading liveState before the cover
        // fields does not affect which cover it picks.
        this.liveState = in.readInt();
        this.livingSort = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.mListpattern = in.readInt();
        this.mutedState = in.readInt();
        this.offlineTime = in.readString();
        this.openWatermark = in.readInt();
        this.permitComment = in.readInt();
        this.permitReward = in.readInt();
        this.permitSupport = in.readInt();
        this.preCoverImg = in.readString();
        this.preCoverVideo = in.readString();
        this.preCoverVideoImg = in.readString();
        this.preResourceType = in.readInt();
        this.publishTime = in.readString();
        this.recommendState = in.readInt();
        this.reviewSort = in.readInt();
        this.ruleToken = in.readString();
        this.ruleType = in.readInt();
        this.shareDescription = in.readString();
        this.shareImg = in.readString();
        this.shareUrl = in.readString();
        this.shortTitle = in.readString();
        this.showBulletin = in.readInt();
        this.showSupportNum = in.readInt();
        this.showViewerNum = in.readInt();
        this.siteId = in.readString();
        this.startTime = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.watermarkId = in.readString();
        this.watermarkImg = in.readString();
        this.watermarkPlace = in.readInt();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.liveUserName = in.readString();
        this.liveIcon = in.readString();
        this.hlsUrl = in.readString();
        this.liveTitle = in.readString();
        this.reviewTitle = in.readString();
        this.reviewUrl = in.readString();
        this.liveBackgroundImg = in.readString();
        this.liveCoverImg = in.readString();
        this.eerdsBx = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to unmarshal the class. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<LiveNewBean> CREATOR = new Parcelable.Creator<LiveNewBean>() {
        @Override
        public LiveNewBean createFromParcel(Parcel source) {
            return new LiveNewBean(source);
        }

        @Override
        public LiveNewBean[] newArray(int size) {
            return new LiveNewBean[size];
        }
    };
}
