/*
 * Holds one channel record from a server response, along with shared string constants for channel
 * codes and source types that calling code can compare against. Beans form a tree through
 * children, which the tree-node methods expose together with a level kept in treeLevel. The
 * separate subChannelList is parcelled and printed but is not part of that tree. Equality and
 * hashing use only id. writeToParcel and the Parcel constructor must handle every field in the
 * same order for a bean to survive being passed between Android components.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.io.Serializable;
import java.util.List;

import app.dialog.ServiceItem;

/**
 * Implements several interfaces so one bean can serve as a parcel payload, a cloneable value,
 * carousel data, a service item and a tree node. The interface methods below only map onto
 * existing fields; the class adds no state of its own for them.
 */
public class ChannelBean extends BaseResponse implements Parcelable, Cloneable, CarouselData, ServiceItem, CityTreeNode<ChannelBean>, Serializable {

    /**
     * Nothing in this class reads the CHANNEL_CODE_ and SOURCE_TYPE_ constants. They exist only as
     * shared literals, so changing a value changes every comparison made against it elsewhere.
     */
    public static final String CHANNEL_CODE_FENZHAN = "quanmeifenzhan";
    /**
     * Has the same value as CHANNEL_CODE_LIANGJIANG_G_AFFAIRS, so a plain string match cannot tell
     * the two apart.
     */
    public static final String CHANNEL_CODE_POLICY = "policy";
    public static final String CHANNEL_CODE_TOUTIAO = "toutiao";
    public static final String CHANNEL_CODE_LOCAL = "local";

    public static final String CHANNEL_CODE_ZZGY_LOCAL = "local_zhizhiguiyang";
    public static final String CHANNEL_CODE_CK_YYRZ = "yyrz";
    public static final String CHANNEL_CODE_CK_CJWT = "cjwt";
    public static final String CHANNEL_CODE_CK_NEWS = "news";
    public static final String CHANNEL_CODE_CK_PTGG = "ptgg";
    public static final String CHANNEL_CODE_BS_NEWS = "bsNews";
    public static final String CHANNEL_CODE_CK_YYZX = "yyzx";
    public static final String CHANNEL_CODE_CK_WDRW = "wdrw";
    public static final String CHANNEL_CODE_CK_RZQY = "rzqy";
    public static final String CHANNEL_CODE_CKDYGZ = "cankaodygz";
    public static final String CHANNEL_CODE_DZBL = "dzbl";

    public static final String CHANNEL_CODE_ZZGY_ASK_GOV = "zzgy_askgovernment";

    public static final String CHANNEL_CODE_NXW = "nxw";
    public static final String CHANNEL_CODE_SHOW_LOGO = "showlogo";
    public static final String CHANNEL_CODE_BH_MS = "bhminsheng";
    public static final String CHANNEL_CODE_SHSJ_HOME = "lbfw";
    public static final String CHANNEL_CODE_WAKEUP = "qichuanghao";
    public static final String CHANNEL_CODE_SHSJ_MIDDLE_NAV = "sjsyfwpd";
    public static final String CHANNEL_CODE_AIYIWU_TUIJIAN = "aiyiwutuijian";
    public static final String CHANNEL_CODE_YZTZB = "yztzb";
    public static final String CHANNEL_CODE_ZNB = "znb";

    public static final String CHANNEL_CODE_ZMHD = "zmhddh";

    public static final String CHANNEL_CODE_BH_POLICY_LIVE = "policylive";

    public static final String CHANNEL_CODE_LIANGJIANG_POLICY = "lj_policy";
    /**
     * Same literal as CHANNEL_CODE_POLICY; either constant matches a channel whose code is that
     * string.
     */
    public static final String CHANNEL_CODE_LIANGJIANG_G_AFFAIRS = "policy";
    public static final String CHANNEL_CODE_LIANGJIANG_INSTITUTION = "lj_institution";
    public static final String CHANNEL_CODE_LIANGJIANG_LEADER = "lj_leader";
    public static final String CHANNEL_CODE_LIANGJIANG_POLICY_SERVICE = "policyservice";
    public static final String CHANNEL_CODE_LIANGJIANG_RENCAI = "rencai";
    public static final String CHANNEL_CODE_LIANGJIANG_SPTJ = "sptuijian";
    public static final String CHANNEL_CODE_LIANGJIANG_TOUZI = "touzi";
    public static final String CHANNEL_CODE_LIANGJIANG_YAOWEN = "liangjiangyaowen";
    /**
     * 以该前缀开头的栏目编码
     */
    public static final String CHANNEL_CODE_COLLAPSE = "collapse_";

