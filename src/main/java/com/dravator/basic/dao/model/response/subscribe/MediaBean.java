/*
 * Holds one media item or media account record with text, counters, flags, image and video links
 * and several nested lists, and carries all of it through a Parcel. writeToParcel writes the
 * BaseResponse part and then each field in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so adding, removing or moving a field means
 * changing both methods together. Two helpers act on the data: addPraise changes praiseCount in
 * place, and fromSameSite compares siteId with the site id from AppThemeInstance.getInstance().
 */
package com.dravator.basic.dao.model.response.subscribe;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import java.util.List;

/**
 * MediaBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MediaBean extends BaseResponse {

    /**
     * Parcel entry point: createFromParcel hands the whole Parcel to the protected constructor,
     * and newArray only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    /**
     * mediaId and id are kept as separate strings; neither is derived from the other anywhere
     * here.
     */
    private String mediaId;
    private String channelId;
    private String channelName;
    private String id;
    /**
     * Int codes such as contentType, the is-prefixed flags and the counts below are stored exactly
     * as received; no method here checks their range, and any that are never set stay at 0.
     */
    private int contentType;
    private String title;
    private String url;
    private String publishTime;
    /**
     * Image and link fields are plain strings copied as they are; none is checked or parsed here.
     */
    private String coverImg_s;
    /**
     * isSubScribe and the other is-prefixed ints are kept as ints rather than booleans, so values
     * other than 0 and 1 survive parceling unchanged.
     */
    private int isSubScribe;
    private int openPraise;
    private int isComment;
    private int isShield;
    private int isPraise;
    private int shareCount;
    private int isCollect;
    /**
     * praiseCount is the only field this class changes by itself, through addPraise.
     */
    private int praiseCount;
    private int state;
    private int price;
    private int isPaid;
    private int commentCount;
    private String moVideoPath;
    private int mediaType;
    private String source;
    private String code;
    private int categoryStatus;
    /**
     * Each list field is written with writeList and read with readArrayList, so its elements must
     * be types writeValue can handle, such as Parcelable ones, or writing throws.
     */
    private List<MediaChannelBean> categoryList;
    private String description;
    private String groupCode;
    private String logo;
    private String name;
    private String rank;
    private String personnalSign;
    private int isVipAuthentication;
    private List<MediaInfoGroupsBean> groups;
    private int subscribeCount;
    private int contentCount;
    private List<MediaServiceBean> serviceList;
    private String backgroundPic;
    /**
     * Compared against the app's site id by fromSameSite.
     */
    private String siteId;
    private String coverImg;
    private String playUrl;
    private int linkType;
    private int isReward;
    private String sourceType;
    /**
     * relatedContentList and relatedTopicList hold NewsItemBean items and are parceled one after
     * the other, right after sourceType.
     */
    private List<NewsItemBean> relatedContentList;
    private List<NewsItemBean> relatedTopicList;
    private String longTitle;
    private String mediaHeadImg;
    private String mediaName;
    private String visitUrl;
    /**
     * relateTopic and relateNews sit beside relatedTopicList and relatedContentList as separate
     * fields; they are parceled in their own slots and never merged.
     */
    private List<NewsItemBean> relateTopic;
    private List<NewsItemBean> relateNews;
    private String auditMind;
    private String realChannelId;
    private int eerdsBx;
    private String carouselImg_s;
    private String shorttitle;
    private String sourceName;
    private String sourceUrl;
    private String tally;
    private int ischeck;
    private int listpattern;
    private String sharePic_s;
    private String creatorType;
    private int castState;
    private int duration;
    private String coverImg1_s;
    private String coverImg2_s;
    private String lastpublishTime;
    private String coverImg3_s;
    private int containVideo;
    private String createtime;
    private String activityStartDate;
    private String activityEndDate;
    private String author;
    private String carouselVideoClip;
    private int visitCount;
    private String recordUrl;
    private String playUrlFlv;
    private String activityAddress;

    /**
     * Leaves every reference field null and every int 0 until set.
     */
    public MediaBean() {
    }

    /**
     * Reached only through CREATOR; it rebuilds the object field by field from the current Parcel
     * position.
     */
    protected MediaBean(Parcel in) {
        // Must run first, because writeToParcel writes the BaseResponse part before any field of
        // this class.
        super(in);
        mediaId = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        id = in.readString();
        // contentType is read as an int here and written with writeInt; the types in each pair
        // must agree or every later value shifts.
        contentType = in.readInt();
        title = in.readString();
        url = in.readString();
        publishTime = in.readString();
        coverImg_s = in.readString();
        isSubScribe = in.readInt();
        openPraise = in.readInt();
        isComment = in.readInt();
        isShield = in.readInt();
        isPraise = in.readInt();
        shareCount = in.readInt();
        isCollect = in.readInt();
        praiseCount = in.readInt();
        state = in.readInt();
        price = in.readInt();
        isPaid = in.readInt();
        commentCount = in.readInt();
        moVideoPath = in.readString();
        mediaType = in.readInt();
        source = in.readString();
        code = in.readString();
        categoryStatus = in.readInt();
        // All list reads pass MediaBean's class loader; element classes such as MediaChannelBean
        // or NewsItemBean must be loadable from it for their CREATOR to be found.
        categoryList = in.readArrayList(MediaBean.class.getClassLoader());
        description = in.readString();
        groupCode = in.readString();
        logo = in.readString();
        name = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        isVipAuthentication = in.readInt();
        // The declared element type is not checked here: whatever objects the parcel holds end up
        // in groups.
        groups = in.readArrayList(MediaBean.class.getClassLoader());
        subscribeCount = in.readInt();
        contentCount = in.readInt();
        // If the writer stored null, serviceList becomes null rather than an empty list, so
        // callers must allow both.
        serviceList = in.readArrayList(MediaBean.class.getClassLoader());
        backgroundPic = in.readString();
        siteId = in.readString();
        coverImg = in.readString();
        playUrl = in.readString();
        // linkType and isReward are ints in both directions; reading one as a string here would
        // throw off every later slot.
        linkType = in.readInt();
        isReward = in.readInt();
        sourceType = in.readString();
        relatedContentList = in.readArrayList(MediaBean.class.getClassLoader());
        relatedTopicList = in.readArrayList(MediaBean.class.getClassLoader());
        longTitle = in.readString();
        mediaHeadImg = in.readString();
        mediaName = in.readString();
        visitUrl = in.readString();
        relateTopic = in.readArrayList(MediaBean.class.getClassLoader());
        // relateNews is read right after relateTopic, matching the writeList calls that follow
        // visitUrl in writeToParcel.
        relateNews = in.readArrayList(MediaBean.class.getClassLoader());
        auditMind = in.readString();
        realChannelId = in.readString();
        // Every read after this point depends on all earlier slots having been consumed with the
        // matching type.
        eerdsBx = in.readInt();
        carouselImg_s = in.readString();
        shorttitle = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        tally = in.readString();
        ischeck = in.readInt();
        listpattern = in.readInt();
        sharePic_s = in.readString();
        creatorType = in.readString();
        castState = in.readInt();
        duration = in.readInt();
        coverImg1_s = in.readString();
        coverImg2_s = in.readString();
        lastpublishTime = in.readString();
        coverImg3_s = in.readString();
        containVideo = in.readInt();
        createtime = in.readString();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        author = in.readString();
        carouselVideoClip = in.readString();
        visitCount = in.readInt();
        recordUrl = in.readString();
        playUrlFlv = in.readString();
        // activityAddress is the last slot; any field added after it must also be written after it
        // in writeToParcel.
        activityAddress = in.readString();
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public int getIsSubScribe() {
        return isSubScribe;
    }

    public void setIsSubScribe(int isSubScribe) {
        this.isSubScribe = isSubScribe;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getPraiseCount() {
        // Reflects any local changes made through addPraise since the data arrived.
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        // Overwrites the count outright; later addPraise calls step from this value.
        this.praiseCount = praiseCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public List<MediaChannelBean> getCategoryList() {
        // Returns the stored list itself, so changes by the caller show up in this object and in a
        // later parcel.
        return categoryList;
    }

    public void setCategoryList(List<MediaChannelBean> categoryList) {
        // Keeps the caller's list without copying; passing null makes the next parcel write record
        // null.
        this.categoryList = categoryList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        // Returns the stored list reference; null is possible after a parcel round trip of a null
        // list.
        return groups;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public List<MediaServiceBean> getServiceList() {
        // Same reference, not a copy: adding an item here adds it to this object too.
        return serviceList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public String getSiteId() {
        // Read by fromSameSite; a null here still matches when the app's site id is also null.
        return siteId;
    }

    public void setSiteId(String siteId) {
        // Changing this flips the answer of fromSameSite without any other step.
        this.siteId = siteId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public List<NewsItemBean> getRelatedContentList() {
        // May be null when no list was set or a null list was parceled.
        return relatedContentList;
    }

    public void setRelatedContentList(List<NewsItemBean> relatedContentList) {
        this.relatedContentList = relatedContentList;
    }

    public List<NewsItemBean> getRelatedTopicList() {
        return relatedTopicList;
    }

    public void setRelatedTopicList(List<NewsItemBean> relatedTopicList) {
        this.relatedTopicList = relatedTopicList;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public String getMediaHeadImg() {
        return mediaHeadImg;
    }

    public void setMediaHeadImg(String mediaHeadImg) {
        this.mediaHeadImg = mediaHeadImg;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public List<NewsItemBean> getRelateTopic() {
        return relateTopic;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public List<NewsItemBean> getRelateNews() {
        // Separate from relatedContentList; setting one leaves the other unchanged.
        return relateNews;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        // Stores the reference given; later changes to that list show through this getter.
        this.relateNews = relateNews;
    }

    public String getAuditMind() {
        return auditMind;
    }

    public void setAuditMind(String auditMind) {
        this.auditMind = auditMind;
    }

    public String getRealChannelId() {
        return realChannelId;
    }

    public void setRealChannelId(String realChannelId) {
        this.realChannelId = realChannelId;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getCarouselImg_s() {
        return carouselImg_s;
    }

    public void setCarouselImg_s(String carouselImg_s) {
        this.carouselImg_s = carouselImg_s;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public int getListpattern() {
        return listpattern;
    }

    public void setListpattern(int listpattern) {
        this.listpattern = listpattern;
    }

    public String getSharePic_s() {
        return sharePic_s;
    }

    public void setSharePic_s(String sharePic_s) {
        this.sharePic_s = sharePic_s;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public int getCastState() {
        return castState;
    }

    public void setCastState(int castState) {
        this.castState = castState;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCoverImg1_s() {
        return coverImg1_s;
    }

    public void setCoverImg1_s(String coverImg1_s) {
        this.coverImg1_s = coverImg1_s;
    }

    public String getCoverImg2_s() {
        return coverImg2_s;
    }

    public void setCoverImg2_s(String coverImg2_s) {
        this.coverImg2_s = coverImg2_s;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public String getCoverImg3_s() {
        return coverImg3_s;
    }

    public void setCoverImg3_s(String coverImg3_s) {
        this.coverImg3_s = coverImg3_s;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public String getCreatetime() {
        // Separate from publishTime and lastpublishTime; each string is returned exactly as
        // stored.
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getActivityStartDate() {
        // Dates are kept as strings and never parsed here, so their format is whatever was set.
        return activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCarouselVideoClip() {
        return carouselVideoClip;
    }

    public void setCarouselVideoClip(String carouselVideoClip) {
        this.carouselVideoClip = carouselVideoClip;
    }

    public int getVisitCount() {
        // Not changed by any method here apart from setVisitCount.
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getPlayUrlFlv() {
        return playUrlFlv;
    }

    public void setPlayUrlFlv(String playUrlFlv) {
        this.playUrlFlv = playUrlFlv;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    /** Adds (or takes back) one praise locally and returns the new count. */
    public int addPraise(boolean add) {
        // Steps praiseCount by one either way: with 5, true gives 6 and false gives 4; with 0,
        // false gives -1, since no lower bound is applied.
        praiseCount = add ? praiseCount + 1 : praiseCount - 1;
        // Returns the value just stored, so callers can show it without a second getter call.
        return praiseCount;
    }

    /** Whether this media account belongs to the site the app runs for. */
    public boolean fromSameSite() {
        // TextUtils.equals treats two nulls as equal and otherwise uses String.equals, so "a"
        // against "a" is true, "a" against null false and null against null true; the app's site
        // id is fetched on every call.
        return TextUtils.equals(siteId, AppThemeInstance.getInstance().getSiteId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the constructor's super(in) expects them at the front of the
        // Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(id);
        // contentType and the other int fields use writeInt, matching readInt calls in the same
        // slots.
        dest.writeInt(contentType);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(publishTime);
        dest.writeString(coverImg_s);
        // The block of ints from isSubScribe to commentCount is read back in the same order;
        // moving one of them breaks every value after it.
        dest.writeInt(isSubScribe);
        dest.writeInt(openPraise);
        dest.writeInt(isComment);
        dest.writeInt(isShield);
        dest.writeInt(isPraise);
        dest.writeInt(shareCount);
        dest.writeInt(isCollect);
        // praiseCount is written as it stands, including any local addPraise steps, so a rebuilt
        // copy keeps them.
        dest.writeInt(praiseCount);
        dest.writeInt(state);
        dest.writeInt(price);
        dest.writeInt(isPaid);
        dest.writeInt(commentCount);
        dest.writeString(moVideoPath);
        dest.writeInt(mediaType);
        dest.writeString(source);
        dest.writeString(code);
        dest.writeInt(categoryStatus);
        // writeList records a length and then each element via writeValue; a null list is recorded
        // so that readArrayList returns null.
        dest.writeList(categoryList);
        dest.writeString(description);
        dest.writeString(groupCode);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(rank);
        dest.writeString(personnalSign);
        dest.writeInt(isVipAuthentication);
        // groups, like every list here, is written with writeList and needs elements that
        // writeValue can flatten.
        dest.writeList(groups);
        dest.writeInt(subscribeCount);
        dest.writeInt(contentCount);
        dest.writeList(serviceList);
        dest.writeString(backgroundPic);
        // siteId travels with the object, so fromSameSite gives the same answer on a rebuilt copy
        // as long as the app's site id is unchanged.
        dest.writeString(siteId);
        dest.writeString(coverImg);
        dest.writeString(playUrl);
        dest.writeInt(linkType);
        dest.writeInt(isReward);
        dest.writeString(sourceType);
        // The two NewsItemBean lists are written back to back, matching the two readArrayList
        // calls after sourceType.
        dest.writeList(relatedContentList);
        dest.writeList(relatedTopicList);
        dest.writeString(longTitle);
        dest.writeString(mediaHeadImg);
        dest.writeString(mediaName);
        dest.writeString(visitUrl);
        // relateTopic goes before relateNews, the same order in which the constructor reads them.
        dest.writeList(relateTopic);
        dest.writeList(relateNews);
        dest.writeString(auditMind);
        dest.writeString(realChannelId);
        dest.writeInt(eerdsBx);
        dest.writeString(carouselImg_s);
        dest.writeString(shorttitle);
        dest.writeString(sourceName);
        dest.writeString(sourceUrl);
        dest.writeString(tally);
        dest.writeInt(ischeck);
        dest.writeInt(listpattern);
        dest.writeString(sharePic_s);
        dest.writeString(creatorType);
        // castState and duration go out as ints and come back as ints in the same place.
        dest.writeInt(castState);
        dest.writeInt(duration);
        dest.writeString(coverImg1_s);
        dest.writeString(coverImg2_s);
        dest.writeString(lastpublishTime);
        dest.writeString(coverImg3_s);
        dest.writeInt(containVideo);
        // From here on the strings and ints follow the declaration order of the last fields,
        // ending with activityAddress.
        dest.writeString(createtime);
        dest.writeString(activityStartDate);
        dest.writeString(activityEndDate);
        dest.writeString(author);
        dest.writeString(carouselVideoClip);
        dest.writeInt(visitCount);
        dest.writeString(recordUrl);
        dest.writeString(playUrlFlv);
        // Last write; it must stay paired with the last read in the Parcel constructor.
        dest.writeString(activityAddress);
    }
}
