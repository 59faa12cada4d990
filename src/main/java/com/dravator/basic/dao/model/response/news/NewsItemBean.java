/*
 * Holds one entry of a mixed content list: an integer content type plus a set of nested payload
 * beans, where the type decides which bean is in use. Type predicates such as isArticle(),
 * isTopic() and isSubscribe() drive nearly every getter and setter, which walk the same if/else
 * chains and forward the call to the matching bean, falling back to null, "" or 0 when no branch
 * matches. A few values are cached in fields on first read (carouselImg, commentCount, url), and
 * getMediaBean() can build a MediaBean on demand. The class also acts as carousel data and a
 * multi-item adapter entity, and it is Parcelable, with writeToParcel, readFromParcel and the
 * Parcel constructor all sharing one field order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.common.http.dac.JsonFailSafeTypeAdapterFactory;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.module_uar.bean.param.PageInfoBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.util2.AesCipher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>文件描述：列表项通用Bean<p>
 */
public class NewsItemBean implements Parcelable, CarouselData, MultiItemEntity {
    /**
     * Flag values for the signType field; this class only stores and parcels signType and never
     * compares it against these constants itself.
     */
    public static final int SIGN_TYPE_STICKY = 1;//标记为置顶
    public static final int SIGN_TYPE_OPEN_COMMENT = 2;//标记为开启评论

    /**
     * 获取内容类型
     *
     * @param type 内容类型
     * @return true表示文章，false表示专题，直播等
     */
    public static boolean isArticle(int type) {
        // Any type below 6 counts as an article, including 0 and negative values. So 5 gives true
        // and 6, the value isTopic() checks, gives false, and a default-constructed item with
        // contentType 0 is treated as an article.
        return type < 6;
    }

    /**
     * 判断是否为订阅类内容类型
     *
     * @param type 内容类型
     */
    public static boolean isSubscribe(int type) {
        // This static form only checks the type codes. The instance isSubscribe() also returns
        // true when mediaContent is "1", so an item can be subscribe content whatever its type.
        return type == 46
                || type == 11
                || type == 13
                || type == 14
                || type == 15
                || type == 17 || type == 18;
    }

    /**
     * Sole key for equals() and hashCode(), and the value returned as the carousel news id.
     */
    private String id;
    // 内容类型
    private int contentType;
    /**
     * The (id, contentType) constructor copies id into this field; otherwise it is set only
     * through its setter and parcelling.
     */
    private String contentId;

    // 轮播推荐图
    private String carouselImgUrl;

    // 推荐列表轮播颜色
    private String carouselColor;
    // 轮播图屏幕比例
    private String carouselPicRatio;

    /**
     * Cached count: getCommentCount() overwrites it from the media or article bean on each call
     * for subscribe and article types, so the stored value is only returned as-is for other types.
     */
    private int commentCount;
    private int praiseCount;
    private int shareCount;
    private int position;
    private int liveCount;
    private int signType;
    private String detailJsonPath;
    private int isTop;
    private int isFreeze;
    private long readTime;
    private boolean notShowCarouseTitle;//为true表示不显示轮播标题文字

    /**
     * Nullable on purpose; getSort() maps null to 0, and parcelling uses writeValue/readValue so a
     * null survives the round trip.
     */
    public Integer sort; //排序号

    /**
     * Payload beans. The dispatching getters pick one of them by contentType, so a bean that does
     * not match the current type is ignored by those getters even if it is populated.
     */
    private NewsArticleBean articleBean;
    private NewsTopicBean topicBean;
    private NewsLiveBean liveBean;
    private LiveNewBean newLiveBean;
    private MediaBean mediaBean;
    private StyleCardBean styleCardBean;
    private UarDataBean uarDataBean;
    private ServiceBean serviceBean;
    private MiniProgramBean miniProgramBean;
    private SubscribeBean subscribeBean;
    private SubscribeQABean subscribeQABean;
    private PageInfoBean pageInfoBean;
    private NewsRecommBean newsRecommBean;
    private AdvertBean advertBean;
    private RadioTelevisionBean radioTelevisionBean;
    private TelevisionRadioProgramBean tvRadioProgramBean;
    /**
     * Raw text that getParams() hands to NumberFormatUtils.splitParams together with the requested
     * type.
     */
    private String txt;
    private int visitCount;
    /**
     * Publishing site of this item. fromSamePublishSite() compares it with the app's site id, and
     * getDetailSiteId() returns it when no type-specific bean supplies a site id.
     */
    private String siteId;
    private OtherSiteResult result;

    private String topicChildID;
    private boolean isSelect;
    /**
     * Lazily filled cache for getCarouselImg(). Once non-null it is never recomputed unless
     * setCarouselImg replaces it, and it is parcelled, so the cached choice survives a round trip.
     */
    private String carouselImg;

    private List<LeaderBean> leaderCardBeans;

    private int paramIdx;
    //频道封面图 key 频道id
    @JsonAdapter(JsonFailSafeTypeAdapterFactory.class)
    private Map<String, String> channelCoverImgs;
    /**
     * The value "1" makes isSubscribe() true whatever the content type, and lets getMediaBean()
     * build a MediaBean from mediaId, mediaName and mediaLogo when none is set.
     */
    private String mediaContent;//区分自媒体内容
    //-----------媒体参数
    private String mediaId;
    private String mediaName;
    private String mediaLogo;

    /**
     * 是否推荐
     */
    private boolean isRecommend;
    /**
     * Holds its own value only for type 41, which setUrl stores directly. getUrl() overwrites it
     * with the nested bean's url for every type it handles, so for those types it acts as the last
     * resolved value.
     */
    private String url;

    private boolean fixed; //是否固定位置

    /**
     * Fallback for getChannelId() when no type-specific bean overrides it; setChannelId always
     * writes it.
     */
    private String channelId;

    /**
     * 是否组合新闻
     */
    private boolean isCombinationNews;

    /**
     * Rebuilds instances through the Parcel constructor, so that constructor's read order must
     * match writeToParcel.
     */
    public static final Creator<NewsItemBean> CREATOR = new Creator<NewsItemBean>() {
        @Override
        public NewsItemBean createFromParcel(Parcel source) {
            return new NewsItemBean(source);
        }

        @Override
        public NewsItemBean[] newArray(int size) {
            return new NewsItemBean[size];
        }
    };

    /**
     * Leaves contentType at 0, which isArticle() accepts, with every nested bean and count left at
     * its default.
     */
    public NewsItemBean() {
    }