    /**
     * Ends with an underscore, the same shape as the prefix constant CHANNEL_CODE_COLLAPSE above.
     */
    public static final String CHANNEL_CODE_MEDIA_CATEGORY = "mediacategory_";
    public static final String CHANNEL_CODE_CLOUD_JOB = "cloudapplicationjob";
    public static final String CHANNEL_CODE_SMART_COMMUNITY = "cloudapplicationsmartcommunity";

    public static final String CHANNEL_CODE_NUAN_RONG_RONG = "eerds_nuanrongrong";
    public static final String CHANNEL_CODE_QMP_WZBK = "jx_wenzhengbaike";
    public static final String CHANNEL_CODE_QMP_XH = "xinhua_priralor";
    public static final String CHANNEL_CODE_QMP_RMWZ = "gyrmwz";
    public static final String CHANNEL_CODE_QMP_CHILD_RMWZ = "gywz";
    public static final String CHANNEL_CODE_QMP_CHILD_RMDZ = "gydz";
    public static final String CHANNEL_CODE_QMP_MY = "qmpmy";
    public static final String CHANNEL_CODE_QMP_MY2 = "gy_mywz";

    public static final String CHANNEL_CODE_QMP_PUBLISH = "qmppublish";

    public static final String CHANNEL_CODE_EERDUOSI_DBZ = "dbz";
    public static final String CHANNEL_CODE_EERDUOSI_JIAYUAN = "jiayuan";
    public static final String CHANNEL_CODE_EERDUOSI_JIAYUAN_SHFW = "shenghuofuwu";
    public static final String CHANNEL_CODE_EERDUOSI_JIAYUAN_WDSQ = "wodeshequ";
    public static final String CHANNEL_CODE_EERDUOSI_JUJIAO = "eerduosijujiao";
    public static final String CHANNEL_CODE_EERDUOSI_KDS = "kds";
    public static final String CHANNEL_CODE_EERDUOSI_LB = "lb";
    public static final String CHANNEL_CODE_EERDUOSI_LOCAL = "local_eerduosi";
    public static final String CHANNEL_CODE_EERDUOSI_TGB = "tgb";
    public static final String CHANNEL_CODE_EERDUOSI_TOPIC = "topic_image";

    public static final String CHANNEL_CODE_MAANSHAN_XUEXI = "xx";

    public static final String CHANNEL_CODE_INNER_TEST = "innerTest";
    public static final String CHANNEL_NAME_FUNAN_SHITING = "视听";

    public static final String CHANNEL_CODE_FUNAN_SHITING = "st";

    /**
     * 快讯
     */
    public static final String CHANNEL_CODE_FLASH = "kuaixun";

    public static final String CHANNEL_CODE_TOPIC_NEWS_FLASH = "dravator_topic_ztq";

    public static final String CHANNEL_CODE_TOPIC_PLATE = "ycbkht";

    public static final String CHANNEL_CODE_INSERT_NEWS = "channelinsert";

    /**
     * Also ends with an underscore, like CHANNEL_CODE_COLLAPSE and CHANNEL_CODE_MEDIA_CATEGORY.
     */
    public static final String CHANNEL_CODE_CALENDAR = "rili_";
    /**
     * The constant's name already ends in an underscore, and so does its value.
     */
    public static final String CHANNEL_CODE_CHILD_CHANNEL_S4_ = "child_channel_s4_";

    public static final String CHANNEL_CODE_LOCAL_ANQING = "local_anqing";
    public static final String CHANNEL_CODE_AQ_OLDER_PROJECT = "aq_older_project";
    public static final String CHANNEL_CODE_AQ_USER_LIVE = "aq_user_live";
    public static final String CHANNEL_CODE_AQ_USER_ZHUSHOU = "aq_user_xiaozhushou";

    public static final String CHANNEL_CODE_DG_ZHUBOTANDIAN = "dgzhubotandian";
    public static final String CHANNEL_CODE_ZBTD = "zhubotandian";

    public static final String CHANNEL_CODE_LIVE_FULLESCREEN = "dgzhibo";
    public static final String CHANNEL_CODE_SMALL_VIDEO_FULLESCREEN = "smallvideo_fullscreen";

