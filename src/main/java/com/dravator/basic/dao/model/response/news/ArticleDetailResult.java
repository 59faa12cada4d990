/*
 * Holds one article's detail record as it arrives in a server response, and carries it between
 * Android components as a Parcelable. Most members hand fields straight through, but some derive
 * their values: titles fall back between two title fields, the play URL prefers the m3u8 address,
 * the poster cover is picked by list pattern, the url is decrypted on read, and reporter names are
 * joined into one string. Collect and praise flags are not kept in this object: their getters and
 * setters go through the shared ArticleInteractionManager keyed by id, so id must be set first and
 * every instance with the same id sees the same state. Parcel writing and both parcel read paths
 * must keep one identical field order, after the base class's own data.
 */
package com.dravator.basic.dao.model.response.news;

import app.config.AppConstants;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.ArticleInteractionManager;
import com.dravator.basic.dao.utils.IntegerListTypeAdapter;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.AesCipher;

/**
 * Extends BaseResponse, whose own parcel data is written and read before this class's fields, and
 * whose _success flag the boolean constructor sets.
 */
public class ArticleDetailResult extends BaseResponse {

    /**
     * Nested media detail. It is parceled as a Parcelable with the caller's flags and read back
     * with the MediaPGCDetailData class loader, so a null value round-trips as null.
     */
    private MediaPGCDetailData mediaInfoApiVo;

    private int shareCount;
    private String author;
    private String channelId;
    private String channelName;
    private int contentType;
    private String createType;
    private String createtime;
    private String description;
    private String id;
    private int initvisitCount;
    private int isComment;
    private int isPush;
    private int isShield;
    private int ischeck;
    private String keyword;
    private String lastpublishTime;
    private String leaders;
    private int linkType;
    private String longCode;
    private int mCarouselChannel;
    private String mCarouselImg;
    private String mCarouselImg_s;

    /**
     * Main cover image. getCoverImg/setCoverImg and getMCoverImg/setMCoverImg are two accessor
     * pairs over this same field, so a write through either pair shows in both.
     */
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String mCoverImg_s;
    /**
     * List layout code. getPosterCoverImg and getPosterCoverImg_s use it to choose which cover
     * field to return, and both getListpattern and getMListpattern read it.
     */
    private int mListpattern;
    /**
     * Share image. getSharePic and getMSharePic read this same field, and setSharePic and
     * setMSharePic both write it.
     */
    private String mSharePic;
    private String mSharePic_s;
    /**
     * Topic logo. It is reachable through both getTopicLogo and getMTopicLogo.
     */
    private String mTopicLogo;
    private String mTxt;
    /**
     * Fallback video path. getPlayUrl uses it only when m3u8Url is empty.
     */
    private String moVideoPath;
    private String m3u8Url;
    private String offlineTime;
    private String otherUrl;
    private List<PictureBean> picList;
    private int pics;
    private String publishTime;
    private String pushMsg;
    private String relNewsUrl;
    private String sharePoster;//分享海报

    private String shorttitle;
    private String siteId;
    private String sourceName;
    private String sourceUrl;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String txt;
    /**
     * Stored exactly as received. Only getUrl passes it through AesCipher, and the parcel carries
     * this raw value, so a round trip keeps the received form.
     */
    private String url;
    private String userId;
    private String userName;
    /**
     * Parceled as a plain int, but getIsCollect and setIsCollect work on ArticleInteractionManager
     * and never read or write this field.
     */
    private int isCollect;
    private int commentCount;
    /**
     * Same split as isCollect: the parcel carries this field, while getIsPraise and setIsPraise
     * use ArticleInteractionManager.
     */
    private int isPraise;
    /**
     * Local praise total. addPraise moves it by one and getPraiseCount may raise it to 1, with no
     * other bounds applied.
     */
    private int praiseCount;
    private int visitCount;
    private int culturalactivitySubscribe;
    private int isReward;
    /**
     * Gson reads this field through the named adapter class instead of its default list handling.
     */
    @JsonAdapter(IntegerListTypeAdapter.class)
    private List<ReporterArrBean> reporterArr;
    private List<NewsItemBean> relateNews;
    private List<NewsItemBean> relateTopic;

