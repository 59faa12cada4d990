/*
 * A Parcelable data model for one feed card. It holds the card's identity, channel, cover images,
 * integer display-style switches and several typed child lists. Values come in through the
 * setters, or from an Android Parcel through either the Parcel constructor or readFromParcel. They
 * go out through writeToParcel, which writes the base fields and then this class's fields in a
 * fixed order that both read paths must repeat exactly. The static CREATOR rebuilds instances from
 * a Parcel by calling the Parcel constructor. isSubstation combines cardType and channelCode into
 * one check.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * 样式卡片
 *
 */
public class StyleCardBean extends BaseResponse {
    /**
     * Codes for the cardType field: each CARD_TYPE_n constant's value equals its suffix n, and the
     * trailing comment names the card layout it selects.
     */
    public static final int CARD_TYPE_1 = 1;//媒体/站群列表卡片
    public static final int CARD_TYPE_2 = 2;//轮播卡片
    public static final int CARD_TYPE_3 = 3;//通栏卡片
    public static final int CARD_TYPE_4 = 4;//广播\电视卡片
    public static final int CARD_TYPE_5 = 5;//专题卡片
    public static final int CARD_TYPE_6 = 6;//样式卡片
    public static final int CARD_TYPE_7 = 7;//微信公众号集合卡片
    public static final int CARD_TYPE_8 = 8;//热点卡片（右侧带图）
    public static final int CARD_TYPE_9 = 9;//网络问政卡片
    public static final int CARD_TYPE_10 = 10;//数字报卡片
    public static final int CARD_TYPE_11 = 11;//电子书卡片
    public static final int CARD_TYPE_12 = 12;//政务集合卡片
    public static final int CARD_TYPE_13 = 13;//云卡片
    public static final int CARD_TYPE_16 = 16;//话题卡
    public static final int CARD_TYPE_17 = 17;//人民号卡片
    public static final int CARD_TYPE_18 = 18;//文字卡片
    public static final int CARD_TYPE_19 = 19;//热点卡片（两侧带图）
    public static final int CARD_TYPE_20 = 20;//公众号+人民动态混合卡片
    public static final int CARD_TYPE_22 = 22;//网络视频卡片
    public static final int CARD_TYPE_30 = 30;//即时通讯会话列表卡片

    /**
     * Codes for the showType field. Across the seven SHOW_TYPE constants the values 1, 2, 7, 5, 6,
     * 3 and 4 are all distinct, so one showType value selects exactly one of them.
     */
    public static final int SHOW_TYPE_TOPIC_1 = 1;//卡片模块样式（形象标识提示，断奶或者断裂）
    public static final int SHOW_TYPE_TOPIC_2 = 2;//卡片模块样式（形象标识提示，三角形上小标签）
    public static final int SHOW_TYPE_TOPIC_7 = 7;//卡片模块样式（专题，图片下面专栏标识）
    public static final int SHOW_TYPE_PHOTO_5 = 5;//卡片类型样式（图片，参考卡片2的样式，多图轮播样式，可显示多组图片）
    public static final int SHOW_TYPE_PHOTO_6 = 6;//卡片样式（3Dbanner样式）
    /**
     * The value here is 3, not the 1 in the name, and SERVICE_2 below is 4. Compare showType
     * against the constant and not against the suffix.
     */
    public static final int SHOW_TYPE_SERVICE_1 = 3;//卡片样式（服务，公安的样式）
    public static final int SHOW_TYPE_SERVICE_2 = 4;//卡片样式（服务，教育的样式）
    /**
     * 卡片id
     */
    private String id;
    /**
     * 卡片标题
     */
    private String title;
    /**
     * 卡片副标题，要发布的话描述
     */
    private String description;
    /**
     * 栏目code
     */
    private String channelCode;
    /**
     * 栏目id
     */
    private String channelId;
    /**
     * 创建日期
     */
    private String createtime;
    /**
     * 创建人id
     */
    private String creatorId;
    /**
     * 卡片作者
     */
    private String author;
    /**
     * 卡片logo
     */
    private String logo;
    /**
     * 卡片头图
     */
    private String headImg;
    /**
     * 卡片类型，样式卡片里面的混合类型
     */
    private int cardType;
    /**
     * 一级栏目id
     */
    private String siteId;