    public static final String CHANNEL_CODE_FJ_SEARCH_VOICE = "fj_search_voice";
    /**
     * 自定义扫一扫
     */
    public static final String CHANNEL_CODE_SELF_DEFINE_SCAN = "self_define_scan";

    public static final String CHANNEL_CODE_DONG_GUAN_HOT = "dgrwb_tw";

    public static final String CHANNEL_CODE_HUTU_1 = "xinhua_hutu_1_temp";
    public static final String CHANNEL_CODE_24_HOURS = "xinhua_24_1_temp";

    public static final String CHANNEL_CODE_FLASH_TBGZ_PZH = "dzbl_7_1_stylecard_flash_tbgz";

    public static final String CHANNEL_CODE_FLY_CARD = "flycard";

    public static final String CHANNEL_CODE_LEADER_TOPIC = "dzbl_3_1_leaderspecial";

    public static final String CHANNEL_CODE_LEADER = "mmpoliticalleader";

    public static final String CHANNEL_CODE_JIYUN_BENDI = "bendi";

    public static final String CHANNEL_CODE_JIA_XIU_LOCAL = "xuexishijian";

    public static final String CHANNEL_CODE_ZHANG_JIA_JIE_24H = "zhangjiajie24h";
    public static final String CHANNEL_CODE_ZHANG_JIA_JIE_HOT = "zhangjiajierebang";

    public static final String CHANNEL_CODE_JIA_XIU_GUI_YANG_24H = "guiyangjiaxiu24h";
    public static final String CHANNEL_CODE_JIA_XIU_GUI_YANG_HOT = "guiyangjiaxiurebang";

    public static final String CHANNEL_CODE_JX_HOME = "jiaxiu_home_channel_center";

    public static final String CHANNEL_CODE_JX_HAC = "jiaxiu_navi_add_channel";

    public static final String CHANNEL_CODE_JX_HTC = "jiaxiu_home_top_channel";
    public static final String CHANNEL_CODE_JX_HB = "jiaxiu_home_banner";

    public static final String CHANNEL_CODE_MAIN_PAGE_CHANNEL_TAB = "main_page_channel_tab";
    public static final String CHANNEL_CODE_QHD_QJ = "qhdqinjian";
    public static final String CHANNEL_CODE_SHEQU = "shequ";
    public static final String CHANNEL_CODE_TODAY_YAOWEN = "jinriyaowen";
    public static final String CHANNEL_CODE_WLCBY_LOCAL = "local_wulanchabu";
    public static final String CHANNEL_CODE_XN_READ_NEW_PAPER = "read_news_paper";

    /**
     * The value is identical to the constant's own name rather than a short code like its
     * neighbours.
     */
    public static final String CHANNEL_CODE_USER_BOUND_STREET = "CHANNEL_CODE_USER_BOUND_STREET";

    /**
     * SOURCE_TYPE_ values are strings of the same kind as the sourceType field, but no method here
     * compares the two.
     */
    public static final String SOURCE_TYPE_SUBSCRIBE = "mp";
    public static final String SOURCE_TYPE_BBS = "bbs";
    public static final String SOURCE_TYPE_COMMUNITY = "community";
    public static final String SOURCE_TYPE_PARTY = "party";
    public static final String SOURCE_TYPE_LIVE = "live";
    public static final String SOURCE_TYPE_LIVEHOOD = "livehood";
    public static final String SOURCE_TYPE_LIVE_NEW = "newlive";
    public static final String SOURCE_TYPE_MPPP = "mppp";
    /**
     * 其他类型
     */
    public static final String SOURCE_TYPE_OTHER = "other";
    /**
     * APP内部
     */
    public static final String SOURCE_TYPE_INNER = "inner";
    public static final String SOURCE_TYPE_CHANNEL_BBS = "channel_bbs";
    /**
     * 拍拍
     */
    public static final String SOURCE_TYPE_PAIPAI = "paipai";
    public static final String SOURCE_TYPE_LIGHTHOUSE = "lighthouse";
    /**
     * 微心愿
     */
    public static final String SOURCE_TYPE_TINY_DREAM = "wish";
    public static final String SOURCE_TYPE_SHOWLIVE = "showlive";
    public static final String SOURCE_TYPE_TOPIC = "topic";
    public static final String SOURCE_TYPE_RFT = "rft";
    public static final String SOURCE_TYPE_LINK = "link";
    /**
     * createFromParcel delegates to the Parcel constructor, so everything there applies to each
     * bean it builds. The constructor also passes this same CREATOR to createTypedArrayList for
     * the nested lists, so the whole subtree is rebuilt recursively.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel parcel) {
            return new ChannelBean(parcel);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
    /**
     * Depth in the tree, set through setLevel. It is not written to the parcel, so a bean rebuilt
     * from a parcel has level 0 until setLevel is called again. toString leaves it out.
     */
    private int treeLevel;