    /**
     * Creates a minimal item whose matching payload bean carries only the id. For example, ("42",
     * 6) builds a topicBean with id "42" and ischild -1, and ("42", 11) builds a mediaBean and
     * also sets mediaId. Types that match no branch, such as 21, get no bean at all.
     */
    public NewsItemBean(String id, int contentType) {
        this.id = id;
        this.contentId = id;
        this.contentType = contentType;
        // Order matters: article, activity and push-link types are tested first. mediaContent is
        // still null here, so isSubscribe() depends only on the type code.
        if (isArticle() || isActivity() || isPushLink()) {
            articleBean = new NewsArticleBean();
            articleBean.setId(id);
            articleBean.setContentType(contentType);
        } else if (isTopic()) {
            topicBean = new NewsTopicBean();
            topicBean.setId(id);
            // Default child flag for a topic built from an id; setIsChild can change it later.
            topicBean.setIschild(-1);
        } else if (isLive()) {
            liveBean = new NewsLiveBean();
            liveBean.setId(id);
        } else if (isSubscribe()) {
            mediaBean = new MediaBean();
            mediaBean.setId(id);
            // Keeps mediaId in step with the bean so a later getMediaBean() or getMediaId() call
            // sees the same id.
            mediaId = id;
        } else if (isNewLive()) {
            newLiveBean = new LiveNewBean();
            newLiveBean.setId(id);
        }
    }

    /**
     * Builds "start至end" from the article bean when it has a start date, otherwise from the media
     * bean. The end date is formatted even if empty, and the result is "" when neither bean has a
     * start date. getMediaBean() may first build a media bean when mediaContent is "1".
     */
    public String activityDate() {
        if (getArticleBean() != null && !TextUtils.isEmpty(getArticleBean().getActivityStartDate())) {
            return DateUtils2.formatDotDate(getArticleBean().getActivityStartDate()) + "至" + DateUtils2.formatDotDate(getArticleBean().getActivityEndDate());

        } else if (getMediaBean() != null && !TextUtils.isEmpty(getMediaBean().getActivityStartDate())) {
            return DateUtils2.formatDotDate(getMediaBean().getActivityStartDate()) + "至" + DateUtils2.formatDotDate(getMediaBean().getActivityEndDate());
        }
        return "";
    }

