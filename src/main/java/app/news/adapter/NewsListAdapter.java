/*
 * Maps each news feed item to a numeric view type, and maps each view type to a layout and
 * view-holder class for a multi-type list adapter. It also keeps per-item counters and extra JSON
 * keyed by item id, which rows read through getters. The constructor registers every view type.
 * Some registrations depend on the app theme, the site variant or feature flags. Type selection
 * happens in getItemType, which routes every item through getItemViewType2. getItemLayoutRes sends
 * any type without a registration to the no-picture layout. mergeProperties, updateProperties and
 * updateExtra change the shared maps and then ask the list to rebind its rows with a payload.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.CarouselCombinationStyleCardHolder;
import com.dravator.basic.core.holder.CarouselWindowStyleCardHolder;
import com.dravator.basic.core.holder.CityInfoPortHolder;
import com.dravator.basic.core.holder.CloudRctStyleHolder;
import com.dravator.basic.core.holder.CombinationStyleHolder;
import com.dravator.basic.core.holder.HjTopicStyleHolder;
import com.dravator.basic.core.holder.JYVerticalTopicHolder;
import com.dravator.basic.core.holder.LeaderCardHolder;
import com.dravator.basic.core.holder.LeaderStyleCardHolder;
import com.dravator.basic.core.holder.MinshengExpressStyleHolder;
import com.dravator.basic.core.holder.MultiTvChannelStyleHolder;
import com.dravator.basic.core.holder.NewsAdvertPictureHolder;
import com.dravator.basic.core.holder.NewsAdvertVideoHolder;
import com.dravator.basic.core.holder.NewsBigPicBHTopicHolder;
import com.dravator.basic.core.holder.NewsBigPicHolder;
import com.dravator.basic.core.holder.NewsBigPicNewLiveHolder;
import com.dravator.basic.core.holder.NewsBigPicTVLiveHolder;
import com.dravator.basic.core.holder.NewsBigPicTVReviewHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoHorizontalHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoStandardHolder;
import com.dravator.basic.core.holder.NewsFlashHotHolder;
import com.dravator.basic.core.holder.NewsFlashInsertHolder;
import com.dravator.basic.core.holder.NewsFlashPicsHolder;
import com.dravator.basic.core.holder.NewsFlashSpecialFocusHolder;
import com.dravator.basic.core.holder.NewsFlashTodayHolder;
import com.dravator.basic.core.holder.NewsFourPicHolder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle4Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyleYWHolder;
import com.dravator.basic.core.holder.NewsHotPicRightHolder;
import com.dravator.basic.core.holder.NewsHotTalkPicRightHolder;
import com.dravator.basic.core.holder.NewsLifeCircleHolder;
import com.dravator.basic.core.holder.NewsMultiChannel1Holder;
import com.dravator.basic.core.holder.NewsMultiChannel2Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_1Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_2Holder;
import com.dravator.basic.core.holder.NewsMultiChannel4Holder;
import com.dravator.basic.core.holder.NewsMultiChannelHolder;
import com.dravator.basic.core.holder.NewsNRRPicHolder;
import com.dravator.basic.core.holder.NewsNoPicHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashCKHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashDGHotHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle2Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle3Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle4Holder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsRecommendVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsShortVideoHolder;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsStyleCardActivityHolder;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.holder.NewsSubscribeLiveHolder;
import com.dravator.basic.core.holder.NewsSubscribeQAHolder;
import com.dravator.basic.core.holder.NewsSubscribeTakeHandHolder;
import com.dravator.basic.core.holder.NewsThreePicHolder;
import com.dravator.basic.core.holder.NewsThreePicL1R2Holder;
import com.dravator.basic.core.holder.NewsTopicBannerHolder;
import com.dravator.basic.core.holder.NewsTopicBannerStyleCardHolder;
import com.dravator.basic.core.holder.NewsTwoPicHolder;
import com.dravator.basic.core.holder.NewsTwoVerticalPhotoHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.NewsVideoListHolder;
import com.dravator.basic.core.holder.NewsVideoPicRightHolder;
import com.dravator.basic.core.holder.ServiceItemBigPicHolder;
import com.dravator.basic.core.holder.ServiceNoPicHolder;
import com.dravator.basic.core.holder.ServicePictureHolder;
import com.dravator.basic.core.holder.ServiceStyleHolder;
import com.dravator.basic.core.holder.SubstationHolder;
import com.dravator.basic.core.holder.TopicFlashHolder;
import com.dravator.basic.core.holder.TopicNoPicHolder;
import com.dravator.basic.core.holder.TopicStyleHolder;
import com.dravator.basic.core.holder.TopicStyleJiaXiuHolder;
import com.dravator.basic.core.holder.TopicTimelineHolder;
import com.dravator.basic.core.holder.TopicWithPicRootHolder;
import com.dravator.basic.core.holder.TopicWithPicRootJiaXiuHolder;
import com.dravator.basic.core.holder.VerticalVideoHolder;
import com.dravator.basic.core.holder.WeatherStyleCardHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Multi-type adapter over NewsItemBean rows. Its view types come from getItemViewType2 and its
 * holders from the registrations made in the constructor.
 */