    /**
     * Starts as an empty string rather than null, so a bean built by any constructor except the
     * parcel one has a non-null alias.
     */
    private String alias = "";
    /**
     * 栏目类型
     */
    private int channelType;
    /**
     * 内容类型
     */
    private int contentType;
    /**
     * 描述
     */
    private String description;
    /**
     * 栏目ID
     */
    private String id = "";
    /**
     * The int flags are parcelled and printed as raw numbers. Only isOpenRecommend has a boolean
     * view, and that view counts the value 1 alone as on.
     */
    private int isDefaultSub;
    private int isFixed;
    private int isInjection;
    private int isShield;
    private int ischeck;
    private int iscomment;
    private int isshow;
    private int isShowSub;
    private String jsonPath;

    private String longCode;
    /**
     * 栏目名
     */
    private String name;
    /**
     * 父栏目id
     */
    private String pid;
    /**
     * 站点id
     */
    private String siteId;
    /**
     * 排序
     */
    private int sort;
    /**
     * 栏目来源
     */
    private String sourceType;

    private int rftType;

    private String thumb;
    private String thumbon;
    private String logoTwo;

    /**
     * Parcelled and printed, but getSubTree returns children, not this list, so tree walks through
     * the interface never reach these beans.
     */
    private List<ChannelBean> subChannelList;
    /**
     * Child nodes seen through getSubTree. This may be null after unparcelling if null was
     * written.
     */
    private List<ChannelBean> children;
    //栏目开关
    private int isOpenRecommend;
    private int isOpenTop;
    private int isOpenfixedPosition;
    private String recommendCode;

    private int subChannelShowStyle;

    private int isSubShowAll;

    private String logo;

    private String isReward;

    private String otherChannel;
    private String otherSite;
    private String linkUrl;

    private String bgImg;

    private String styleCardJsonPath;
    private String carouselJsonPath;
    private String channelInfoJsonPath;
    private String versionPath;
    /**
     * 其他站点的栏目id
     */
    private String otherChannelId;
    /**
     * 是否虚拟
     */
    private boolean isVirtual;
    private String virtualName;

    private String endDate;
    private String startDate;

    /**
     * Starts at -1 unless set through setIndex or read from a parcel. It travels through the
     * parcel and appears in toString.
     */
    private int index = -1;

    //栏目选中状态
    boolean isSelected = false;
    boolean isMainSelected = false;

    /**
     * Leaves id at its empty default. Any two beans made here and never given an id compare equal.
     */
    public ChannelBean() {
    }