    // =============================Parcelable================================
    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Identity is the id alone: two items with different types or payloads but the same id are
     * equal, and two items with null ids are also equal because TextUtils.equals treats two nulls
     * as equal. The getClass check keeps subclasses unequal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsItemBean that = (NewsItemBean) o;
        return TextUtils.equals(id, that.id);
    }

    //是否为引文转发功能
    public boolean fromSameOriginalSite() {
        /*
        原稿未转发、或者转发自同一个区域站点
         */
        if (!TextUtils.isEmpty(getDetailSiteId())) {
            // A non-empty detail site id must equal the app theme's site id. An empty one, meaning
            // content that was not forwarded, counts as the same site.
            return TextUtils.equals(getDetailSiteId(), AppThemeInstance.getInstance().getSiteId());
        } else {
            return true;
        }
    }

    //是否是转发的内容
    public boolean fromSamePublishSite() {
        // Unlike fromSameOriginalSite(), this checks only the item's own siteId field and never
        // the nested bean's site id.
        if (!TextUtils.isEmpty(siteId)) { //为空表示发布来自自己站点
            return TextUtils.equals(siteId, AppThemeInstance.getInstance().getSiteId());
        } else {
            return true;//本地文章
        }
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public NewsArticleBean getArticleBean() {
        return articleBean;
    }

    /**
     * Checks the beans in a fixed order, article then media then live, without looking at
     * contentType. For a live item, the reporter name is used as the author. Returns null when
     * none of the three is present.
     */
    public String getAuthor() {
        if (getArticleBean() != null) {
            return getArticleBean().getAuthor();
        } else if (getMediaBean() != null) {
            return getMediaBean().getAuthor();
        } else if (getLiveBean() != null) {
            return getLiveBean().getReporterName();
        }
        return null;
    }

    public String getCarouselColor() {
        return carouselColor;
    }

    @Override
    public String getCarouselImg() {
        // A cached value wins even if the theme's banner style has changed since it was stored.
        if (carouselImg != null) return carouselImg;
        // The banner style selects the full carousel image; other styles use the _s variant.
        if (AppThemeInstance.getInstance().isBannerShowStyle()) {
            carouselImg = getMCarouselImg();
        } else {
            carouselImg = getMCarouselImg_s();
        }
        return carouselImg;
    }

    public String getCarouselImgUrl() {
        return carouselImgUrl;
    }

    @Override
    public String getCarouselNewsId() {
        // The carousel identifies an item by the same id that equals() uses.
        return getId();
    }

    public String getCarouselPicRatio() {
        return carouselPicRatio;
    }

    @Override
    public String getCarouselTitle() {
        // Passes isRadio=false, so live radio/TV items show their program name when one is set.
        return getTitle(false);
    }

    @Override
    public String getCarouselVideo() {
        // Only article and subscribe items supply a carousel clip; every other type, or a missing
        // bean, yields "".
        if (isArticle() && getArticleBean() != null) {
            return getArticleBean().getCarouselVideoClip();
        } else if (isSubscribe() && getMediaBean() != null) {
            return getMediaBean().getCarouselVideoClip();
        }
        return "";
    }
    @Override
    public String getChannelCoverImg(String channelId) {
        // Never returns null: an empty channel id, a null or empty map, a missing key and an empty
        // stored value all give "".
        if (TextUtils.isEmpty(channelId)) return "";
        Map<String, String> coverImgs = getChannelCoverImgs();
        if (coverImgs == null || coverImgs.isEmpty()) {
            return "";
        }
        String img = coverImgs.get(channelId);
        return TextUtils.isEmpty(img) ? "" : img;
    }

    public Map<String, String> getChannelCoverImgs() {
        return channelCoverImgs;
    }

    @Override
    public String getChannelId() {
        // Starts from the item's own field, then each matching check overrides it. The checks are
        // separate ifs, not else-if, so the last one that matches wins. For example, type 1 with
        // mediaContent "1" first takes the article bean's channel id, then the mediaBean field's
        // real channel id if that field is non-null.
        String id = channelId;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                id = articleBean.getChannelId();
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                id = mediaBean.getRealChannelId();
            }
        }
        if (isTopic()) {
            if (topicBean != null) {
                id = topicBean.getChannelId();
            }
        }
        return id;
    }

    public String getChannelName() {
        // Same override order as getChannelId(), but with no field fallback: types other than
        // article, activity and subscribe return null.
        String channelName = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                channelName = articleBean.getChannelName();
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                channelName = mediaBean.getChannelName();
            }
        }
        return channelName;
    }

    public int getCommentCount() {
        // Subscribe is checked before article, so an article-type item with mediaContent "1" reads
        // the media bean. The matching bean is dereferenced directly and must be present, and the
        // value read is also stored into the commentCount field.
        if (isSubscribe()) {
            commentCount = getMediaBean().getCommentCount();
        } else if (isArticle()) {
            commentCount = getArticleBean().getCommentCount();
        }
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public String getDetailSiteId() {
        // A matching bean's site id is returned even when it is null. The item's own siteId is
        // used only when the type matches neither branch or the bean is absent.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                return articleBean.getSiteId();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getSiteId();
            }
        }
        return siteId;
    }

    public int getDoctorListPayPrice() {
        // Picks a bean by presence, not by type: the media bean's price first, otherwise the
        // article bean's pay amount narrowed with an int cast, otherwise 0.
        if (getMediaBean() != null) {

            return getMediaBean().getPrice();
        } else if (getArticleBean() != null) {
            return (int) getArticleBean().getPayAmount();
        } else {
            return 0;
        }
    }

    public int getEedsBox() {
        // Uses the same dispatch order as setEerdsBx. The first matching type predicate wins,
        // types 30 and 999 read uarDataBean and newsRecommBean, and anything else, or a missing
        // bean, gives 0.
        if (isArticle()) {
            if (articleBean != null) {
                return articleBean.getEerdsBx();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                return topicBean.getEerdsBx();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                return liveBean.getEerdsBx();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                return newLiveBean.getEerdsBx();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getEerdsBx();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                return uarDataBean.getEerdsBx();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                return newsRecommBean.getEerdsBx();
            }
        }
        return 0;
    }

    public String getId() {
        return id;
    }

    public int getIsFreeze() {
        return isFreeze;
    }

    public int getIsTop() {
        return isTop;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public List<LeaderBean> getLeaderCardBeans() {
        return leaderCardBeans;
    }

    public NewsLiveBean getLiveBean() {
        return liveBean;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public String getLongTitle() {
        // Type 1005 is handled with articles even though isArticle() rejects it. Live radio/TV
        // prefers the program name over the channel name, on-demand radio/TV uses the channel
        // name, type 42 uses the Q&A content, and a null result becomes "".
        String longTitle = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                longTitle = articleBean.getLongTitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                longTitle = topicBean.getLongTitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                longTitle = liveBean.getLongTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                longTitle = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                longTitle = mediaBean.getLongTitle();
            }
        } else if (isLiveRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    longTitle = radioTelevisionBean.getChannelName();
                } else {
                    longTitle = radioTelevisionBean.getLiveProgramName();
                }
            }
        } else if (isDemandRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                longTitle = radioTelevisionBean.getChannelName();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                longTitle = serviceBean.getTitle();
            }
        } else if (contentType == 42) {
            if (subscribeQABean != null) {
                longTitle = subscribeQABean.getContent();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                longTitle = tvRadioProgramBean.getProgramName();
            }
        }
        return longTitle == null ? "" : longTitle;
    }

    public String getMCarouselImg() {
        // Differs from getMCarouselImg_s() only in the article/activity and topic branches. Every
        // other type reads the same bean field in both methods. Returns null when no branch
        // applies.
        String pattern = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                pattern = articleBean.getMCarouselImg();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getMCarouselImg();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                pattern = newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getCarouselImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                pattern = radioTelevisionBean.getmCarouselImg();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                pattern = tvRadioProgramBean.getmCarouselImg();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                pattern = serviceBean.getmCarouselImg_s();
            }
        }
        return pattern;
    }

    public String getMCarouselImg_s() {
        // Small-image counterpart of getMCarouselImg(); getCarouselImg() chooses between the two
        // by banner style.
        String pattern = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                pattern = articleBean.getMCarouselImg_s();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getMCarouselImg_s();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getmCarouselImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                pattern = newLiveBean.getmCarouselImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getCarouselImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                pattern = radioTelevisionBean.getmCarouselImg();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                pattern = tvRadioProgramBean.getmCarouselImg();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                pattern = serviceBean.getmCarouselImg_s();
            }
        }
        return pattern;
    }

    public String getMCoverImg_s() {
        String pattern = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                // List pattern 3 switches articles to the first cover image. For example, an
                // article whose getMListpattern() is 3 returns coverImg1_s, and any other pattern
                // returns the mCoverImg_s field.
                pattern = getMListpattern() == 3
                        ? articleBean.getCoverImg1_s()
                        : articleBean.getMCoverImg_s();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getMCoverImg_s();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                pattern = serviceBean.getMCoverImg_s();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getMCoverImg_s();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                pattern = newLiveBean.getCoverImg();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getCoverImg_s();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                pattern = radioTelevisionBean.getCoverImg_s();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                pattern = tvRadioProgramBean.getCover_s();
            }
        }
        return pattern;
    }

    public int getMListpattern() {
        // Falls back to 4 when the type matches no branch or the matching bean is absent. Codes 6,
        // 7 and 53 are the same values isTopic(), isLive() and isNewLive() test.
        int pattern = 4;
        if (isArticle() || isActivity()) {
            if (getArticleBean() != null) {
                pattern = getArticleBean().getMListpattern();
            }
        } else if (getContentType() == 6) {
            if (getTopicBean() != null) {
                pattern = getTopicBean().getMListpattern();
            }
        } else if (getContentType() == 7) {
            if (getLiveBean() != null) {
                pattern = getLiveBean().getMListpattern();
            }
        } else if (getContentType() == 53) {
            if (getNewLiveBean() != null) {
                pattern = getNewLiveBean().getmListpattern();
            }
        } else if (isSubscribe()) {
            if (getMediaBean() != null) {
                pattern = getMediaBean().getListpattern();
            }
        } else if (isService()) {
            if (getServiceBean() != null) {
                pattern = getServiceBean().getmListpattern();
            }
        } else if (isRadioAndTelevision()) {
            if (getRadioTelevisionBean() != null) {
                pattern = getRadioTelevisionBean().getmListpattern();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                pattern = tvRadioProgramBean.getmListpattern();
            }
        }
        return pattern;
    }

    public MediaBean getMediaBean() {
        // Builds a MediaBean on demand for self-media items (mediaContent "1") and stores it, so
        // later calls return the same instance and it is parcelled. Getters that read the
        // mediaBean field directly do not trigger this, so they only see the bean after some call
        // to this method has created it.
        if (TextUtils.equals(mediaContent, "1") && mediaBean == null) {
            mediaBean = new MediaBean();
            mediaBean.setMediaId(mediaId);
            mediaBean.setMediaHeadImg(mediaLogo);
            mediaBean.setMediaName(mediaName);
        }
        return mediaBean;
    }

    public String getMediaContent() {
        return mediaContent;
    }

    public int getMediaDetailPraiseCount() {
        // A positive item-level praiseCount wins. Otherwise the media bean, then the article bean,
        // supplies the count. For example, praiseCount 0, no media bean and an article count of 12
        // give 12.
        return praiseCount > 0 ? praiseCount : (
                getMediaBean() != null ? getMediaBean().getPraiseCount() : (
                        getArticleBean() != null ? getArticleBean().getPraiseCount() : 0));
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaLogo() {
        return mediaLogo;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getMediaNewsVisitCount() {
        // Same precedence as the praise count: a positive visitCount field, then the media bean's
        // visit count, then the article bean's initial visit count, then 0.
        return visitCount > 0 ? visitCount : (
                getMediaBean() != null
                        ? getMediaBean().getVisitCount()
                        : (getArticleBean() != null ? getArticleBean().getInitvisitCount() : 0));
    }

    public MiniProgramBean getMiniProgramBean() {
        return miniProgramBean;
    }

    public String getMoVideoPath() {
        // Article types use the article bean's path. Subscribe type 18 uses the record URL and
        // falls back to the FLV play URL when it is empty. Other subscribe types use the media
        // bean's path. The beans are dereferenced without null checks.
        if (isArticle()) {
            return getArticleBean().getMoVideoPath();
        } else if (isSubscribe()) {
            if (getContentType() == 18) {
                return TextUtils.isEmpty(getMediaBean().getRecordUrl()) ? getMediaBean().getPlayUrlFlv() : getMediaBean().getRecordUrl();
            } else {
                return getMediaBean().getMoVideoPath();
            }
        }
        return "";
    }

    public LiveNewBean getNewLiveBean() {
        return newLiveBean;
    }

    public NewsRecommBean getNewsRecommBean() {
        return newsRecommBean;
    }

    public PageInfoBean getPageInfoBean() {
        return pageInfoBean;
    }

    public int getParamIdx() {
        return paramIdx;
    }

    public List<String> getParams(int type) {
        // txt is not cached or validated here; every call splits it again.
        return NumberFormatUtils.splitParams(txt, type);
    }

    /**
     * 获取付款金额
     */
    public int getPayAmount() {
        // Dispatches by type, unlike getDoctorListPayPrice(). A missing article bean, a missing
        // mediaBean field or any other type all give 0. The media branch reads the field, so no
        // bean is built on demand.
        if (isArticle() || isActivity()) {
            return articleBean == null ? 0 : (int) articleBean.getPayAmount();
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                return mediaBean.getPrice();
            }
        }

        return 0;
    }

    public String getPlayUrl() {
        // Mirrors getMoVideoPath(): type 18 makes the same record-URL-then-FLV choice, and other
        // types return "".
        if (isArticle()) {
            return getArticleBean().getPlayUrl();
        } else if (isSubscribe()) {
            if (getContentType() == 18) {
                return TextUtils.isEmpty(getMediaBean().getRecordUrl()) ? getMediaBean().getPlayUrlFlv() : getMediaBean().getRecordUrl();
            } else {
                return getMediaBean().getPlayUrl();
            }
        }
        return "";
    }

    public int getPosition() {
        return position;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getPublishTime() {
        // A new-live item with isContinuous 1 uses its publish time, otherwise its start time.
        // Live items use their begin time and radio/TV their creation time. Unlike the title
        // getters, null is returned when nothing matches.
        String pattern = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                pattern = articleBean.getPublishTime();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getPublishTime();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getBegintime();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                pattern = newLiveBean.getIsContinuous() == 1 ? newLiveBean.getPublishTime() : newLiveBean.getStartTime();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getPublishTime();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                pattern = radioTelevisionBean.getCreatetime();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                pattern = tvRadioProgramBean.getPublishTime();
            }
        }
        return pattern;
    }

    public RadioTelevisionBean getRadioTelevisionBean() {
        return radioTelevisionBean;
    }

    public long getReadTime() {
        return readTime;
    }

    public OtherSiteResult getResult() {
        return result;
    }

    public ServiceBean getServiceBean() {
        return serviceBean;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getShortTitle() {
        // Only six type groups have a short title, with type 30 read from uarDataBean. Anything
        // else, or a null value, gives "".
        String shortTitle = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                shortTitle = articleBean.getShorttitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                shortTitle = topicBean.getShorttitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                shortTitle = liveBean.getShortTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                shortTitle = newLiveBean.getShortTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                shortTitle = mediaBean.getShorttitle();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                shortTitle = uarDataBean.getShorttitle();
            }
        }
        return shortTitle == null ? "" : shortTitle;
    }

    public int getSignType() {
        return signType;
    }

    public String getSiteId() {
        return siteId;
    }

    public Integer getSort() {
        // Returns a boxed value that is never null: a null sort becomes 0.
        return sort == null ? 0 : sort;
    }

    public String getSourceName() {
        // Radio/TV items use the live program name, or the channel name when that is empty.
        // Returns null when no branch applies.
        String pattern = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                pattern = articleBean.getSourceName();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getSourceName();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getSourceName();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getSourceName();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    pattern = radioTelevisionBean.getChannelName();
                } else {
                    pattern = radioTelevisionBean.getLiveProgramName();
                }
            }
        }
        return pattern;
    }

    public String getSourceUrl() {
        // Follows the same type order as getSourceName(); article and subscribe items read their
        // bean's source URL. Returns null when no branch sets a value.
        String pattern = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                pattern = articleBean.getSourceUrl();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getSourceName();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getSourceName();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getSourceUrl();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    pattern = radioTelevisionBean.getChannelName();
                } else {
                    pattern = radioTelevisionBean.getLiveProgramName();
                }
            }
        }
        return pattern;
    }

    public int getState() {
        // Subscribe is checked before article, and the bean is dereferenced directly, so the
        // matching bean must exist. Other types give 0.
        if (isSubscribe()) {
            return getMediaBean().getState();
        }
        if (isArticle()) {
            return getArticleBean().getState();
        }
        return 0;
    }

    public StyleCardBean getStyleCardBean() {
        return styleCardBean;
    }

    public SubscribeBean getSubscribeBean() {
        return subscribeBean;
    }

    public SubscribeQABean getSubscribeQABean() {
        return subscribeQABean;
    }

    public String getSummary() {
        // Article and subscribe are chosen by type and need their bean present. After those, live
        // and then topic beans are used whenever they exist, whatever the type. The fallback is
        // "".
        if (isArticle()) {
            return getArticleBean().getDescription();
        } else if (isSubscribe()) {
            return getMediaBean().getDescription();
        } else if (getLiveBean() != null) {
            return getLiveBean().getDescription();
        } else if (getTopicBean() != null) {
            return getTopicBean().getDescription();
        }
        return "";
    }

    public String getTally() {
        // May return null. isNRR() relies on this value containing a fixed label.
        String pattern = null;
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                pattern = articleBean.getTally();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getTally();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getTally();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                pattern = newLiveBean.getTally();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getTally();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                pattern = radioTelevisionBean.getTally();
            }
        }
        return pattern;
    }

    public String getTitle() {
        // Same as getCarouselTitle(): isRadio=false.
        return getTitle(false);
    }

    public String getTitle(boolean isRadio) {
        // isRadio only matters for live radio/TV (22, 23): true forces the channel name, and false
        // prefers the live program name. For example, type 22 with program "P" and channel "C"
        // gives "P" for false and "C" for true. Other types, such as 20, 55 and 999, read their
        // own beans. Null becomes "".
        String pattern = null;
        if (isArticle() || isActivity() || contentType == 1005) {
            if (articleBean != null) {
                pattern = articleBean.getTitle();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                pattern = topicBean.getTitle();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                pattern = liveBean.getTitle();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                pattern = newLiveBean.getTitle();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                pattern = mediaBean.getTitle();
            }
        } else if (isLiveRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                if (isRadio) {
                    pattern = radioTelevisionBean.getChannelName();
                } else if (TextUtils.isEmpty(radioTelevisionBean.getLiveProgramName())) {
                    pattern = radioTelevisionBean.getChannelName();
                } else {
                    pattern = radioTelevisionBean.getLiveProgramName();
                }
            }
        } else if (isDemandRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                pattern = radioTelevisionBean.getTitle();
            }
        } else if (isService()) {
            if (serviceBean != null) {
                pattern = serviceBean.getTitle();
            }
        } else if (contentType == 42) {
            if (subscribeQABean != null) {
                pattern = subscribeQABean.getContent();
            }
        } else if (contentType == 20) {
            if (styleCardBean != null) {
                pattern = styleCardBean.getTitle();
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                pattern = tvRadioProgramBean.getProgramName();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                pattern = uarDataBean.getTitle();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                pattern = newsRecommBean.getTitle();
            }
        } else if (contentType == 55) {
            if (miniProgramBean != null) {
                pattern = miniProgramBean.getName();
            }
        }
        return pattern == null ? "" : pattern;
    }

    public NewsTopicBean getTopicBean() {
        return topicBean;
    }

    public String getTopicChildID() {
        return topicChildID;
    }

    public TelevisionRadioProgramBean getTvRadioProgramBean() {
        return tvRadioProgramBean;
    }

    public String getTxt() {
        return txt;
    }

    public UarDataBean getUarDataBean() {
        return uarDataBean;
    }

    public String getUrl() {
        // Each matching branch writes the bean's url into the url field, so later calls for other
        // types, and type 41 set via setUrl, return whatever the field last held. Push-link types
        // (30000, 1005) are handled with articles, and new-live items use their share URL.
        if (isArticle() || isActivity() || isPushLink()) {
            if (articleBean != null) {
                url = articleBean.getUrl();
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                url = topicBean.getUrl();
            }
        } else if (isLive()) {
            if (liveBean != null) {
                url = liveBean.getUrl();
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                url = newLiveBean.getShareUrl();
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                url = mediaBean.getUrl();
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                url = radioTelevisionBean.getUrl();
            }
        } else if (contentType == 30) {
            if (uarDataBean != null) {
                url = uarDataBean.getUrl();
            }
        } else if (contentType == 999) {
            if (newsRecommBean != null) {
                url = newsRecommBean.getUrl();
            }
        }

        // The resolved value goes through AesCipher.decryptIfEncrypted with the current app
        // theme's API sign, so callers get the value that call returns rather than the raw field.
        return AesCipher.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public int getVisitCount() {
        return visitCount;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals().
        return Objects.hash(id);
    }

    public boolean isActivity() {
        // Inclusive range: 8, 9 and 10. The article-oriented getters treat these like articles.
        return contentType >= 8 && contentType <= 10;
    }

    public boolean isActivityArticle() {
        // Requires type 1, a present article bean, and a source type equal to a fixed literal.
        return contentType == 1 && articleBean != null && TextUtils.equals("xyy", articleBean.getSourceType());
    }

    public boolean isAdvert() {
        // Three fixed codes; none overlap the article, subscribe or radio/TV codes used elsewhere.
        return contentType == 40000 || contentType == 40001 || contentType == 40002;
    }

    public boolean isArticle() {
        return isArticle(contentType);
    }

    public boolean isAudio() {
        // Code 5 is in the article range and 15 is in the subscribe list, so audio items also go
        // through those getter branches.
        return getContentType() == 5 || getContentType() == 15;
    }

    public boolean isCheck() {

        if (isArticle() || isActivity()) {
            // Only a flag value of exactly 1 counts; 0, other values and a missing bean give
            // false.
            return articleBean != null && articleBean.getIscheck() == 1;
        } else if (isSubscribe()) {
            return mediaBean != null && mediaBean.getIscheck() == 1;
        }
        return false;
    }

    public boolean isCombinationNews() {
        return isCombinationNews;
    }

    public boolean isComment() {
        // Same rule as isCheck(): the flag must equal 1 on the bean the type selects.
        if (isArticle() || isActivity()) {
            return articleBean != null && articleBean.getIsComment() == 1;
        } else if (isSubscribe()) {
            return mediaBean != null && mediaBean.getIsComment() == 1;
        }
        return false;
    }

    public boolean isDemandRadioAndTelevision() {
        // On-demand subset of isRadioAndTelevision(); titles and long titles handle it separately
        // from the live codes.
        return contentType == 26 || contentType == 27;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isLive() {
        return contentType == 7;
    }

    public boolean isLiveRadioAndTelevision() {
        // Live subset (22, 23) of isRadioAndTelevision(); it gets its own branch in the title
        // getters.
        return contentType == 22 || contentType == 23;
    }

    public boolean isNRR() {
        // Type 1 items only; true when the tally is non-empty and contains a fixed label.
        // getTally() is resolved twice.
        return getContentType() == 1 && !TextUtils.isEmpty(getTally()) && getTally().contains("暖新闻");
    }

    public boolean isNewLive() {
        return contentType == 53;
    }

    public boolean isNewLiveLink() {
        // All of these must hold: type 1, link type 1, and a non-empty other URL containing a
        // fixed marker string.
        return contentType == 1 && articleBean != null
                && articleBean.getLinkType() == 1 && !TextUtils.isEmpty(articleBean.getOtherUrl())
                && articleBean.getOtherUrl().contains("xhmm-live-h5");
    }

    @Override
    public boolean isNotShowCarouseTitle() {
        return notShowCarouseTitle;
    }

    public boolean isPartyNews() {
        return contentType == 999;
    }

    /**
     * Chooses by presence, not type: media bean first (possibly built on demand), then article,
     * then live. Returns the raw int flag, or 0 when no bean exists.
     */
    public int isPraise() {
        if (getMediaBean() != null) {
            return getMediaBean().getIsPraise();
        } else if (getArticleBean() != null) {
            return getArticleBean().getIsPraise();
        } else if (getLiveBean() != null) {
            return getLiveBean().getIsPraise();
        }
        return 0;
    }

    public boolean isPushLink() {
        // 1005 lies outside the isArticle() range, which is why several getters test contentType
        // == 1005 beside isArticle().
        return contentType == 30000 || contentType == 1005;
    }

    public boolean isRadioAndTelevision() {
        // Union of the live (22, 23) and on-demand (26, 27) codes.
        return contentType == 22 || contentType == 23 || contentType == 26 || contentType == 27;
    }

    public boolean isRadioAndTelevisionProgram() {
        return contentType == 24 || contentType == 25;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isService() {
        return contentType == 21;
    }

    public boolean isShield() {
        // Same flag rule as isCheck(): exactly 1 on the bean the type selects.
        if (isArticle() || isActivity()) {
            return articleBean != null && articleBean.getIsShield() == 1;
        } else if (isSubscribe()) {
            return mediaBean != null && mediaBean.getIsShield() == 1;
        }
        return false;
    }

    public boolean isSubscribe() {
        // Because mediaContent "1" overrides the type, an item can be both an article and
        // subscribe content. Getters that test article first then read the article bean, while
        // getCommentCount, getState and their setters test subscribe first.
        return isSubscribe(getContentType()) || TextUtils.equals(mediaContent, "1");
    }

    public boolean isSubscribeQA() {
        return getContentType() == 42;
    }

    public boolean isTopic() {
        return contentType == 6;
    }

    public boolean isVideo() {
        // Code 4 is in the article range and 14 in the subscribe list.
        return getContentType() == 4 || getContentType() == 14;
    }

    @Override
    public boolean isVideoNews() {
        // Carousel video detection reuses the plain type check.
        return isVideo();
    }

    public String location() {
        // Article bean first, then media bean, without looking at the type. Returns "" only when
        // neither exists; a bean's own null address is passed through.
        if (getArticleBean() != null) {
            return getArticleBean().getActivityAddress();
        } else if (getMediaBean() != null) {
            return getMediaBean().getActivityAddress();
        }
        return "";
    }

    public boolean mediaNewsIsPraise() {
        // Constant false; no bean is consulted.
        return false;
    }

    public void readFromParcel(Parcel source) {
        // Re-reads the same sequence writeToParcel writes and the Parcel constructor reads. Any
        // field added, removed or reordered must change all three together, or every later value
        // is read from the wrong position.
        this.id = source.readString();
        this.contentType = source.readInt();
        this.contentId = source.readString();
        this.carouselImgUrl = source.readString();
        this.carouselColor = source.readString();
        this.carouselPicRatio = source.readString();
        this.commentCount = source.readInt();
        this.praiseCount = source.readInt();
        this.shareCount = source.readInt();
        this.position = source.readInt();
        this.liveCount = source.readInt();
        this.signType = source.readInt();
        this.isTop = source.readInt();
        this.isFreeze = source.readInt();
        this.readTime = source.readLong();
        this.notShowCarouseTitle = source.readByte() != 0;
        // readValue restores a null sort as null rather than 0.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.detailJsonPath = source.readString();
        this.articleBean = source.readParcelable(NewsArticleBean.class.getClassLoader());
        this.topicBean = source.readParcelable(NewsTopicBean.class.getClassLoader());
        this.liveBean = source.readParcelable(NewsLiveBean.class.getClassLoader());
        this.newLiveBean = source.readParcelable(NewsLiveBean.class.getClassLoader());
        this.mediaBean = source.readParcelable(MediaBean.class.getClassLoader());
        this.styleCardBean = source.readParcelable(StyleCardBean.class.getClassLoader());
        this.uarDataBean = source.readParcelable(UarDataBean.class.getClassLoader());
        this.serviceBean = source.readParcelable(ServiceBean.class.getClassLoader());
        this.miniProgramBean = source.readParcelable(MiniProgramBean.class.getClassLoader());
        this.subscribeBean = source.readParcelable(SubscribeBean.class.getClassLoader());
        this.subscribeQABean = source.readParcelable(SubscribeQABean.class.getClassLoader());
        this.pageInfoBean = source.readParcelable(PageInfoBean.class.getClassLoader());
        this.newsRecommBean = source.readParcelable(NewsRecommBean.class.getClassLoader());
        this.advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
        this.radioTelevisionBean = source.readParcelable(RadioTelevisionBean.class.getClassLoader());
        this.tvRadioProgramBean = source.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        this.txt = source.readString();
        this.visitCount = source.readInt();
        this.siteId = source.readString();
        this.result = source.readParcelable(OtherSiteResult.class.getClassLoader());
        this.topicChildID = source.readString();
        this.isSelect = source.readByte() != 0;
        this.carouselImg = source.readString();
        // writeTypedList writes a null list as a -1 marker, which createTypedArrayList turns back
        // into null.
        this.leaderCardBeans = source.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = source.readInt();
        // The map is stored as a count followed by key/value pairs. A null map was written as
        // count 0 and comes back as an empty HashMap, not null.
        int channelCoverImgsSize = source.readInt();
        this.channelCoverImgs = new HashMap<>(channelCoverImgsSize);
        for (int i = 0; i < channelCoverImgsSize; i++) {
            String key = source.readString();
            String value = source.readString();
            channelCoverImgs.put(key, value);
        }
        this.mediaContent = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.mediaLogo = source.readString();
        this.isRecommend = source.readByte() != 0;
        this.fixed = source.readByte() != 0;
        this.channelId = source.readString();
        this.isCombinationNews = source.readByte() != 0;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public void setArticleBean(NewsArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    public void setCarouselColor(String carouselColor) {
        this.carouselColor = carouselColor;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public void setCarouselImgUrl(String carouselImgUrl) {
        this.carouselImgUrl = carouselImgUrl;
    }

    public void setCarouselPicRatio(String carouselPicRatio) {
        this.carouselPicRatio = carouselPicRatio;
    }

    public void setChannelCoverImgs(Map<String, String> channelCoverImgs) {
        this.channelCoverImgs = channelCoverImgs;
    }

    public void setChannelId(String channelId) {
        // Writes into every bean whose check matches (separate ifs), then always into the field.
        // So getChannelId() returns the new value whether it resolves from a bean or falls back to
        // the field.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelId(channelId);
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelId(channelId);
            }
        }
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setChannelId(channelId);
            }
        }
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        // No field is kept, so for types other than article, activity and subscribe, or when the
        // bean is absent, the value is dropped and getChannelName() still returns null.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setChannelName(channelName);
            }
        }
        if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setChannelName(channelName);
            }
        }
    }

    public void setCombinationNews(boolean combinationNews) {
        isCombinationNews = combinationNews;
    }

    public void setCommentCount(int commentCount) {
        // Same subscribe-before-article order as the getter. The matching bean must be present,
        // and the cached field is always updated, so types without a bean return this value from
        // getCommentCount().
        if (isSubscribe()) {
            getMediaBean().setCommentCount(commentCount);
        } else if (isArticle()) {
            getArticleBean().setCommentCount(commentCount);
        }
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setEerdsBx(int eerdsBx) {
        // Mirrors getEedsBox()'s dispatch order. There is no item-level field, so unmatched types
        // or missing beans make this a no-op.
        if (isArticle()) {
            if (articleBean != null) {
                articleBean.setEerdsBx(eerdsBx);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setEerdsBx(eerdsBx);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setEerdsBx(eerdsBx);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setEerdsBx(eerdsBx);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setEerdsBx(eerdsBx);
            }
        } else if (this.contentType == 30) {
            if (uarDataBean != null) {
                uarDataBean.setEerdsBx(eerdsBx);
            }
        } else if (this.contentType == 999) {
            if (newsRecommBean != null) {
                newsRecommBean.setEerdsBx(eerdsBx);
            }
        }
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChild(int isChild) {
        // Only topic items are affected; for other types the flag is not stored anywhere.
        if (isTopic()) {
            if (topicBean != null) {
                topicBean.setIschild(isChild);
            }
        }
    }

    public void setIsFreeze(int isFreeze) {
        this.isFreeze = isFreeze;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setLeaderCardBeans(List<LeaderBean> leaderCardBeans) {
        this.leaderCardBeans = leaderCardBeans;
    }

    public void setListpattern(int listpattern1) {
        // Writes to the bean the type selects. Types with no branch here, or a missing bean, leave
        // getMListpattern() returning its previous value or the default of 4.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setListpattern(listpattern1);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setMListpattern(listpattern1);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setMListpattern(listpattern1);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setmListpattern(listpattern1);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setListpattern(listpattern1);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setmListpattern(listpattern1);
            }
        } else if (isRadioAndTelevisionProgram()) {
            if (tvRadioProgramBean != null) {
                tvRadioProgramBean.setmListpattern(listpattern1);
            }
        }
    }

    public void setLiveBean(NewsLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public void setMCoverImg_s(String coverImg) {
        // An empty value is ignored so an existing cover is kept. New-live items get both the
        // pre-cover and cover set to the same image.
        if (TextUtils.isEmpty(coverImg)) {
            return;
        }
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setMCoverImg_s(coverImg);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setMCoverImg_s(coverImg);
            }
        } else if (isService()) {
            if (serviceBean != null) {
                serviceBean.setMCoverImg_s(coverImg);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setMCoverImg_s(coverImg);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setPreCoverImg(coverImg);
                newLiveBean.setCoverImg(coverImg);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setCoverImg_s(coverImg);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setCoverImg_s(coverImg);
            }
        }
    }

    public void setMediaBean(MediaBean mediaBean1) {
        // Setting null while mediaContent is "1" lets the next getMediaBean() call build a fresh
        // bean from the media fields.
        this.mediaBean = mediaBean1;
    }

    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setMediaDetailPraiseCount(int praiseCount) {
        // Writes only the nested count. Because getMediaDetailPraiseCount() prefers a positive
        // praiseCount field, an item with praiseCount 5 still reports 5 after this is called with
        // 7.
        if (getMediaBean() != null) {
            getMediaBean().setPraiseCount(praiseCount);
        } else if (getArticleBean() != null) {
            getArticleBean().setPraiseCount(praiseCount);
        }
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaNewsVisitCount(int visitCount1) {
        // Same rule as the praise setter: a positive visitCount field keeps masking the nested
        // value that getMediaNewsVisitCount() would otherwise return.
        if (getMediaBean() != null) {
            getMediaBean().setVisitCount(visitCount1);
        } else if (getArticleBean() != null) {
            getArticleBean().setInitvisitCount(visitCount1);
        }
    }

    public void setMiniProgramBean(MiniProgramBean miniProgramBean) {
        this.miniProgramBean = miniProgramBean;
    }

    public void setNewLiveBean(LiveNewBean newLiveBean) {
        this.newLiveBean = newLiveBean;
    }

    public void setNewsIsPraise(int isPraise) {
        // Media bean first, possibly built on demand, then article. With neither present, nothing
        // is stored.
        if (getMediaBean() != null) {
            getMediaBean().setIsPraise(isPraise);
        } else if (getArticleBean() != null) {
            getArticleBean().setIsPraise(isPraise);
        }
    }

    public void setNewsRecommBean(NewsRecommBean newsRecommBean) {
        this.newsRecommBean = newsRecommBean;
    }

    public void setNotShowCarouseTitle(boolean notShowCarouseTitle) {
        this.notShowCarouseTitle = notShowCarouseTitle;
    }

    /**
     * Same effect as setResult; both assign the result field.
     */
    public void setOtherSiteResult(OtherSiteResult result) {
        this.result = result;
    }

    public void setPageInfoBean(PageInfoBean pageInfoBean) {
        this.pageInfoBean = pageInfoBean;
    }

    public void setParamIdx(int paramIdx) {
        this.paramIdx = paramIdx;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRadioTelevisionBean(RadioTelevisionBean radioTelevisionBean) {
        this.radioTelevisionBean = radioTelevisionBean;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setResult(OtherSiteResult result) {
        this.result = result;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setServiceBean(ServiceBean serviceBean) {
        this.serviceBean = serviceBean;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        // Subscribe before article, mirroring getState(). The bean is dereferenced directly, and
        // other types are a no-op.
        if (isSubscribe()) {
            getMediaBean().setState(state);
        } else if (isArticle()) {
            getArticleBean().setState(state);
        }
    }

    public void setStyleCardBean(StyleCardBean styleCardBean) {
        this.styleCardBean = styleCardBean;
    }

    public void setSubscribeBean(SubscribeBean subscribeBean) {
        this.subscribeBean = subscribeBean;
    }

    public void setSubscribeQABean(SubscribeQABean subscribeQABean) {
        this.subscribeQABean = subscribeQABean;
    }

    public void setTally(String tally) {
        // Follows getTally()'s type order; unmatched types or missing beans drop the value.
        if (isArticle() || isActivity()) {
            if (articleBean != null) {
                articleBean.setTally(tally);
            }
        } else if (isTopic()) {
            if (topicBean != null) {
                topicBean.setTally(tally);
            }
        } else if (isLive()) {
            if (liveBean != null) {
                liveBean.setTally(tally);
            }
        } else if (isNewLive()) {
            if (newLiveBean != null) {
                newLiveBean.setTally(tally);
            }
        } else if (isSubscribe()) {
            if (mediaBean != null) {
                mediaBean.setTally(tally);
            }
        } else if (isRadioAndTelevision()) {
            if (radioTelevisionBean != null) {
                radioTelevisionBean.setTally(tally);
            }
        }
    }

    public void setTitle(String title) {
        // Empty titles are ignored so an existing title is kept. Radio/TV items store the title as
        // the live program name, which getTitle(false) then prefers.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        try {
            if (isArticle() || isActivity()) {
                if (articleBean != null) {
                    articleBean.setTitle(title);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    topicBean.setTitle(title);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    liveBean.setTitle(title);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    newLiveBean.setTitle(title);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    mediaBean.setTitle(title);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    radioTelevisionBean.setLiveProgramName(title);
                }
            } else if (contentType == 30) {
                if (uarDataBean != null) {
                    uarDataBean.setTitle(title);
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    newsRecommBean.setTitle(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTopicBean(NewsTopicBean topicBean1) {
        this.topicBean = topicBean1;
    }

    public void setTopicChildID(String topicChildID) {
        this.topicChildID = topicChildID;
    }

    public void setTvRadioProgramBean(TelevisionRadioProgramBean tvRadioProgramBean) {
        this.tvRadioProgramBean = tvRadioProgramBean;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUarDataBean(UarDataBean uarDataBean) {
        this.uarDataBean = uarDataBean;
    }

    public void setUrl(String url) {
        // Empty input is ignored. Type 41 has no bean, so its url goes straight into the field,
        // which getUrl() returns because none of its branches overwrite it for that type.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            if (isArticle() || isActivity() || isPushLink()) {
                if (articleBean != null) {
                    articleBean.setUrl(url);
                }
            } else if (isTopic()) {
                if (topicBean != null) {
                    topicBean.setUrl(url);
                }
            } else if (isLive()) {
                if (liveBean != null) {
                    liveBean.setUrl(url);
                }
            } else if (isNewLive()) {
                if (newLiveBean != null) {
                    newLiveBean.setShareUrl(url);
                }
            } else if (isSubscribe()) {
                if (mediaBean != null) {
                    mediaBean.setUrl(url);
                }
            } else if (isRadioAndTelevision()) {
                if (radioTelevisionBean != null) {
                    radioTelevisionBean.setUrl(url);
                }
            } else if (contentType == 30) {
                if (uarDataBean != null) {
                    uarDataBean.setUrl(url);
                }
            } else if (contentType == 999) {
                if (newsRecommBean != null) {
                    newsRecommBean.setUrl(url);
                }
            } else if (contentType == 41) {
                this.url = url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeString(this.contentId);
        dest.writeString(this.carouselImgUrl);
        dest.writeString(this.carouselColor);
        dest.writeString(this.carouselPicRatio);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.position);
        dest.writeInt(this.liveCount);
        dest.writeInt(this.signType);
        dest.writeInt(this.isTop);
        dest.writeInt(this.isFreeze);
        dest.writeLong(this.readTime);
        dest.writeByte(this.notShowCarouseTitle ? (byte) 1 : (byte) 0);
        dest.writeValue(this.sort);
        dest.writeString(this.detailJsonPath);
        dest.writeParcelable(this.articleBean, flags);
        dest.writeParcelable(this.topicBean, flags);
        dest.writeParcelable(this.liveBean, flags);
        dest.writeParcelable(this.newLiveBean, flags);
        dest.writeParcelable(this.mediaBean, flags);
        dest.writeParcelable(this.styleCardBean, flags);
        dest.writeParcelable(this.uarDataBean, flags);
        dest.writeParcelable(this.serviceBean, flags);
        dest.writeParcelable(this.miniProgramBean, flags);
        dest.writeParcelable(this.subscribeBean, flags);
        dest.writeParcelable(this.subscribeQABean, flags);
        dest.writeParcelable(this.pageInfoBean, flags);
        dest.writeParcelable(this.newsRecommBean, flags);
        dest.writeParcelable(this.advertBean, flags);
        dest.writeParcelable(this.radioTelevisionBean, flags);
        dest.writeParcelable(this.tvRadioProgramBean, flags);
        dest.writeString(this.txt);
        dest.writeInt(this.visitCount);
        dest.writeString(this.siteId);
        dest.writeParcelable(this.result, flags);
        dest.writeString(this.topicChildID);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.carouselImg);
        // A null list is written as a -1 marker so the reader restores null.
        dest.writeTypedList(this.leaderCardBeans);
        dest.writeInt(this.paramIdx);
        // The count comes first so the reader knows how many key/value pairs follow. A null map
        // writes 0 and no pairs.
        dest.writeInt(this.channelCoverImgs == null ? 0 : channelCoverImgs.size());
        if (channelCoverImgs != null) {
            for (Map.Entry<String, String> entry : channelCoverImgs.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.mediaContent);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaLogo);
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fixed ? (byte) 1 : (byte) 0);
        dest.writeString(this.channelId);
        dest.writeByte(this.isCombinationNews ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by CREATOR. It reads fields in exactly the order writeToParcel writes them, the same
     * sequence readFromParcel uses.
     */
    public NewsItemBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.contentId = in.readString();
        this.carouselImgUrl = in.readString();
        this.carouselColor = in.readString();
        this.carouselPicRatio = in.readString();
        this.commentCount = in.readInt();
        this.praiseCount = in.readInt();
        this.shareCount = in.readInt();
        this.position = in.readInt();
        this.liveCount = in.readInt();
        this.signType = in.readInt();
        this.isTop = in.readInt();
        this.isFreeze = in.readInt();
        this.readTime = in.readLong();
        this.notShowCarouseTitle = in.readByte() != 0;
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.detailJsonPath = in.readString();
        this.articleBean = in.readParcelable(NewsArticleBean.class.getClassLoader());
        this.topicBean = in.readParcelable(NewsTopicBean.class.getClassLoader());
        this.liveBean = in.readParcelable(NewsLiveBean.class.getClassLoader());
        this.newLiveBean = in.readParcelable(LiveNewBean.class.getClassLoader());
        this.mediaBean = in.readParcelable(MediaBean.class.getClassLoader());
        this.styleCardBean = in.readParcelable(StyleCardBean.class.getClassLoader());
        this.uarDataBean = in.readParcelable(UarDataBean.class.getClassLoader());
        this.serviceBean = in.readParcelable(ServiceBean.class.getClassLoader());
        this.miniProgramBean = in.readParcelable(MiniProgramBean.class.getClassLoader());
        this.subscribeBean = in.readParcelable(SubscribeBean.class.getClassLoader());
        this.subscribeQABean = in.readParcelable(SubscribeQABean.class.getClassLoader());
        this.pageInfoBean = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.newsRecommBean = in.readParcelable(NewsRecommBean.class.getClassLoader());
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
        this.radioTelevisionBean = in.readParcelable(RadioTelevisionBean.class.getClassLoader());
        this.tvRadioProgramBean = in.readParcelable(TelevisionRadioProgramBean.class.getClassLoader());
        this.txt = in.readString();
        this.visitCount = in.readInt();
        this.siteId = in.readString();
        this.result = in.readParcelable(OtherSiteResult.class.getClassLoader());
        this.topicChildID = in.readString();
        this.isSelect = in.readByte() != 0;
        this.carouselImg = in.readString();
        this.leaderCardBeans = in.createTypedArrayList(LeaderBean.CREATOR);
        this.paramIdx = in.readInt();
        int channelCoverImgsSize = in.readInt();
        // Rebuilds the map pair by pair. HashMap iteration order on the writing side does not
        // matter, because entries are re-inserted by key.
        this.channelCoverImgs = new HashMap<>(channelCoverImgsSize);
        for (int i = 0; i < channelCoverImgsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            channelCoverImgs.put(key, value);
        }
        this.mediaContent = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaLogo = in.readString();
        this.isRecommend = in.readByte() != 0;
        this.fixed = in.readByte() != 0;
        this.channelId = in.readString();
        this.isCombinationNews = in.readByte() != 0;
    }

}