    private int duration;  //视频的时长

    private int isPaid;    //是否收费
    private double payAmount;   //收费金额
    private int openPraise;     //开启点赞

    private NewsLabelBean lables;
    private NewsLabelNewBean lablesNew;

    private int footShow;

    private String messenger;

    /**
     * Moves the local praise count by one, up for true and down for false, then stores the result
     * and returns it. It does not change the praised state in ArticleInteractionManager, so
     * callers toggle that separately through setIsPraise. There is no lower bound. Example: a
     * count of 5 with false gives 4, and a count of 0 with false gives -1.
     */
    public int addPraise(boolean b) {
        int count;
        if (b) {
            count = praiseCount + 1;
        } else {
            count = praiseCount - 1;
        }
        praiseCount = count;
        return praiseCount = count;
    }

    public String getAuthor() {
        return author;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCreateType() {
        return createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public int getFootShow() {
        return footShow;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    /**
     * Reads the COLLECT_ARTICLE state for this article's id from the shared
     * ArticleInteractionManager. It reflects whatever any holder of the same id last set, not the
     * isCollect field or the JSON value.
     */
    public int getIsCollect() {
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.COLLECT_ARTICLE, id);
    }

    public int getIsComment() {
        return isComment;
    }

    /**
     * Reads the PRAISE_NEWS state for this id from ArticleInteractionManager. getPraiseCount
     * relies on it to decide whether to lift a zero count.
     */
    public int getIsPraise() {
        return ArticleInteractionManager.getInstance().getState(ArticleInteractionManager.PRAISE_NEWS, id);
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsReward() {
        return 0;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Same value as getMListpattern; both return mListpattern.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public String getLongCode() {
        return longCode;
    }

    /**
     * 原始标题
     */
    public String getLongTitle() {
        // Prefers the full title and falls back to shorttitle, the reverse of getTitle and
        // getShorttitle. Example: title "" and shorttitle "X" gives "X"; if both are empty,
        // shorttitle is returned as is, possibly null.
        return TextUtils.isEmpty(title) ? shorttitle : title;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public String getMTxt() {
        return mTxt;
    }

    public String getMessenger() {
        return messenger;
    }

    public String getMoVideoPath() {
        // A null or empty path becomes "", so callers, and getPlayUrl through it, always get a
        // non-null string.
        return TextUtils.isEmpty(moVideoPath) ? "" : moVideoPath;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    /**
     * Builds a new PageInfoBean on every call from the getters rather than from the raw fields. It
     * therefore carries the short-first title from getTitle and the decrypted address from getUrl.
     * The unified live id comes from a shared app constant, not from this article.
     */
    public PageInfoBean getPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setChannelId(getChannelId());
        pageInfoBean.setChannelName(getChannelName());
        pageInfoBean.setContentId(getId());
        pageInfoBean.setTitle(getTitle());
        pageInfoBean.setUrl(getUrl());
        pageInfoBean.setPubTime(getPublishTime());
        pageInfoBean.setContentType(getContentType());
        pageInfoBean.setUnifiedLiveId(AppConstants.tempValue);
        return pageInfoBean;
    }

    public List<PictureBean> getPicList() {
        return picList;
    }

    public int getPics() {
        return pics;
    }

    public String getPlayUrl() {
        // Picks the m3u8 address when it is non-empty, else the video path. Example: m3u8Url
        // "a.m3u8" returns "a.m3u8"; m3u8Url null with moVideoPath null returns "". Because
        // getMoVideoPath never returns null, neither does this method.
        return !TextUtils.isEmpty(getM3u8Url()) ? getM3u8Url() : getMoVideoPath();
    }

    public String getPosterCoverImg() {
        // Patterns 1, 2, 7 and 10 use the main cover, and 3, 5 and 6 use the first numbered cover.
        // Any other pattern, such as 0 or 4, falls out of the switch and returns null, so callers
        // must handle null.
        switch (mListpattern) {
            case 1:
            case 2:
            case 10:
            case 7:
                return mCoverImg;
            case 3:
            case 5:
            case 6:
                return mCoverImg1;

        }
        return null;
    }

    /**
     * Same pattern mapping as getPosterCoverImg, but over the _s variants: mCoverImg_s for 1, 2, 7
     * and 10, mCoverImg1_s for 3, 5 and 6, and null otherwise.
     */
    public String getPosterCoverImg_s() {
        switch (mListpattern) {
            case 1:
            case 2:
            case 10:
            case 7:
                return mCoverImg_s;
            case 3:
            case 5:
            case 6:
                return mCoverImg1_s;

        }
        return null;
    }

    /**
     * When the manager reports this id as praised, a count of zero or below is raised to 1 and
     * written back to the field, so a praised article never shows fewer than one praise. Example:
     * praiseCount 0 and praised returns 1 and leaves the field at 1; praiseCount 0 and not praised
     * returns 0 unchanged. Because the read can change the field, a later writeToParcel may carry
     * the raised value.
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            return praiseCount > 0 ? praiseCount : (praiseCount = 1);
        }
        return praiseCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public List<NewsItemBean> getRelateNews() {
        // Returns a fresh empty list when the field is null but does not store it, so items added
        // to that returned list are lost. getReporterArr behaves differently.
        return relateNews == null ? new ArrayList<>() : relateNews;
    }

    public List<NewsItemBean> getRelateTopic() {
        // Same rule as getRelateNews: a null field yields a new, unstored empty list on each call.
        return relateTopic == null ? new ArrayList<>() : relateTopic;
    }

    public List<ReporterArrBean> getReporterArr() {
        // Stores the empty list in the field, so later calls return the same instance and
        // additions persist. After this, a parcel round trip yields an empty list instead of null.
        if (reporterArr == null) {
            reporterArr = new ArrayList<>();
        }
        return reporterArr;
    }

    /**
     * Appends each non-null reporter's name followed by the "、" separator, then drops the trailing
     * separator. Null entries are skipped. Example: names "A" and "B" build "A、B、", which is
     * returned as "A、B".
     */
    public String getReporterNames() {
        StringBuilder reportListSb = new StringBuilder();
        List<ReporterArrBean> reporterArrBeans = getReporterArr();
        for (ReporterArrBean bean : reporterArrBeans) {
            if (bean != null) {
                reportListSb.append(bean.getReporterName() + "、");
            }
        }
        String reporters = reportListSb.toString();
        // Text of length 0 or 1 returns "". This covers an empty or null list, and also a single
        // reporter whose name is empty, which builds just "、".
        if (reporters.length() <= 1) {
            return "";
        }

        // Cuts off the final character, which is always the separator. The builder length equals
        // the string length here, so either one gives the same cut point.
        return reporters.substring(0, reportListSb.length() - 1);
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSharePic() {
        return mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShorttitle() {
        // Prefers shorttitle and falls back to title; getTitle returns exactly the same value.
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicLogo() {
        return mTopicLogo;
    }

    public String getTxt() {
        return txt;
    }

    public String getUrl() {
        // Hands the stored url and the current app theme's API sign to
        // AesCipher.decryptIfEncrypted on every call and returns that result. The stored field
        // keeps its received form, and setUrl does no conversion.
        return AesCipher.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.mCoverImg = coverImg;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFootShow(int footShow) {
        this.footShow = footShow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    /**
     * Only the value 1 adds this id to the manager's COLLECT_ARTICLE set; any other value,
     * including 2 or -1, removes it. The id must already be set, and the isCollect field is left
     * unchanged.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_ARTICLE, id);
        } else {
            ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.COLLECT_ARTICLE, id);
        }
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    /**
     * Follows the same rule as setIsCollect for PRAISE_NEWS: 1 adds the id, anything else removes
     * it, and the isPraise field is untouched.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            ArticleInteractionManager.getInstance().add(ArticleInteractionManager.PRAISE_NEWS, id);
        } else {
            ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.PRAISE_NEWS, id);
        }
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Writes the same mListpattern field as setMListpattern.
     */
    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {

        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMCarouselChannel(int mCarouselChannel) {

        this.mCarouselChannel = mCarouselChannel;
    }

    public void setMListpattern(int mListpattern) {

        this.mListpattern = mListpattern;
    }

    public void setMSharePic(String mSharePic) {

        this.mSharePic = mSharePic;
    }

    public void setMSharePic_s(String mSharePic_s) {

        this.mSharePic_s = mSharePic_s;
    }

    public void setMTopicLogo(String mTopicLogo) {

        this.mTopicLogo = mTopicLogo;
    }

    public void setMTxt(String mTxt) {

        this.mTxt = mTxt;
    }

    public void setMessenger(String messenger) {

        this.messenger = messenger;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPicList(List<PictureBean> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    /**
     * Sets the raw count. getPraiseCount may still raise it to 1 on the next read if the id is
     * marked praised.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSharePic(String sharePic) {
        this.mSharePic = sharePic;
    }

    public void setSharePic_s(String sharePic_s) {
        this.mSharePic_s = sharePic_s;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicLogo(String topicLogo) {
        this.mTopicLogo = topicLogo;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Stores the address as given; decryption only happens in getUrl.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }


    public MediaPGCDetailData getMediaInfoApiVo() {
        return mediaInfoApiVo;
    }

    public void setMediaInfoApiVo(MediaPGCDetailData mediaInfoApiVo) {
        this.mediaInfoApiVo = mediaInfoApiVo;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }


    public NewsLabelBean getLables() {
        return lables;
    }

    public void setLables(NewsLabelBean lables) {
        this.lables = lables;
    }

    public NewsLabelNewBean getLablesNew() {
        return lablesNew;
    }

    public void setLablesNew(NewsLabelNewBean lablesNew) {
        this.lablesNew = lablesNew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because both read paths call the base class before reading this class's
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.shareCount);
        dest.writeString(this.author);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeInt(this.contentType);
        dest.writeString(this.createType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.initvisitCount);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isPush);
        dest.writeInt(this.isShield);
        dest.writeInt(this.ischeck);
        dest.writeString(this.keyword);
        dest.writeString(this.lastpublishTime);
        dest.writeString(this.leaders);
        dest.writeInt(this.linkType);
        dest.writeString(this.longCode);
        dest.writeInt(this.mCarouselChannel);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.mTxt);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.m3u8Url);
        dest.writeString(this.offlineTime);
        dest.writeString(this.otherUrl);
        // writeTypedList writes a length, -1 for null, before the items. createTypedArrayList on
        // the read side then restores either null or a list of the same size.
        dest.writeTypedList(this.picList);
        dest.writeInt(this.pics);
        dest.writeString(this.publishTime);
        dest.writeString(this.pushMsg);
        dest.writeString(this.relNewsUrl);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.topicBackground);
        dest.writeString(this.txt);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.visitCount);
        dest.writeInt(this.culturalactivitySubscribe);
        dest.writeInt(this.isReward);
        // After getReporterArr has run, this field is an empty list rather than null, so it is
        // written as length 0.
        dest.writeTypedList(this.reporterArr);
        dest.writeTypedList(this.relateNews);
        dest.writeTypedList(this.relateTopic);
        dest.writeInt(this.duration);
        dest.writeInt(this.isPaid);
        dest.writeDouble(this.payAmount);
        dest.writeInt(this.openPraise);
        // writeParcelable writes the class name and then the contents, and accepts null. The
        // readParcelable calls below must use a loader that can find each class.
        dest.writeParcelable(this.mediaInfoApiVo, flags);
        dest.writeInt(this.footShow);
        dest.writeString(this.sharePoster);
        dest.writeParcelable(this.lables, flags);
        dest.writeParcelable(this.lablesNew, flags);
        dest.writeString(this.messenger);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.shareCount = in.readInt();
        this.author = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.contentType = in.readInt();
        this.createType = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.initvisitCount = in.readInt();
        this.isComment = in.readInt();
        this.isPush = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.keyword = in.readString();
        this.lastpublishTime = in.readString();
        this.leaders = in.readString();
        this.linkType = in.readInt();
        this.longCode = in.readString();
        this.mCarouselChannel = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.mTxt = in.readString();
        this.moVideoPath = in.readString();
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.picList = in.createTypedArrayList(PictureBean.CREATOR);
        this.pics = in.readInt();
        this.publishTime = in.readString();
        this.pushMsg = in.readString();
        this.relNewsUrl = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.txt = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.isCollect = in.readInt();
        this.commentCount = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.visitCount = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        this.isReward = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.duration = in.readInt();
        this.isPaid = in.readInt();
        this.payAmount = in.readDouble();
        this.openPraise = in.readInt();
        this.mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        this.footShow = in.readInt();
        this.sharePoster = in.readString();
        this.lables = in.readParcelable(NewsLabelBean.class.getClassLoader());
        this.lablesNew = in.readParcelable(NewsLabelNewBean.class.getClassLoader());
        this.messenger = in.readString();
    }

    /**
     * Leaves every field at its Java default: zero for numbers and null for strings, lists and
     * nested objects.
     */
    public ArticleDetailResult() {
    }

    /**
     * Only sets the inherited _success flag; all article fields keep their defaults.
     */
    public ArticleDetailResult(boolean success) {
        _success = success;
    }

    /**
     * super(in) consumes the base-class data first. The reads that follow must match
     * writeToParcel's order exactly, as readFromParcel does.
     */
    public ArticleDetailResult(Parcel in) {
        super(in);
        this.shareCount = in.readInt();
        this.author = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.contentType = in.readInt();
        this.createType = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.initvisitCount = in.readInt();
        this.isComment = in.readInt();
        this.isPush = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.keyword = in.readString();
        this.lastpublishTime = in.readString();
        this.leaders = in.readString();
        this.linkType = in.readInt();
        this.longCode = in.readString();
        this.mCarouselChannel = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.mTxt = in.readString();
        this.moVideoPath = in.readString();
        this.m3u8Url = in.readString();
        this.offlineTime = in.readString();
        this.otherUrl = in.readString();
        this.picList = in.createTypedArrayList(PictureBean.CREATOR);
        this.pics = in.readInt();
        this.publishTime = in.readString();
        this.pushMsg = in.readString();
        this.relNewsUrl = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.txt = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.isCollect = in.readInt();
        this.commentCount = in.readInt();
        this.isPraise = in.readInt();
        this.praiseCount = in.readInt();
        this.visitCount = in.readInt();
        this.culturalactivitySubscribe = in.readInt();
        this.isReward = in.readInt();
        this.reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        this.relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.duration = in.readInt();
        this.isPaid = in.readInt();
        this.payAmount = in.readDouble();
        this.openPraise = in.readInt();
        this.mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        this.footShow = in.readInt();
        this.sharePoster = in.readString();
        this.lables = in.readParcelable(NewsLabelBean.class.getClassLoader());
        this.lablesNew = in.readParcelable(NewsLabelBean.class.getClassLoader());
        this.messenger = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances. createFromParcel goes through the Parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ArticleDetailResult> CREATOR = new Parcelable.Creator<ArticleDetailResult>() {
        @Override
        public ArticleDetailResult createFromParcel(Parcel source) {
            return new ArticleDetailResult(source);
        }

        @Override
        public ArticleDetailResult[] newArray(int size) {
            return new ArticleDetailResult[size];
        }
    };
}