public class NewsListAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Adapter-wide pattern, separate from each item's own pattern. When set to 101, every article
     * with content type 4 gets view type 101 (NewsVideoListHolder), whatever its own pattern says.
     */
    public int listPattern;
    /**
     * Counters keyed by bean id; topic items (content type 6) are looked up by their content id
     * instead. setPropertiesMap replaces it, mergeProperties only raises counts, and
     * updateProperties overwrites an entry.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();
    /**
     * Extra JSON per item id, read through getExtra and merged key by key in updateExtra.
     */
    public HashMap<String, JsonObject> extraMap = new HashMap<>();
    public ChannelBean channel;
    public boolean hideDivider;
    public boolean enableCollect;
    /**
     * Payload codes sent with notifyItemRangeChanged so bound rows can refresh only what changed;
     * updateExtra sends PAYLOAD_EXTRA_CHANGE.
     */
    public static int PAYLOAD_EXTRA_CHANGE = 1004, PAYLOAD_PRAISE_CHANGE = 1010, PAYLOAD_COLLECT_CHANGE = 1011, PAYLOAD_SHARE_CHANGE = 1012;
    public static int PAYLOAD_PROPERTIES_CHANGE = 1013;
    public static String AUDIO_PLAY_PAYLOAD = "PAYLOAD_AUDIO_PLAY_CHANGE";
    /**
     * 1000 and 1001 are the same values getItemViewType2 returns for hot-tagged items, and they
     * are registered to the two hot holders in the constructor.
     */
    public static int TYPE_HOT_PIC = 1000, TYPE_HOT_TALK = 1001, TYPE_HOT_SPECIAL = 1002, TYPE_HOT_LIVE = 1003;
    public boolean loading;
    /**
     * Read once when the adapter is built. Later theme changes do not reach icons tinted by this
     * instance.
     */
    public final int themeColor = AppThemeInstance.getInstance().getThemeColor();
    public int commentLimit;

    public int listMode;


    /**
     * True only on variant G1 and only when the item is an activity article or a new live link. On
     * every other variant it is false, whatever the item holds.
     */
    public boolean isActivityOrLive(NewsItemBean item) {
        return SiteConfigHelper.isVariantG1() && (item.isActivityArticle() || item.isNewLiveLink());
    }

    /**
     * Delegates to the base adapter's holder lookup and passes the channel id along with the view
     * type.
     */
    public BaseItemBinder getViewHolder(int type, String channelId) {
        return getHolder(type, channelId);
    }

    /**
     * Each channel getter returns a fallback when no channel has been set: an empty string for
     * text values, -1 for the type.
     */
    public String getChannelAlias() {
        if (channel != null)
            return channel.getAlias();
        return "";
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public String getChannelId() {
        if (channel != null)
            return channel.getId();
        return "";
    }

    public String getChannelName() {
        if (channel != null)
            return channel.getName();
        return "";
    }

    /**
     * -1 is the sentinel for "no channel", so callers comparing channel types must treat it as a
     * missing channel.
     */
    public int getChannelType() {
        if (channel != null)
            return channel.getChannelType();
        return -1;
    }

    /**
     * Tints the filled collect icon with the theme colour on all variants except T. SRC_ATOP keeps
     * the icon's shape and alpha and replaces its colour.
     */
    public Drawable getCollectedIcon() {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_collected);
        if (drawable != null && !SiteConfigHelper.isVariantT())
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Item identity for the base adapter is the item id alone, so two items sharing an id share a
     * key.
     */
    @Override
    public String getItemKey(NewsItemBean item) {
        return item.getId();
    }

    /**
     * Same tinting rule as getCollectedIcon: theme colour everywhere except variant T. The plain
     * no-like icon in getNoLikeIcon is never tinted.
     */
    public Drawable getLikeIcon() {
        Drawable drawable = ColorUtils.getDrawable(context, R.drawable.icon_like_60);
        if (drawable != null && !SiteConfigHelper.isVariantT())
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public int getListMode() {
        return listMode;
    }

    /**
     * Returns null both when the map is absent and when the id has no entry.
     */
    public JsonObject getExtra(String id) {
        return extraMap == null ? null : extraMap.get(id);
    }

    /**
     * Looks up counters in the current map; topic items (content type 6) use their content id as
     * the key. On a miss it returns a new bean built from the item id. That bean is not put into
     * the map, so changes to it are lost. Example: a type 6 item with id "a" and content id "b" is
     * looked up under "b", and on a miss it gets a fresh bean for "a".
     */
    public NewsPropertiesBean getProperties(NewsItemBean item) {
        HashMap<String, NewsPropertiesBean> map = getPropertiesMap();
        if (map != null) {
            NewsPropertiesBean propertiesBean = map.get((item.getContentType() == 6) ? item.getContentId() : item.getId());
            if (propertiesBean != null)
                return propertiesBean;
        }
        return new NewsPropertiesBean(item.getId());
    }

    /**
     * Wraps the id in a temporary NewsItemBean so the same lookup and fallback as getProperties
     * apply.
     */
    public NewsPropertiesBean getPropertiesById(String id) {
        return getProperties(new NewsItemBean(id, 1));
    }

    public Drawable getCollectIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_collect);
    }

    public Drawable getNoLikeIcon() {
        return ColorUtils.getDrawable(context, R.drawable.icon_no_like_60);
    }

    public int getCommentLimit() {
        return commentLimit;
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    public int getListPattern() {
        return listPattern;
    }

    /**
     * The base adapter asks here for each item's type; the decision lives entirely in
     * getItemViewType2.
     */
    @Override
    public int getItemType(NewsItemBean item) {
        return getItemViewType2(item);
    }

    /**
     * Picks the view type in three steps: the hot-tally check first, then content type, then the
     * item's own list pattern, with site-variant overrides along the way. The local listPattern
     * starts at 103 and hides the field of the same name. The field is read as this.listPattern,
     * and only for content type 4. Several branches return early and skip the final check at the
     * end.
     */
    public int getItemViewType2(NewsItemBean item) {
        if (item == null)
            return 4;
        // 103 is the result when no branch assigns. This happens for content type 13 or 18 whose
        // pattern is 10.
        int listPattern = 103;
        String tally = item.getTally();
        // 三天内带热点或热议标签的资讯使用热点样式
        if (SiteConfigHelper.isVariantT() && !TextUtils.isEmpty(tally) && (tally.contains("今日全网热点") || tally.contains("热议")) && System.currentTimeMillis() - DateUtils2.parseTimestamp(item.getPublishTime()) <= 3 * 24 * 3600 * 1000) {
            if (tally.contains("今日全网热点"))
                return 1000;
            if (tally.contains("热议"))
                return 1001;
        }
        // Among articles, NRR items are tested first and always get 501, whatever their pattern.
        if (item.isArticle()) {
            if (item.isNRR())
                return 501;
            // With the adapter field at 101, the video list wins. Otherwise patterns 10 and 8
            // become 103. On variant G2, combination news instead returns 103 * 100 + 1 = 10301,
            // which is registered to NewsHorVideoStyle4Holder.
            if (item.getContentType() == 4) {
                if (this.listPattern == 101) {
                    listPattern = 101;
                } else if (item.getMListpattern() == 10 || item.getMListpattern() == 8) {
                    if (item.isCombinationNews() && SiteConfigHelper.isVariantG2())
                        return 103 * 100 + 1;
                    listPattern = 103;
                } else {
                    listPattern = item.getMListpattern();
                }
            } else if (item.getContentType() == 2 && item.getMListpattern() == 3) {
                if (SiteConfigHelper.isVariantF())
                    listPattern = item.getMListpattern();
                else
                    listPattern = 301;
            } else {
                listPattern = item.getMListpattern();
            }
        } else if (item.getContentType() == 6) {
            if (item.getMListpattern() == 9) {
                // 专题
                NewsTopicBean topicBean = item.getTopicBean();
                if (topicBean.getCoverStyle() == 1)
                    return 91;
                else if (topicBean.getCoverStyle() == 2)
                    if (SiteConfigHelper.isVariantF())
                        return 9201;
                    else
                        return 92;
                else
                    listPattern = item.getMListpattern();
            } else {
                // Topic items with any pattern other than 9 return here directly, so the positive
                // check at the end does not apply. On variant L1, pattern 7 is remapped to 700,
                // the BH topic big-picture layout.
                listPattern = item.getMListpattern();
                if (SiteConfigHelper.isVariantL1())
                    if (listPattern == 7)
                        listPattern = 700;
                return listPattern;
            }
        } else if (item.getContentType() == 7 || item.isActivity()) {
            listPattern = item.getMListpattern();
        } else if (item.getContentType() == 11) {
            listPattern = item.getMListpattern();
        } else if (item.getContentType() == 14) {
            // Content type 14 folds patterns 10 and 8 into 103, as articles do.
            if (item.getMListpattern() == 10 || item.getMListpattern() == 8) {
                listPattern = 103;
            } else {
                listPattern = item.getMListpattern();
            }
        } else if (item.getContentType() == 15) {
            listPattern = item.getMListpattern();
        } else if (item.getContentType() == 13 || item.getContentType() == 18) {
            // Pattern 8 becomes 504 (take-hand holder), and pattern 10 leaves the default 103. Any
            // other pattern passes through unchanged.
            if (item.getMListpattern() == 8)
                listPattern = 504;
            else if (item.getMListpattern() != 10)
                listPattern = item.getMListpattern();
        } else if (item.getContentType() == 17) {
            listPattern = 17;
        } else if (item.getContentType() == 20) {
            // 运营卡片
            StyleCardBean cardBean = item.getStyleCardBean();
            // Style cards are routed by card type. For type 1, the channel code then chooses among
            // the flash and substation variants.
            int styleType = cardBean.getCardType();
            int styleShowType = cardBean.getShowType();
            int styleListshowtype = cardBean.getNewsType();
            String styleChannelId = cardBean.getChannelCode();
            // Exact channel codes are tested before prefixes, and the order matters. Example:
            // "dzbl_7_1_stylecard_flash_tbgz" gives 20109, any other code starting with "dzbl"
            // gives 20107, and a code matching none of them falls to the news-type test below.
            if (styleType == 1) {
                if (TextUtils.equals(styleChannelId, "dravator_topic_ztq")) {
                    listPattern = 20105;
                } else if (styleChannelId.startsWith("quanmeifenzhan")) {
                    listPattern = 20104;
                } else {
                    if (TextUtils.equals(styleChannelId, "guiyangjiaxiu24h") || TextUtils.equals(styleChannelId, "zhangjiajie24h")) {
                        listPattern = 20102;
                    } else if (TextUtils.equals(styleChannelId, "guiyangjiaxiurebang") || TextUtils.equals(styleChannelId, "zhangjiajierebang")) {
                        listPattern = 20103;
                    } else if (TextUtils.equals(styleChannelId, "dgrwb_tw")) {
                        listPattern = 20106;
                    } else if (styleChannelId.startsWith("dzbl")) {
                        if (TextUtils.equals(styleChannelId, "dzbl_7_1_stylecard_flash_tbgz")) {
                            listPattern = 20109;
                        } else {
                            listPattern = 20107;
                        }
                    } else if (styleChannelId.startsWith("channelinsert")) {
                        listPattern = 20108;
                    } else {
                        // News type 2 gives the hot flash card 20101. Everything else gives 201,
                        // whose layout and holder were picked in the constructor from the
                        // fast-flash style setting.
                        if (styleListshowtype == 2) {
                            listPattern = 20101;
                        } else
                            listPattern = 201;
                    }
                }
            } else if (styleType == 2) {
                listPattern = 202;
            } else if (styleType == 3) {
                listPattern = 203;
            } else if (styleType == 4) {
                listPattern = 204;
            } else if (styleType == 5) {
                // 0x07 and 0x02 are simply 7 and 2. Show type 7 gives the banner card 2053, show
                // type 2 gives 2052, and any other show type gives the no-picture topic card 2051.
                if (0x07 == styleShowType) {
                    listPattern = 2053;
                } else if (0x02 == styleShowType) {
                    listPattern = 2052;
                } else listPattern = 2051;
            } else if (styleType == 6) {
                listPattern = 206;
            } else if (styleType == 7) {
                listPattern = 207;
            } else if (styleType == 8) {
                listPattern = 208;
            } else if (styleType == 9) {
                //同城资讯
                listPattern = 209;
            } else if (styleType == 10) {
                // Show type 5 gives the standard carousel (213), show type 6 gives the horizontal
                // carousel (214), and anything else falls back to the no-picture type 4.
                if (styleShowType == 5) {
                    listPattern = 213;
                } else if (styleShowType == 6) {
                    listPattern = 214;
                } else
                    listPattern = 4;
            } else if (styleType == 11) {
                listPattern = 215;
            } else if (styleType == 12) {
                // Only when the feature flag is on. News type 2 gives 218. News type 3 splits on
                // typography: 3 or 4 gives 221, 2 gives 220, and others give 219. Any other news
                // type gives 217, and with the flag off the result is 216. Example: news type 3
                // with typography 4 gives 221, which is NewsMultiChannel4Holder.
                if (AppFeatureConfig.isEnabledAlways()) {
                    int listShowType = cardBean.getNewsType();
                    int typographyStyles = cardBean.getTypographyStyles();
                    if (listShowType == 2) {
                        listPattern = 218;
                    } else if (listShowType == 3) {
                        if (typographyStyles == 3 || typographyStyles == 4) {
                            listPattern = 221;
                        } else if (typographyStyles == 2) {
                            listPattern = 220;
                        } else
                            listPattern = 219;
                    } else
                        listPattern = 217;
                } else listPattern = 216;
            } else if (styleType == 13) {
                listPattern = 222;
            } else if (styleType == 16) {
                // 活动样式
                listPattern = 223;
            } else if (styleType == 17) {
                // 领导样式
                listPattern = 224;
            } else if (styleType == 18) {
                // 橱窗样式
                listPattern = 225;
            } else if (styleType == 19) {
                // 二合一卡片样式
                if (cardBean.getCombinationType() == 2) {
                    listPattern = 227;
                } else {
                    listPattern = 226;
                }
            } else if (styleType == 20) {
                listPattern = 228;
            } else if (styleType == 22) {
                // 天气新闻
                listPattern = 229;
            } else if (styleType == 30) {
                listPattern = 230;
            } else
                listPattern = 4;
        } else if (item.getContentType() == 21 || item.getContentType() == 55) {
            // The pattern is tested before the content type, so a type 55 item with pattern 1
            // still gets 211. Type 55 reaches 550 only when its pattern is neither 1 nor 10, and
            // type 21 gets 210 in that case.
            if (1 == item.getMListpattern())
                listPattern = 211;
            else if (10 == item.getMListpattern())
                listPattern = 212;
            else if (item.getContentType() == 55)
                listPattern = 550;
            else
                listPattern = 210;
        } else if (item.getContentType() == 30) {
            // The pattern comes from the nested bean, not the item: 4 gives 30, 1 gives 31, 3
            // gives 32. A missing bean or any other pattern gives 4.
            UarDataBean uarDataBean = item.getUarDataBean();
            if (uarDataBean != null) {
                if (uarDataBean.getmListpattern() == 4)
                    listPattern = 30;
                else if (uarDataBean.getmListpattern() == 1)
                    listPattern = 31;
                else if (uarDataBean.getmListpattern() == 3)
                    listPattern = 32;
                else
                    listPattern = 4;
            } else
                listPattern = 4;

        } else if (item.getContentType() == 22 || item.getContentType() == 23 || item.getContentType() == 26 || item.getContentType() == 27) {
            // These content types use their own pattern unchanged.
            listPattern = item.getMListpattern();
        } else if (item.getContentType() == 24) {
            // Only patterns 505 and 506 keep their TV live and review layouts; every other pattern
            // becomes the big-picture type 10.
            if (item.getMListpattern() == 505)
                listPattern = 505;
            else if (item.getMListpattern() == 506)
                listPattern = 506;
            else
                listPattern = 10;
        } else if (item.getContentType() == 25) {
            listPattern = 1;
        } else if (item.isSubscribeQA())
            listPattern = 42;
        else if (item.getContentType() == 999) {
            // The picture count decides the layout: none or a null list gives 4, one gives 1, two
            // give 5, three give 3, and four or more give 4. Example: two pictures give 5, which
            // is NewsTwoPicHolder.
            NewsRecommBean newsRecommBean = item.getNewsRecommBean();
            if (newsRecommBean.getPicList() == null || newsRecommBean.getPicList().isEmpty()) {
                listPattern = 4;
            } else if (newsRecommBean.getPicList().size() == 1) {
                listPattern = 1;
            } else if (newsRecommBean.getPicList().size() == 2) {
                listPattern = 5;
            } else if (newsRecommBean.getPicList().size() == 3) {
                listPattern = 3;
            } else
                listPattern = 4;
        } else if (item.getContentType() == 40000) {
            //广告
            AdvertBean advertBean = item.getAdvertBean();
            // A video advert gets 40002 and any other advert 40001. An advert item without its
            // bean gets 4.
            if (advertBean != null) {
                if (advertBean.isVideo())
                    listPattern = 40002;
                else
                    listPattern = 40001;
            } else
                listPattern = 4;

        } else if (item.getContentType() == 53) {
            // Variant G2 returns 503 directly and ignores the live bean. Elsewhere the live bean's
            // own pattern is used, or 4 if there is no bean.
            if (SiteConfigHelper.isVariantG2())
                return 503;
            LiveNewBean liveNewBean = item.getNewLiveBean();
            if (liveNewBean != null) {
                listPattern = liveNewBean.getmListpattern();
            } else
                listPattern = 4;

        } else if (item.getContentType() == 6000) {
            //领导信息卡片
            listPattern = 6000;
        } else
            listPattern = 4;
        // Any result reaching this line that is zero or negative, or that belongs to content type
        // 1005, becomes 4. The early returns above bypass this check.
        return listPattern > 0 && item.getContentType() != 1005 ? listPattern : 4;
    }

    public boolean isHideDivider() {
        return hideDivider;
    }

    public boolean isEnableCollect() {
        return enableCollect;
    }

    /**
     * For a known id, copies each key of the incoming object into the stored JSON as a string,
     * overwriting existing keys. Example: stored {"a":"1"} merged with {"a":2,"b":"x"} becomes
     * {"a":"2","b":"x"}. If the stored value is null, nothing is merged. A new id stores the
     * incoming object itself. Every row is then rebound with PAYLOAD_EXTRA_CHANGE, not only the
     * row for this id.
     */
    public void updateExtra(String id, JsonObject object) {
        if (extraMap != null) {
            if (extraMap.containsKey(id)) {
                JsonObject jsonObject = extraMap.get(id);
                if (jsonObject != null)
                    for (String key : object.keySet()) {
                        jsonObject.addProperty(key, object.get(key).getAsString());
                    }
            } else
                extraMap.put(id, object);
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), PAYLOAD_EXTRA_CHANGE);
        }
    }


    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    public void setCommentLimit(int commentLimit) {
        this.commentLimit = commentLimit;
    }

    public void setEnableCollect(boolean enableCollect) {
        this.enableCollect = enableCollect;
    }

    /**
     * Replaces the map reference without notifying the list, so visible rows show old counts until
     * they are bound again.
     */
    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    /**
     * Setting 101 forces the video-list type for content type 4 articles. It triggers no rebind;
     * it takes effect when types are next computed.
     */
    public void setListPattern(int listPattern) {
        this.listPattern = listPattern;
    }

    /**
     * Merges fetched counters so that the five counts only ever grow. Each stored count takes the
     * larger of the stored and incoming values, and other fields of an existing bean are left
     * alone. An id that is missing, or mapped to null, takes the incoming bean as is. Example:
     * stored read 10 and praise 5, incoming read 8 and praise 7, gives read 10 and praise 7. One
     * range notification follows the loop, and only when the list was non-empty.
     */
    public void mergeProperties(NewsPropertiesResult result) {
        if (result == null)
            return;
        List<NewsPropertiesBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsPropertiesBean propertiesBean : list) {
                String id = propertiesBean.getBeanId();
                if (propertiesMap.containsKey(id)) {
                    NewsPropertiesBean bean = propertiesMap.get(id);
                    if (bean != null) {
                        if (bean.getReadCount() < propertiesBean.getReadCount())
                            bean.setReadCount(propertiesBean.getReadCount());
                        if (bean.getVisitCount() < propertiesBean.getVisitCount())
                            bean.setVisitCount(propertiesBean.getVisitCount());
                        if (bean.getPraiseCount() < propertiesBean.getPraiseCount())
                            bean.setPraiseCount(propertiesBean.getPraiseCount());
                        if (bean.getCommentCount() < propertiesBean.getCommentCount())
                            bean.setCommentCount(propertiesBean.getCommentCount());
                        if (bean.getShareCount() < propertiesBean.getShareCount())
                            bean.setShareCount(propertiesBean.getShareCount());
                    } else {
                        propertiesMap.put(id, propertiesBean);
                    }
                } else {
                    propertiesMap.put(id, propertiesBean);
                }
            }
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), TYPE_HOT_TALK);
        }
    }

    /**
     * Unlike mergeProperties, this replaces the entry outright, so counts can go down. The list is
     * notified only when it holds data.
     */
    public void updateProperties(NewsPropertiesBean newData) {
        String id = newData.getBeanId();
        propertiesMap.put(id, newData);
        if (getData().size() > 0)
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), TYPE_HOT_TALK);
    }

    /**
     * Clicks on style cards of card type 30 (view type 230, MultiTvChannelStyleHolder) are
     * swallowed here, so the base click handling never runs for them.
     */
    @Override
    public void setOnItemClick(View view, int position) {
        NewsItemBean item = getItem(position);
        if (item != null && item.getContentType() == 20 && item.getStyleCardBean() != null && item.getStyleCardBean().getCardType() == 30)
            return;
        super.setOnItemClick(view, position);
    }

    /**
     * A result of 0 means the type was never registered. The type is then registered on the spot
     * to the no-picture holder, so creating a holder for it succeeds, and the no-picture layout is
     * returned. Example: a pass-through pattern such as 11 has no registration and renders as a
     * no-picture row.
     */
    @Override
    public int getItemLayoutRes(int viewType) {
        int res = super.getItemLayoutRes(viewType);
        if (res == 0)
            registerHolder(viewType, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        return res == 0 ? R.layout.news_item_no_pic : res;
    }

    /**
     * Registrations must all exist before the list asks for layouts, so they happen in the
     * constructor. Several view types share one layout but bind through different holders.
     */
    public NewsListAdapter(Context context) {
        super(context);
        // Theme list type 2 uses right-side image layouts, and any other theme uses left-side
        // ones. Type 100 is registered only in the right-side branch; elsewhere it reaches the
        // fallback in getItemLayoutRes.
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
            registerHolder(1, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerHolder(100, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerHolder(105, R.layout.news_item_short_video_right, NewsShortVideoHolder.class);
            registerHolder(31, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerHolder(211, R.layout.service_item_photo_right, ServicePictureHolder.class);
        } else {
            registerHolder(1, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerHolder(105, R.layout.news_item_short_video_left, NewsShortVideoHolder.class);
            registerHolder(31, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerHolder(211, R.layout.service_item_photo_left, ServicePictureHolder.class);
        }
        // Type 4 is the fallback used throughout getItemViewType2 and getItemLayoutRes. Types 30
        // and 550 reuse its layout or holder style.
        registerHolder(4, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        registerHolder(5, R.layout.news_item_two_photo, NewsTwoPicHolder.class);
        registerHolder(3, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerHolder(6, R.layout.news_item_four_photo, NewsFourPicHolder.class);
        registerHolder(301, R.layout.news_item_three_photo_left1_right2, NewsThreePicL1R2Holder.class);
        registerHolder(2, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerHolder(15, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerHolder(7, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerHolder(700, R.layout.news_item_one_photo_big_bh_topic, NewsBigPicBHTopicHolder.class);
        registerHolder(10, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerHolder(505, R.layout.news_item_one_photo_big_xa_tv_live, NewsBigPicTVLiveHolder.class);
        registerHolder(506, R.layout.news_item_one_photo_big_xa_tv_review, NewsBigPicTVReviewHolder.class);
        registerHolder(503, R.layout.news_item_one_photo_big_new_live, NewsBigPicNewLiveHolder.class);
        registerHolder(501, R.layout.news_item_nuan_rong_rong, NewsNRRPicHolder.class);
        // On variant D1, the horizontal video type 103 uses one of two styles chosen by a feature
        // setting; all other variants use the plain video holder.
        if (SiteConfigHelper.isVariantD1()) {
            if (AppFeatureConfig.getYwHVideoStyle() == 2)
                registerHolder(103, R.layout.news_item_hor_video_style_yw, NewsHorVideoStyleYWHolder.class);
            else
                registerHolder(103, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
        } else
            registerHolder(103, R.layout.news_item_video, NewsVideoHolder.class);
        registerHolder(10301, R.layout.news_item_hor_video_style_4, NewsHorVideoStyle4Holder.class);
        registerHolder(23, R.layout.news_item_video, NewsVideoHolder.class);
        registerHolder(8, R.layout.item_vertical_video, VerticalVideoHolder.class);
        registerHolder(13, R.layout.news_item_one_photo_right, NewsVideoPicRightHolder.class);
        registerHolder(14, R.layout.news_item_video, NewsVideoHolder.class);
        registerHolder(504, R.layout.item_subscribe_take_hand, NewsSubscribeTakeHandHolder.class);
        registerHolder(17, R.layout.item_subscribe_live_video, NewsSubscribeLiveHolder.class);
        registerHolder(42, R.layout.item_subscribe_qa, NewsSubscribeQAHolder.class);
        // The fast-flash style setting fixes both the layout and the holder for 201. Styles 2 to 4
        // share one holder with different layouts, and styles 5 and 6 share another.
        switch (AppFeatureConfig.getFastFlashStyle()) {
            case 1:
                registerHolder(201, R.layout.news_item_flash_ck, NewsRecommendFlashCKHolder.class);
                break;
            case 2:
                registerHolder(201, R.layout.news_item_flash_style4, NewsRecommendFlashStyle4Holder.class);
                break;
            case 3:
                registerHolder(201, R.layout.news_item_flash_style_eeds, NewsRecommendFlashStyle4Holder.class);
                break;
            case 4:
                registerHolder(201, R.layout.layout_today_news, NewsRecommendFlashStyle4Holder.class);
                break;
            case 5:
                registerHolder(201, R.layout.layout_today_news, NewsFlashTodayHolder.class);
                break;
            case 6:
                registerHolder(201, R.layout.layout_flash_news_jy, NewsFlashTodayHolder.class);
                break;
            default:
                registerHolder(201, R.layout.news_item_flash, NewsRecommendFlashHolder.class);
                break;
        }
        registerHolder(20101, R.layout.news_item_flash_style1, NewsFlashHotHolder.class);
        registerHolder(20102, R.layout.news_item_flash_style2, NewsRecommendFlashStyle2Holder.class);
        registerHolder(20103, R.layout.news_item_flash_style3, NewsRecommendFlashStyle3Holder.class);
        registerHolder(20106, R.layout.news_item_flash_dg_hot, NewsRecommendFlashDGHotHolder.class);
        registerHolder(20107, R.layout.news_item_flash_pics, NewsFlashPicsHolder.class);
        registerHolder(20108, R.layout.news_item_flash_insert_news, NewsFlashInsertHolder.class);
        registerHolder(20109, R.layout.news_item_flash_special_focus_pzh, NewsFlashSpecialFocusHolder.class);
        registerHolder(20104, R.layout.service_item_style_card_fz, SubstationHolder.class);
        registerHolder(202, R.layout.news_item_recommend_video, NewsRecommendHorizontalVideoHolder.class);
        registerHolder(203, R.layout.news_item_recommend_video, NewsRecommendVerticalVideoHolder.class);
        registerHolder(204, R.layout.news_item_recommend_video, NewsSubRecommendHolder.class);
        registerHolder(20105, R.layout.topic_item_new_style, TopicFlashHolder.class);
        registerHolder(2051, R.layout.topic_item_new_style, TopicNoPicHolder.class);
        // Variants O and Z2 bind 2052 through the JiaXiu root holder; every other variant uses the
        // standard root holder.
        registerHolder(2052, R.layout.topic_item_new_style, (!SiteConfigHelper.isVariantO() && !SiteConfigHelper.isVariantZ2()) ? TopicWithPicRootHolder.class : TopicWithPicRootJiaXiuHolder.class);
        registerHolder(2053, R.layout.news_item_topic_banner_style_card, NewsTopicBannerStyleCardHolder.class);
        registerHolder(206, R.layout.service_item_style_card_one, ServiceStyleHolder.class);
        registerHolder(207, R.layout.service_item_style_card_one, MinshengExpressStyleHolder.class);
        registerHolder(208, R.layout.service_item_style_card_one, CloudRctStyleHolder.class);
        registerHolder(209, R.layout.news_item_flash_style4, CityInfoPortHolder.class);
        registerHolder(213, R.layout.news_item_photo_carousel_standard, NewsCarouselPhotoStandardHolder.class);
        registerHolder(214, R.layout.news_item_photo_carousel_horizontal, NewsCarouselPhotoHorizontalHolder.class);
        registerHolder(215, R.layout.news_item_photo_two_vertical, NewsTwoVerticalPhotoHolder.class);
        registerHolder(216, R.layout.news_item_multi_channel, NewsMultiChannelHolder.class);
        registerHolder(217, R.layout.news_item_multi_channel_v2, NewsMultiChannel1Holder.class);
        registerHolder(218, R.layout.news_item_multi_channel_v2, NewsMultiChannel2Holder.class);
        registerHolder(219, R.layout.news_item_multi_channel_v2, NewsMultiChannel3_1Holder.class);
        registerHolder(220, R.layout.news_item_multi_channel_v2, NewsMultiChannel3_2Holder.class);
        registerHolder(221, R.layout.news_item_multi_channel_v4, NewsMultiChannel4Holder.class);
        registerHolder(223, R.layout.news_item_style_card_activity, NewsStyleCardActivityHolder.class);
        registerHolder(222, R.layout.news_item_life_circle, NewsLifeCircleHolder.class);
        registerHolder(224, R.layout.layout_leader_stylecard, LeaderStyleCardHolder.class);
        registerHolder(228, R.layout.news_item_combination_style_vertical, CombinationStyleHolder.class);
        registerHolder(225, R.layout.layout_carousel_window_stylecard, CarouselWindowStyleCardHolder.class);
        registerHolder(226, R.layout.layout_carousel_combination_1_1, CarouselCombinationStyleCardHolder.class);
        registerHolder(227, R.layout.layout_carousel_combination_4_3, CarouselCombinationStyleCardHolder.class);
        registerHolder(229, R.layout.news_item_weather_news_style, WeatherStyleCardHolder.class);
        registerHolder(230, R.layout.news_item_broadcast_style, MultiTvChannelStyleHolder.class);
        registerHolder(1000, R.layout.news_item_hot, NewsHotPicRightHolder.class);
        registerHolder(1001, R.layout.news_item_hot_talk, NewsHotTalkPicRightHolder.class);
        // Vertical topic covers (91) use a separate layout and holder on variant T. Elsewhere
        // variant N chooses the JiaXiu holder.
        if (SiteConfigHelper.isVariantT())
            registerHolder(91, R.layout.news_item_topic_style_vertical_jy, JYVerticalTopicHolder.class);
        else
            registerHolder(91, R.layout.news_item_topic_style_vertical, SiteConfigHelper.isVariantN() ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        // Horizontal topic covers (92) switch to the JiaXiu holder when the horizontal topic style
        // setting is 3. Variant F never reaches 92, because it maps to 9201 instead.
        registerHolder(92, R.layout.news_item_topic_style_horizontal, AppFeatureConfig.getHorizontalTopicStyle() == 3 ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        registerHolder(9201, R.layout.news_item_topic_style_horizontal, HjTopicStyleHolder.class);
        // The timeline topic holder stays the same; only its layout changes on variant D1.
        registerHolder(12, SiteConfigHelper.isVariantD1() ? R.layout.news_item_topic_style_timeline_yw : R.layout.news_item_topic_style_timeline, TopicTimelineHolder.class);
        registerHolder(16, R.layout.news_item_topic_banner, NewsTopicBannerHolder.class);
        registerHolder(101, R.layout.news_item_video_list, NewsVideoListHolder.class);
        registerHolder(30, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        registerHolder(32, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerHolder(210, R.layout.service_item_no_pic, ServiceNoPicHolder.class);
        registerHolder(212, R.layout.service_item_photo_big, ServiceItemBigPicHolder.class);
        registerHolder(550, R.layout.service_item_mini_program_origin, ServiceNoPicHolder.class);
        registerHolder(6000, R.layout.layout_type_leader_detail_card, LeaderCardHolder.class);
        registerHolder(40001, R.layout.layout_advert_picture, NewsAdvertPictureHolder.class);
        registerHolder(40002, R.layout.layout_advert_video, NewsAdvertVideoHolder.class);
    }
}