    /**
     * 卡片列表接口地址
     */
    private String jsonPath;
    /**
     * 内容类型，0列表，1专题，2话题
     */
    private int contentType;
    /**
     * 来源栏目名称
     */
    private String fromChannelName;
    /**
     * 封面图片
     */
    private String mCoverImg;
    /**
     * 新闻1图片
     */
    private String mCoverImg1;
    /**
     * 1号缩略图
     */
    private String mCoverImg1_s;
    /**
     * 新闻2图片
     */
    private String mCoverImg2;
    /**
     * 2号缩略图
     */
    private String mCoverImg2_s;
    /**
     * 新闻3图片
     */
    private String mCoverImg3;
    /**
     * 3号缩略图
     */
    private String mCoverImg3_s;
    /**
     * 模式 默认为0：带图 1：不带图列表 2：带图列表
     */
    private int mListpattern;
    /**
     * 模块样式、布局展示样式
     */
    private int showType;

    /**
     * 样式卡片标签
     */
    private String tally;
    /**
     * 图片比例
     */
    private int picRatio;//1 16：9 2 ：3 1：1
    /**
     * 是否显示标题 0不显示 1 显示
     */
    private int isShowTitle = 1;
    /**
     * 新闻类型
     */
    private int newsType;
    /**
     * 阅读量
     */
    private int readNum;
    /**
     * 图片以及新闻或者政务列表
     */
    private List<NewsItemBean> contentList;
    /**
     * 卡片类型标识
     */
    private int logoRes;
    /**
     * 版式样式
     */
    private int typographyStyles;
    /**
     * 单双行轮播样式
     */
    private int showCarousel;
    /**
     * 轮播位置
     */
    private int carouselPosition;
    /**
     * 是否滚动
     */
    private int roll;//0不滚动，1滚动
    /**
     * 图片组合方式
     */
    private int combinationType;
    /*
     * 单双行
     */
    private int rowNum;//1单行2双行
    /**
     * 查看更多
     */
    private int showMore;//是否显示查看更多0不显示 1显示
    /**
     * 0默认样式 1 省直系统样式
     */
    private int styleType;
    /**
     * 滚动样式 0缩放 1 错位滚动 2透明栅栏 3折叠立方体 4翻转立方体
     */
    private int scrollType;
    /**
     * 民生数据
     */
    private List<MinshengBean> minshengBeans;
    /**
     * 云服务
     */
    private List<CloudRctBean> cloudRctmentBeans;
    /**
     * 微博与微信公众号混合
     */
    private List<CityInfoPortBean> cityInfoPortBeans;
    /**
     * 栏目列表
     */
    private List<ChannelBean> channelBeans;
    /**
     * 多图轮播时新闻列表
     */
    private List<PhotoCarouselCardBean> photoCarouselCardBeans;
    /**
     * 多图轮播
     */
    private List<PhotoCarouselCardBean> carouselList;
    /**
     * 活动
     */
    private List<StyleCardActivityBean> activityList;
    /**
     * 原默认焦点轮播图
     */
    private List<NewsItemBean> breakingNews;
    /**
     * 会客厅 云卡片1
     */
    private List<LeaderCardBean> leaderList;
    /**
     * 轮播中文字标题
     */
    private String imageTitle;
    /**
     * 卡片图标大小 m、l
     */
    private String iconSize;
    /**
     * 是否显示关闭按钮
     */
    private int showCloseBtn;

    /**
     * Not written by writeToParcel and not read by either Parcel path, so a bean rebuilt from a
     * Parcel has this list as null.
     */
    private List<MultiTvChannelBean> broatcastBeanList;

    /**
     * The setter spells the property Broadcast while the field and getter spell it Broatcast, so a
     * search for one spelling will not find the other.
     */
    public void setBroadcastBeanList(List<MultiTvChannelBean> broatcastBeanList) {
        this.broatcastBeanList = broatcastBeanList;
    }

    /**
     * Like the broadcast list, this is outside the Parcel format and comes back null after a
     * Parcel round trip unless it is set again.
     */
    private LifeCircleDataBean lifeCircleDataBean;


    /**
     * The getters return the stored references directly; for list fields, changes a caller makes
     * to the returned list are seen by this bean and by any later writeToParcel.
     */
    public List<StyleCardActivityBean> getActivityList() {
        return activityList;
    }

    public String getAuthor() {
        return author;
    }

    public List<MultiTvChannelBean> getBroatcastBeanList() {
        return broatcastBeanList;
    }

    /**
     * Holds one of the CARD_TYPE_n codes above. isSubstation tests it against 1.
     */
    public int getCardType() {
        return cardType;
    }


    public List<PhotoCarouselCardBean> getCarouselList() {
        return carouselList;
    }