    /**
     * Only id and name are set here; alias keeps its empty default and every int flag is 0.
     */
    public ChannelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * id stays at its empty default, so two beans made from different links are still equal under
     * equals and share a hash code.
     */
    public ChannelBean(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * super(in) must come first because writeToParcel writes the BaseResponse part before any of
     * this class's fields. Each read below mirrors one write there, in the same order. Adding,
     * removing or moving a field on only one side shifts every later read and corrupts the bean.
     * Booleans come back from single bytes, where any non-zero byte means true. For the nested
     * lists, a -1 count written for a null list yields null again.
     */
    public ChannelBean(Parcel in) {
        super(in);
        this.alias = in.readString();
        this.channelType = in.readInt();
        this.contentType = in.readInt();
        this.description = in.readString();
        this.id = in.readString();
        this.isDefaultSub = in.readInt();
        this.isFixed = in.readInt();
        this.isInjection = in.readInt();
        this.isShield = in.readInt();
        this.ischeck = in.readInt();
        this.iscomment = in.readInt();
        this.isshow = in.readInt();
        this.isShowSub = in.readInt();
        this.jsonPath = in.readString();
        this.longCode = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.rftType = in.readInt();
        this.thumb = in.readString();
        this.thumbon = in.readString();
        this.logoTwo = in.readString();
        this.subChannelList = in.createTypedArrayList(ChannelBean.CREATOR);
        this.children = in.createTypedArrayList(ChannelBean.CREATOR);
        this.isOpenRecommend = in.readInt();
        this.isOpenTop = in.readInt();
        this.isOpenfixedPosition = in.readInt();
        this.recommendCode = in.readString();
        this.subChannelShowStyle = in.readInt();
        this.isSubShowAll = in.readInt();
        this.logo = in.readString();
        this.bgImg = in.readString();
        this.isReward = in.readString();
        this.otherChannel = in.readString();
        this.otherSite = in.readString();
        this.linkUrl = in.readString();
        this.styleCardJsonPath = in.readString();
        this.carouselJsonPath = in.readString();
        this.channelInfoJsonPath = in.readString();
        this.versionPath = in.readString();
        this.otherChannelId = in.readString();
        // Booleans are stored as one byte each, matching writeByte in writeToParcel.
        this.isVirtual = in.readByte() != 0;
        this.virtualName = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();

        // treeLevel has no read here, which is why it resets after a round trip.
        this.index = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.isMainSelected = in.readByte() != 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Uses the same super.clone as clone, but returns a typed bean and turns the checked exception
     * into a RuntimeException instead of returning null. This class's list fields are not
     * duplicated by the call, so the copy and the original share the same children and
     * subChannelList lists.
     */
    public ChannelBean copy() {
        try {
            return (ChannelBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.alias);
        parcel.writeInt(this.channelType);
        parcel.writeInt(this.contentType);
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeInt(this.isDefaultSub);
        parcel.writeInt(this.isFixed);
        parcel.writeInt(this.isInjection);
        parcel.writeInt(this.isShield);
        parcel.writeInt(this.ischeck);
        parcel.writeInt(this.iscomment);
        parcel.writeInt(this.isshow);
        parcel.writeInt(this.isShowSub);
        parcel.writeString(this.jsonPath);
        parcel.writeString(this.longCode);
        parcel.writeString(this.name);
        parcel.writeString(this.pid);
        parcel.writeString(this.siteId);
        parcel.writeInt(this.sort);
        parcel.writeString(this.sourceType);
        parcel.writeInt(this.rftType);
        parcel.writeString(this.thumb);
        parcel.writeString(this.thumbon);
        parcel.writeString(this.logoTwo);
        parcel.writeTypedList(this.subChannelList);
        parcel.writeTypedList(this.children);
        parcel.writeInt(this.isOpenRecommend);
        parcel.writeInt(this.isOpenTop);
        parcel.writeInt(this.isOpenfixedPosition);
        parcel.writeString(this.recommendCode);
        parcel.writeInt(this.subChannelShowStyle);
        parcel.writeInt(this.isSubShowAll);
        parcel.writeString(this.logo);
        parcel.writeString(this.bgImg);
        parcel.writeString(this.isReward);
        parcel.writeString(this.otherChannel);
        parcel.writeString(this.otherSite);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.styleCardJsonPath);
        parcel.writeString(this.carouselJsonPath);
        parcel.writeString(this.channelInfoJsonPath);
        parcel.writeString(this.versionPath);
        parcel.writeString(this.otherChannelId);
        parcel.writeByte(this.isVirtual ? (byte) 1 : (byte) 0);
        parcel.writeString(this.virtualName);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeInt(this.index);
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isMainSelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public String getTreeNodeId() {
        return id;
    }

    @Override
    public int getLevel() {
        return treeLevel;
    }

    @Override
    public void setLevel(int level) {
        treeLevel = level;
    }

    @Override
    public List<ChannelBean> getSubTree() {
        return children;
    }

    @Override
    public String getTreeNodeName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof ChannelBean)) {
            return TextUtils.equals(id, ((ChannelBean) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String getCarouselTitle() {
        return null;
    }

    @Override
    public String getCarouselImg() {
        return null;
    }

    @Override
    public String getCarouselNewsId() {
        return null;
    }

    public String getAlias() {
        return alias;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public int getIsInjection() {
        return isInjection;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLongCode() {
        return longCode;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getRftType() {
        return rftType;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbon() {
        return thumbon;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public List<ChannelBean> getSubChannelList() {
        return subChannelList;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public int getIsOpenRecommend() {
        return isOpenRecommend;
    }

    public int getIsOpenTop() {
        return isOpenTop;
    }

    public int getIsOpenfixedPosition() {
        return isOpenfixedPosition;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsReward() {
        return isReward;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public String getOtherChannelId() {
        return otherChannelId;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public String getVirtualName() {
        return virtualName;
    }

    /**
     * Sets the isVirtual flag, which is parcelled as one byte.
     */
    public void setVirtual(boolean avirtual) {
        isVirtual = avirtual;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public boolean isOpenRecommend() {
        // True only for the exact value 1; for example, 2 or -1 returns false. getIsOpenRecommend
        // gives the raw number instead.
        return isOpenRecommend == 1;
    }

    public int getIsSubShowAll() {
        return isSubShowAll;
    }

    public String getLogoTwo() {
        return logoTwo;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMainSelected() {
        return isMainSelected;
    }

    public void setMainSelected(boolean mainSelected) {
        isMainSelected = mainSelected;
    }

    public void setChildren(List<ChannelBean> children) {
        // Replaces the list that getSubTree returns. The list is stored by reference.
        this.children = children;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setIsOpenTop(int isOpenTop) {
        this.isOpenTop = isOpenTop;
    }

    public void setIsOpenRecommend(int isOpenRecommend) {
        this.isOpenRecommend = isOpenRecommend;
    }

    public void setIsOpenfixedPosition(int isOpenfixedPosition) {
        this.isOpenfixedPosition = isOpenfixedPosition;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setIsSubShowAll(int isSubShowAll) {
        this.isSubShowAll = isSubShowAll;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public void setChannelInfoJsonPath(String channelInfoJsonPath) {
        this.channelInfoJsonPath = channelInfoJsonPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setOtherChannelId(String otherChannelId) {
        this.otherChannelId = otherChannelId;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    public void setLogoTwo(String logoTwo) {
        this.logoTwo = logoTwo;
    }

    /**
     * Stored by reference, like children, and separate from the tree children.
     */
    public void setSubChannelList(List<ChannelBean> subChannelList) {
        this.subChannelList = subChannelList;
    }

    @Override
    public String getIcon() {
        return thumb;
    }

    @Override
    public String toString() {
        return "ChannelBean{" +
                "alias='" + alias + '\'' +
                ", channelType=" + channelType +
                ", contentType=" + contentType +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", isDefaultSub=" + isDefaultSub +
                ", isFixed=" + isFixed +
                ", isInjection=" + isInjection +
                ", isShield=" + isShield +
                ", ischeck=" + ischeck +
                ", iscomment=" + iscomment +
                ", isshow=" + isshow +
                ", isShowSub=" + isShowSub +
                ", jsonPath='" + jsonPath + '\'' +
                ", longCode='" + longCode + '\'' +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", siteId='" + siteId + '\'' +
                ", sort=" + sort +
                ", sourceType='" + sourceType + '\'' +
                ", rftType=" + rftType +
                ", thumb='" + thumb + '\'' +
                ", thumbon='" + thumbon + '\'' +
                ", logoTwo='" + logoTwo + '\'' +
                ", subChannelList=" + subChannelList +
                ", isOpenRecommend=" + isOpenRecommend +
                ", isOpenTop=" + isOpenTop +
                ", isOpenfixedPosition=" + isOpenfixedPosition +
                ", recommendCode='" + recommendCode + '\'' +
                ", subChannelShowStyle=" + subChannelShowStyle +
                ", isSubShowAll=" + isSubShowAll +
                ", logo='" + logo + '\'' +
                ", isReward='" + isReward + '\'' +
                ", otherChannel='" + otherChannel + '\'' +
                ", otherSite='" + otherSite + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", styleCardJsonPath='" + styleCardJsonPath + '\'' +
                ", carouselJsonPath='" + carouselJsonPath + '\'' +
                ", channelInfoJsonPath='" + channelInfoJsonPath + '\'' +
                ", versionPath='" + versionPath + '\'' +
                ", otherChannelId='" + otherChannelId + '\'' +
                ", isVirtual=" + isVirtual +
                ", virtualName='" + virtualName + '\'' +
                ", index=" + index +
                ", isSelected=" + isSelected +
                ", isMainSelected=" + isMainSelected +
                '}';
    }
}