    public int getCarouselPosition() {
        return carouselPosition;
    }

    public List<ChannelBean> getChannelBeans() {
        return channelBeans;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public List<CityInfoPortBean> getCityInfoPortBeans() {
        return cityInfoPortBeans;
    }

    public List<CloudRctBean> getCloudRctmentBeans() {
        return cloudRctmentBeans;
    }

    public int getCombinationType() {
        return combinationType;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null when nothing was set, or when a
     * null list was written to the Parcel this bean was read from.
     */
    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDescription() {
        return description;
    }

    public String getFromChannelName() {
        return fromChannelName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIconSize() {
        return iconSize;
    }

    public String getId() {
        return id;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    /**
     * Defaults to 1, so a bean made with the no-arg constructor reports the title as shown until
     * setIsShowTitle or a Parcel read changes it.
     */
    public int getIsShowTitle() {
        return isShowTitle;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public List<LeaderCardBean> getLeaderList() {
        return leaderList;
    }

    /**
     * May be null after a bean is rebuilt from a Parcel, because this field is not part of the
     * Parcel data.
     */
    public LifeCircleDataBean getLifeCircleDataBean() {
        return lifeCircleDataBean;
    }

    /**
     * Declared among the accessors, but it is still an instance field. Like the two fields above,
     * it is not parcelled.
     */
    private List<LifeCircleTopicBean> lifeCircleTopicBeanList;

    /**
     * Returns the stored list reference, or null after a Parcel round trip unless the list was set
     * afterwards.
     */
    public List<LifeCircleTopicBean> getLifeCircleTopicBeanList() {
        return lifeCircleTopicBeanList;
    }

    public String getLogo() {
        return logo;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public List<MinshengBean> getMinshengBeans() {
        return minshengBeans;
    }

    public int getNewsType() {
        return newsType;
    }

    public List<PhotoCarouselCardBean> getPhotoCarouselCardBeans() {
        return photoCarouselCardBeans;
    }

    public int getPicRatio() {
        return picRatio;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getRoll() {
        return roll;
    }

    public int getRowNum() {
        return rowNum;
    }

    public int getScrollType() {
        return scrollType;
    }

    public int getShowCarousel() {
        return showCarousel;
    }

    public int getShowCloseBtn() {
        return showCloseBtn;
    }

    public int getShowMore() {
        return showMore;
    }

    /**
     * Holds a layout code. The SHOW_TYPE_* constants above are the named values, and 3 and 4
     * belong to the two service styles.
     */
    public int getShowType() {
        return showType;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return title;
    }

    public int getTypographyStyles() {
        return typographyStyles;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    /**
     * True only when cardType is 1 and channelCode begins with the fixed prefix in the literal.
     * Because && short-circuits, channelCode is read only when cardType is 1. For example,
     * cardType 2 returns false at once even if channelCode is null, while cardType 1 requires a
     * non-null channelCode because startsWith is called on it.
     */
    public boolean isSubstation() {
        return cardType == 1 && channelCode.startsWith("quanmeifenzhan");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base class's fields come first in the stream, because writeToParcel calls
        // super.writeToParcel before writing this class's fields.
        super.readFromParcel(source);
        this.id = source.readString();
        this.title = source.readString();
        this.description = source.readString();
        this.channelCode = source.readString();
        this.channelId = source.readString();
        this.createtime = source.readString();
        this.creatorId = source.readString();
        this.author = source.readString();
        // cardType is read between author and logo. This matches the write order, not the order in
        // which the fields are declared.
        this.cardType = source.readInt();
        this.logo = source.readString();
        this.headImg = source.readString();
        this.siteId = source.readString();
        this.jsonPath = source.readString();
        this.contentType = source.readInt();
        this.fromChannelName = source.readString();
        this.mCoverImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg1_s = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg2_s = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg3_s = source.readString();
        this.mListpattern = source.readInt();
        this.showType = source.readInt();
        this.tally = source.readString();
        this.picRatio = source.readInt();
        this.isShowTitle = source.readInt();
        this.newsType = source.readInt();
        this.readNum = source.readInt();
        // createTypedArrayList rebuilds each element through NewsItemBean.CREATOR. A null list
        // written by writeTypedList is stored as a -1 length and comes back as null, not as an
        // empty list.
        this.contentList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.logoRes = source.readInt();
        this.typographyStyles = source.readInt();
        this.showCarousel = source.readInt();
        this.carouselPosition = source.readInt();
        this.roll = source.readInt();
        this.combinationType = source.readInt();
        this.rowNum = source.readInt();
        this.showMore = source.readInt();
        this.styleType = source.readInt();
        this.scrollType = source.readInt();
        this.minshengBeans = source.createTypedArrayList(MinshengBean.CREATOR);
        this.cloudRctmentBeans = source.createTypedArrayList(CloudRctBean.CREATOR);
        this.cityInfoPortBeans = source.createTypedArrayList(CityInfoPortBean.CREATOR);
        this.channelBeans = source.createTypedArrayList(ChannelBean.CREATOR);
        this.photoCarouselCardBeans = source.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        // photoCarouselCardBeans and carouselList share one element type and CREATOR. Only their
        // position in the stream tells them apart, so swapping these two lines would swap the
        // lists.
        this.carouselList = source.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.activityList = source.createTypedArrayList(StyleCardActivityBean.CREATOR);
        // breakingNews is filled only here and in the Parcel constructor. No getter or setter for
        // it is shown in this class.
        this.breakingNews = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.leaderList = source.createTypedArrayList(LeaderCardBean.CREATOR);
        this.imageTitle = source.readString();
        this.iconSize = source.readString();
        // Last value of the sequence. Anything written after showCloseBtn must be read after this
        // line, in the same order.
        this.showCloseBtn = source.readInt();
    }

    /**
     * 设置活动轮播
     *
     * @param activityList
     */
    public void setActivityList(List<StyleCardActivityBean> activityList) {
        // Stores the caller's list reference. Later changes to that list show through
        // getActivityList and are included when the bean is written to a Parcel.
        this.activityList = activityList;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * No range check: any int is stored, including codes that match no CARD_TYPE constant.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCarouselList(List<PhotoCarouselCardBean> carouselList) {
        this.carouselList = carouselList;
    }

    public void setCarouselPosition(int carouselPosition) {
        this.carouselPosition = carouselPosition;
    }

    public void setChannelBeans(List<ChannelBean> channelBeans) {
        this.channelBeans = channelBeans;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCityInfoPortBeans(List<CityInfoPortBean> cityInfoPortBeans) {
        this.cityInfoPortBeans = cityInfoPortBeans;
    }

    public void setCloudRctmentBeans(List<CloudRctBean> cloudRctmentBeans) {
        this.cloudRctmentBeans = cloudRctmentBeans;
    }

    public void setCombinationType(int combinationType) {
        this.combinationType = combinationType;
    }

    /**
     * Keeps the reference passed in, so the caller and this bean share one list. Passing null
     * makes writeToParcel record a null list.
     */
    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromChannelName(String fromChannelName) {
        this.fromChannelName = fromChannelName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIconSize(String iconSize) {
        this.iconSize = iconSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setIsShowTitle(int isShowTitle) {
        this.isShowTitle = isShowTitle;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLeaderList(List<LeaderCardBean> leaderList) {
        this.leaderList = leaderList;
    }

    public void setLifeCircleDataBean(LifeCircleDataBean lifeCircleDataBean) {
        this.lifeCircleDataBean = lifeCircleDataBean;
    }

    public void setLifeCircleTopicBeanList(List<LifeCircleTopicBean> lifeCircleTopicBeanList) {
        this.lifeCircleTopicBeanList = lifeCircleTopicBeanList;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public void setMinshengBeans(List<MinshengBean> minshengBeans) {
        this.minshengBeans = minshengBeans;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setPhotoCarouselCardBeans(List<PhotoCarouselCardBean> photoCarouselCardBeans) {
        this.photoCarouselCardBeans = photoCarouselCardBeans;
    }

    public void setPicRatio(int picRatio) {
        this.picRatio = picRatio;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

    public void setShowCarousel(int showCarousel) {
        this.showCarousel = showCarousel;
    }

    public void setShowCloseBtn(int showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypographyStyles(int typographyStyles) {
        this.typographyStyles = typographyStyles;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class must write its part before the subclass fields, because the readers call
        // super first and then read this class's values.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.createtime);
        dest.writeString(this.creatorId);
        dest.writeString(this.author);
        // cardType is written after author, so both readers take the int in this slot. Moving it
        // here means moving it in both readers.
        dest.writeInt(this.cardType);
        dest.writeString(this.logo);
        dest.writeString(this.headImg);
        dest.writeString(this.siteId);
        dest.writeString(this.jsonPath);
        dest.writeInt(this.contentType);
        dest.writeString(this.fromChannelName);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.showType);
        dest.writeString(this.tally);
        dest.writeInt(this.picRatio);
        dest.writeInt(this.isShowTitle);
        dest.writeInt(this.newsType);
        dest.writeInt(this.readNum);
        // writeTypedList writes a -1 length for a null list. Otherwise it writes the size and then
        // each element through its own writeToParcel, so the element type must match the CREATOR
        // used on the reading side.
        dest.writeTypedList(this.contentList);
        dest.writeInt(this.logoRes);
        dest.writeInt(this.typographyStyles);
        dest.writeInt(this.showCarousel);
        dest.writeInt(this.carouselPosition);
        dest.writeInt(this.roll);
        dest.writeInt(this.combinationType);
        dest.writeInt(this.rowNum);
        dest.writeInt(this.showMore);
        dest.writeInt(this.styleType);
        dest.writeInt(this.scrollType);
        dest.writeTypedList(this.minshengBeans);
        dest.writeTypedList(this.cloudRctmentBeans);
        dest.writeTypedList(this.cityInfoPortBeans);
        dest.writeTypedList(this.channelBeans);
        // photoCarouselCardBeans and carouselList have the same element type and are written back
        // to back. The readers rely on this exact order to keep them apart.
        dest.writeTypedList(this.photoCarouselCardBeans);
        dest.writeTypedList(this.carouselList);
        dest.writeTypedList(this.activityList);
        dest.writeTypedList(this.breakingNews);
        dest.writeTypedList(this.leaderList);
        dest.writeString(this.imageTitle);
        dest.writeString(this.iconSize);
        // Last field written. A new field added after this must be appended at the end of both
        // readers as well.
        dest.writeInt(this.showCloseBtn);
    }

    /**
     * Leaves every field at its declared default: 0 for ints, null for strings and lists, and 1
     * for isShowTitle.
     */
    public StyleCardBean() {
    }

    /**
     * Used by CREATOR to build a bean straight from a Parcel. Its read order repeats
     * readFromParcel line for line, so a change to the Parcel format must be made here, in
     * readFromParcel and in writeToParcel together.
     */
    public StyleCardBean(Parcel in) {
        // Lets the base class read its own fields first, which puts the Parcel's read position at
        // the start of this class's data.
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.createtime = in.readString();
        this.creatorId = in.readString();
        this.author = in.readString();
        this.cardType = in.readInt();
        this.logo = in.readString();
        this.headImg = in.readString();
        this.siteId = in.readString();
        this.jsonPath = in.readString();
        this.contentType = in.readInt();
        this.fromChannelName = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
        this.showType = in.readInt();
        this.tally = in.readString();
        this.picRatio = in.readInt();
        this.isShowTitle = in.readInt();
        this.newsType = in.readInt();
        this.readNum = in.readInt();
        // A null list written on the sending side is read back here as null, so code that uses
        // contentList must handle null as well as an empty list.
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.logoRes = in.readInt();
        this.typographyStyles = in.readInt();
        this.showCarousel = in.readInt();
        this.carouselPosition = in.readInt();
        this.roll = in.readInt();
        this.combinationType = in.readInt();
        this.rowNum = in.readInt();
        this.showMore = in.readInt();
        this.styleType = in.readInt();
        this.scrollType = in.readInt();
        this.minshengBeans = in.createTypedArrayList(MinshengBean.CREATOR);
        this.cloudRctmentBeans = in.createTypedArrayList(CloudRctBean.CREATOR);
        this.cityInfoPortBeans = in.createTypedArrayList(CityInfoPortBean.CREATOR);
        this.channelBeans = in.createTypedArrayList(ChannelBean.CREATOR);
        this.photoCarouselCardBeans = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.carouselList = in.createTypedArrayList(PhotoCarouselCardBean.CREATOR);
        this.activityList = in.createTypedArrayList(StyleCardActivityBean.CREATOR);
        this.breakingNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.leaderList = in.createTypedArrayList(LeaderCardBean.CREATOR);
        this.imageTitle = in.readString();
        this.iconSize = in.readString();
        this.showCloseBtn = in.readInt();
    }

    /**
     * The static CREATOR that Parcel typed-list and Parcelable reading methods look up to build
     * StyleCardBean instances.
     */
    public static final Parcelable.Creator<StyleCardBean> CREATOR = new Parcelable.Creator<StyleCardBean>() {
        @Override
        public StyleCardBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so both the base fields and this class's fields
            // are read in one pass from the Parcel's current position.
            return new StyleCardBean(source);
        }

        @Override
        public StyleCardBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. The caller fills
            // them.
            return new StyleCardBean[size];
        }
    };
}
