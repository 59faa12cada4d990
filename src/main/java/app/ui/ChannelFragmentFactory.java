/*
 * Picks and builds the Fragment that shows one channel tab. It resolves ARouter paths and hands
 * each one a Bundle that carries the ChannelBean under "channel". createChannelFragment first asks
 * createAliasFragment, which tests description prefixes, aliases and the long code in a fixed
 * order. Only when that returns null does it switch on the source type. Link channels go through
 * createLinkFragment, plain news lists through buildNewsPostcard, and radio and TV channels
 * through createRftFragment or createRftTvFragment; site variant and theme settings also shape
 * these routes.
 */
package app.ui;

import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.client.ClientUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import ui.webview.ChannelUrlFragments;
import app.jsbridge.DeepLinkRouter;
import app.jsbridge.SpecialLinkRouter;

public class ChannelFragmentFactory {

    /**
     * Ids of channels whose alias starts with "yypd", added by buildNewsPostcard each time such a
     * channel builds a news-list route. It is static and shared, and nothing in this class removes
     * entries, so building the same channel again adds nothing new.
     */
    public static HashSet<String> yypdChannelIds = new HashSet<>();

    /**
     * Always returns a fragment. It is an alias-specific one when createAliasFragment matches,
     * otherwise one chosen by source type, and a TestFragment naming the type when no route
     * produced a fragment. A null source type is treated as "" and so reaches the default branch.
     */
    public static Fragment createChannelFragment(Context context, ChannelBean channelBean) {
        Fragment fragment = null;
        // This bundle serves only the source-type routes below; createAliasFragment builds its
        // own.
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        fragment = createAliasFragment(context, channelBean);
        if (fragment != null) {
            return fragment;
        }
        String sourceType = channelBean.getSourceType();
        if (sourceType == null) {
            sourceType = "";
        }
        switch (sourceType) {
            case "inner":
            case "topic":
            case "other":
                // 开启推荐
                if (channelBean.isOpenRecommend()) {
                    // Recommendation wins over every other setting of these three source types,
                    // including channel type 3 and the sub-channel flags.
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/RecommendNewsFragment").with(bundle).navigation();
                    break;
                }
                // Channel type 3, or an alias containing "_shushipin" anywhere, selects the
                // vertical short-video feed.
                if (channelBean.getChannelType() == 3 ||
                        (channelBean.getAlias() != null && channelBean.getAlias().contains("_shushipin"))) {
                    fragment = (Fragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment").with(bundle).navigation();
                    break;
                }
                // A channel with isShowSub 0, or any "other" source channel, never gets the
                // sub-channel container; it is routed by channel type instead.
                if (channelBean.getIsShowSub() == 0 || TextUtils.equals(sourceType, "other")) {
                    // Types 2 and 4 go straight to NewsFragment rather than through
                    // buildNewsPostcard, so they skip the index-0 route and the yypd id tracking.
                    if (channelBean.getChannelType() == 2) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
                        break;
                    }
                    if (channelBean.getChannelType() == 4) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
                        break;
                    }
                    if (channelBean.getChannelType() == 5) {
                        // 链接
                        fragment = createLinkFragment(context, channelBean, bundle);
                        break;
                    }
                    // 普通频道列表
                    fragment = (Fragment) buildNewsPostcard(channelBean).with(bundle).navigation();
                    break;
                }
                // Reached only when sub-channels are shown for an inner or topic channel. Styles 1
                // and 3 use the child-channel container, and any other style falls back to the
                // plain list.
                if (channelBean.getSubChannelShowStyle() == 1 ||
                        channelBean.getSubChannelShowStyle() == 3) {
                    // 子频道样式
                    fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildChannelFragment").with(bundle).navigation();
                    break;
                }
                // 普通频道列表
                fragment = (Fragment) buildNewsPostcard(channelBean).with(bundle).navigation();
                break;
            case "link":
                fragment = createLinkFragment(context, channelBean, bundle);
                break;
            case "bbs":
            case "channel_bbs":
                // false marks an ordinary forum channel; the "community" case below sets true for
                // the same key.
                bundle.putBoolean("community_type", false);
                // Theme flag tfs1 chooses the topic layout: 0 gives the first style, and any other
                // value gives the style-2 fragment.
                if (AppThemeInstance.getInstance().getTfs1() == 0) {
                    fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment").with(bundle).navigation();
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicStyle2Fragment").with(bundle).navigation();
                }
                break;
            case "live":
                // Under variant D1 a "live" channel uses the same new live fragment as "newlive".
                if (SiteConfigHelper.isVariantD1()) {
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").with(bundle).navigation();

                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveFragment").with(bundle).navigation();
                }
                break;
            case "newlive":
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").with(bundle).navigation();
                break;
            case "paipai":
            case "mppp":
                // 派派模块
                bundle.putInt("type", 210);
                // The fragment receives type 210 in the bundle alongside the channel.
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").with(bundle).navigation();
                break;
            case "mp":
                fragment = (BaseFragment2) ARouter.getInstance().build("/subscribe/mediaFragment").with(bundle).navigation();
                break;
            case "wish":
                // When this flag is off the fragment stays null, and the caller gets the
                // "unsupport" TestFragment.
                if (AppFeatureConfig.isUnusedFeature()) {
                    fragment = (BaseFragment2) ARouter.getInstance().build("/uniapp/SmallWishFragment").with(bundle).navigation();
                }
                break;
            case "livehood":
                // Same fallback as the wish case when the flag is off.
                if (AppFeatureConfig.isUnusedFeature()) {
                    fragment = (BaseFragment2) ARouter.getInstance().build("/uniapp/LivelihoodTrainFragment").with(bundle).navigation();
                }
                break;
            case "community":
                bundle.putBoolean("community_type", true);
                fragment = (Fragment) ARouter.getInstance().build("/community/fragment/community").with(bundle).navigation();
                break;
            case "rft":
                // rftType 3 is TV and puts bundle type 1; 4 is radio with type 2. Any other value
                // opens the broadcast fragment with the bundle holding only the channel.
                if (channelBean.getRftType() == 3) {
                    bundle.putInt("type", 1);
                    fragment = createRftTvFragment(bundle);
                } else if (channelBean.getRftType() == 4) {
                    //广播
                    bundle.putInt("type", 2);
                    fragment = createRftFragment(bundle);
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/rft/RtfBroadcastFragment").with(bundle).navigation();
                }
                break;
            case "party":
                fragment = (Fragment) ARouter.getInstance().build("/new/PartyFragment").with(bundle).navigation();
                break;
            // No fragment is built here, so "showlive" always ends in the "unsupport" TestFragment
            // below.
            case "showlive":
                break;
            case "lighthouse":
                fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").with(bundle).navigation();
                break;
            default:
                // Unknown source types, including the empty string, get a TestFragment labelled
                // with the raw type.
                fragment = TestFragment.newInstance(sourceType, null);
                break;
        }
        // fragment is null after showlive, after a disabled wish or livehood flag, or when
        // navigation yields nothing. For example, source "wish" with the flag off returns a
        // TestFragment titled "unsupport wish".
        if (fragment == null) {
            return TestFragment.newInstance(String.format("%s %s", "unsupport", sourceType), null);
        } else {
            return fragment;
        }
    }

    /**
     * Tries each special rule in order and returns on the first match. It returns null when none
     * applies, which tells createChannelFragment to fall back to the source type. Description
     * prefixes are checked before any alias, so a "leader?" description wins over every alias
     * rule.
     */
    public static Fragment createAliasFragment(Context context, ChannelBean channelBean) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        String alias = channelBean.getAlias();
        String longCode = channelBean.getLongCode();
        String description = channelBean.getDescription();
        if (!TextUtils.isEmpty(description)) {
            if (description.startsWith("leader?")) {
                //领导
                fragment = (Fragment) ARouter.getInstance().build("/main/LeaderListStyle4Fragment").with(bundle).navigation();
                return fragment;
            }
            if (description.startsWith("showlogo?")) {
                HashMap<String, String> valueMap = parseQueryParams("channel://" + description);
                if (valueMap.containsKey("channelLink")) {
                    channelBean.setLinkUrl(valueMap.get("channelLink"));
                    fragment = createLinkFragment(context, channelBean, bundle);
                    return fragment;
                }

            }
        }
        if (!TextUtils.isEmpty(alias) && alias.startsWith("ycbkht")) {
            String ycbkhtUrl = channelBean.getLinkUrl();
            if (!TextUtils.isEmpty(ycbkhtUrl)) {
                if (ycbkhtUrl.contains("?")) {
                    int symbol = ycbkhtUrl.indexOf("?");
                    // Requires at least one character after the first "?". For example
                    // "...?plateCode=A&pageStyle=2" gives PLATE_CODE "A", PAGE_STYLE 2 and a null
                    // PLATE_NAME. With no query, or a null map from parseQuery, the alias falls
                    // through to the remaining rules.
                    if (symbol < ycbkhtUrl.length() - 1) {
                        Map<String, String> map = SpecialLinkRouter.parseQuery(ycbkhtUrl.substring(symbol + 1));
                        if (map != null) {
                            bundle.putString("PLATE_CODE", map.get("plateCode"));
                            bundle.putString("PLATE_NAME", map.get("plateName"));
                            String pageStyle = map.get("pageStyle");
                            if (!TextUtils.isEmpty(pageStyle)) {
                                bundle.putInt("PAGE_STYLE", Integer.valueOf(pageStyle));
                            }
                            fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment").with(bundle).navigation();
                            return fragment;
                        }
                    }
                }
            }

        }
        // Outside variant T, "bendi" is left to the later rules.
        if ("bendi".equals(alias)) {
            if (SiteConfigHelper.isVariantT()) {
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsLocalJiYunFragment").with(bundle).navigation();
                return fragment;
            }
        }
        if ("st".equals(alias) && SiteConfigHelper.isVariantU1()) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/STNewsListFragment").with(bundle).navigation();
            return fragment;
        }
        // Fixed channel and program ids with RTFType 1 open the same VOD detail route that
        // createLinkFragment uses for "lb_dravator?" links.
        if ("lb".equals(alias) && SiteConfigHelper.isVariantT1()) {
            bundle.putString("channelId", "569a7992cab44aa0a7350f130d05e988");
            bundle.putString("programId", "38cd433fa20640d79b3e633ac2d33545");
            bundle.putInt("RTFType", 1);
            fragment = (Fragment) ARouter.getInstance().build("/rft/RftVodDetailHaveCommentFragment").with(bundle).navigation();
            return fragment;
        }
        if ("topic_image".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsTopicOnlyImageFragment").with(bundle).navigation();
            return fragment;
        }
        if ("eerduosijujiao".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NxwJuJiaoNewsFragment").with(bundle).navigation();
            return fragment;
        }
        // Membership is decided by AppFeatureConfig, not by a fixed alias string.
        if (AppFeatureConfig.isCommunityChannelTag(alias)) {
            // 家园频道
            fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildChannelJiaYuanFragment").with(bundle).navigation();
            return fragment;
        }
        if ("flycard".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
            return fragment;
        }
        // "touzi", "rencai" and "shequ" each open NewsFragment directly, bypassing
        // buildNewsPostcard.
        if ("touzi".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("rencai".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("shequ".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("policy".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/GAffairsNewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("xinhua_priralor".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/priralor/fragment/PriraLorPoliticsMainFragment").with(bundle).navigation();
            return fragment;
        }
        if ("gyrmwz".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/gyqmp/fragment/GyQmpPoliticsMain2Fragment").with(bundle).navigation();
            return fragment;
        }
        if ("gywz".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/priralor/fragment/PriraLorPoliticsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("gydz".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/priralor/fragment/PriraLorAnswerPoliticsFragment").with(bundle).navigation();
            return fragment;
        }
        // Any alias with this prefix opens the substation home, passing the channel thumbnail and
        // the full alias as channelCode.
        if (!TextUtils.isEmpty(alias) && alias.startsWith("quanmeifenzhan")) {
            // 分站首页
            bundle.putString("photo_detail_imgsrc", channelBean.getThumb());
            bundle.putString("channelCode", alias);
            fragment = (Fragment) ARouter.getInstance().build("/main/SubstationFragment").with(bundle).navigation();
            return fragment;
        }
        // Matched on the long code rather than the alias, so it applies whatever the alias is.
        if (!TextUtils.isEmpty(longCode) && longCode.contains("CHANNEL_CODE_USER_BOUND_STREET")) {
            // 街道分站详情页
            fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment").with(bundle).navigation();
            return fragment;
        }
        if ("xinhua_24_1_temp".equals(alias)) {
            // 24小时发布
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/TwentyFourHoursFragment").with(bundle).navigation();
            return fragment;
        }
        if ("xinhua_hutu_1_temp".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/HuTuNewsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("zzgy_askgovernment".equals(alias)) {
            // 问政
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/ZZGYAskPoliticsFragment").with(bundle).navigation();
            return fragment;
        }
        if ("mmpoliticalleader".equals(alias)) {
            // These five site variants always use the style-4 leader list. Elsewhere leaderStyle 4
            // selects the Nthh list and any other value the leader parent container, so this alias
            // always returns here.
            if (SiteConfigHelper.isVariantP2()
                    || SiteConfigHelper.isVariantX()
                    || SiteConfigHelper.isVariantG()
                    || SiteConfigHelper.isVariantL1()
                    || SiteConfigHelper.isVariantI2()
            ) {
                fragment = (Fragment) ARouter.getInstance().build("/main/LeaderListStyle4Fragment").with(bundle).navigation();
                return fragment;
            } else {
                if (AppThemeInstance.getInstance().getLeaderStyle() == 4) {
                    fragment = (Fragment) ARouter.getInstance().build("/main/LeaderListNthhFragment").with(bundle).navigation();
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/main/LeaderParentFragment").with(bundle).navigation();
                }
                return fragment;
            }
        }
        if ("cloudapplicationsmartcommunity".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/SmartCommunityFragment").with(bundle).navigation();
            return fragment;
        }
        if ("cloudapplicationjob".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/JobFragment").with(bundle).navigation();
            return fragment;
        }
        if ("cankaodygz".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/FirstFocusFragment").with(bundle).navigation();
            return fragment;
        }
        // Four exact aliases share LocalFragment; aliases containing "local_anqing" are handled
        // separately below by substring.
        if ("local_eerduosi".equals(alias) ||
                "local".equals(alias) ||
                "local_zhizhiguiyang".equals(alias) ||
                "local_wulanchabu".equals(alias)
        ) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/LocalFragment").with(bundle).navigation();
            return fragment;
        }
        if ("read_news_paper".equals(alias)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/XANewsPaperFragment").with(bundle).navigation();
            return fragment;
        }
        // "rili_" may appear anywhere in the alias, while "bsNews" must match exactly.
        if (!TextUtils.isEmpty(alias) && (alias.contains("rili_") || "bsNews".equals(alias))) {
            // 日历频道
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsCalendarFragment").with(bundle).navigation();
            return fragment;
        }
        if (!TextUtils.isEmpty(alias) && alias.contains("local_anqing")) {
            bundle.putParcelable("channel", channelBean);
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/DistrictFragment").with(bundle).navigation();
            return fragment;
        }
        if (!TextUtils.isEmpty(alias) && alias.contains("child_channel_s4_")) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/ChildChannelS4").with(bundle).navigation();
            return fragment;
        }
        // An alias containing "smallvideo_fullscreen" always qualifies; one containing
        // "xiaoshipin" qualifies only when full-video display is enabled.
        if (!TextUtils.isEmpty(alias) && (
                alias.contains("smallvideo_fullscreen") || (alias.contains("xiaoshipin") && AppFeatureConfig.isSmallVideoFullVideoShow())
        )) {
            // The type passed is 0 only for the exact alias "smallvideo_fullscreen" and 1
            // otherwise; for example "xiaoshipin_1" asks isTypeAllowed(1).
            bundle.putBoolean("showChannelHomeBtn",
                    AppFeatureConfig.isTypeAllowed(!TextUtils.equals(alias, "smallvideo_fullscreen") ? 1 : 0));
            fragment = (Fragment) ARouter.getInstance().build("/main/ShortVideoFullscreenFragment").with(bundle).navigation();
            return fragment;
        }
        if (!TextUtils.isEmpty(alias) && alias.contains("dgzhibo")) {
            fragment = (Fragment) ARouter.getInstance().build("/main/LiveFullscreenFragment").with(bundle).navigation();
            return fragment;
        }
        if (!TextUtils.isEmpty(alias) && alias.equals("eerds_nuanrongrong")) {
            fragment = (Fragment) ARouter.getInstance().build("/main/fragment/NuanRongRongFragment").with(bundle).navigation();
            return fragment;
        }
        if (!TextUtils.isEmpty(alias) && alias.startsWith("dzbl")) {
            // note: 兼容自定义宽高比的格式
            // alias: dzbl_3_2
            String[] arr = alias.split("_");
            // For "dzbl_3_2", arr is [dzbl, 3, 2]. Fewer than three parts, non-integer parts or a
            // value that is not positive skip this rule and fall through to the collapse check.
            if (arr.length > 2) {
                String heightString = arr[1];
                String widthString = arr[2];

                // note: 判断是否是整数

                if (NumberFormatUtils.isInteger(heightString) && NumberFormatUtils.isInteger(widthString)) {
                    long h = Long.parseLong(heightString);
                    long w = Long.parseLong(widthString);
                    if (w > 0 && h > 0) {
                        // The ratio is kept as given, e.g. "3:2", without reducing it; extra parts
                        // such as in "dzbl_3_2_x" are ignored.
                        bundle.putString("custom_ratio", heightString + ":" + widthString);
                        fragment = (Fragment) ARouter.getInstance()
                                .build("/news/fragment/CustomRatioNewsFragment")
                                .with(bundle)
                                .navigation();
                        return fragment;
                    }
                }

            }
        }

        if (!TextUtils.isEmpty(alias) && alias.startsWith("collapse_")) {
            // 折叠底部导航
            fragment = (Fragment) ARouter.getInstance().build("/main/MainCollapseFragment").withInt("FOOT_INDEX", 0).with(bundle).navigation();
            return fragment;
        }
        // No rule matched, so fragment is still null here.
        return fragment;
    }

    /**
     * Chooses by the link's form, testing prefixes and markers in a fixed order so the first match
     * wins. The service, activity and client-URL routes do not receive the channel bundle. The
     * remaining routes get it, some with extra keys added.
     */
    public static Fragment createLinkFragment(Context context, ChannelBean channelBean, Bundle bundle) {
        Fragment fragment;
        String linkUrl = channelBean.getLinkUrl();
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:service")) {
            // Variant P2 replaces the whole service page with its own home fragment, ahead of the
            // store-check case.
            if (SiteConfigHelper.isVariantP2()) {
                fragment = (Fragment) ARouter.getInstance().build("/xuancheng/HomeFragment").navigation();
                return fragment;
            }

            // While isAndroidStoreCheck holds, a headerless service list is shown instead of the
            // linked group.
            if (AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
                fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment")
                        .withBoolean("hideHeader", true)
                        .navigation();
                return fragment;
            }

            // "innerPage:service?id=12&isHaveChild=1" gives id "12" and isHaveChild 1. A missing
            // id becomes "", and a non-numeric isHaveChild is logged and left at the bean's
            // default.
            HashMap<String, String> hashMap = parseQueryParams(linkUrl);
            ServiceGroupBean serviceGroupBean = new ServiceGroupBean();
            serviceGroupBean.setId(hashMap.get("id") == null ? "" : hashMap.get("id"));
            if (hashMap.get("isHaveChild") != null) {
                try {
                    serviceGroupBean.setIsHaveChild(Integer.parseInt(hashMap.get("isHaveChild")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Opens the group at root level 0 with a null service list.
            fragment = (Fragment) ARouter.getInstance().build("/main/ServiceContentFragment")
                    .withParcelable("serviceGroupBean", serviceGroupBean)
                    .withParcelableArrayList("serviceList", null)
                    .withInt("rootLevel", 0)
                    .navigation();
            return fragment;
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:alias-dgactivity")) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/DgActivityFragment").navigation();
            return fragment;
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("lb_dravator?")) {
            if (linkUrl.contains("?")) {
                // The text after the first "?" is parsed for channelId and programId. RTFType is
                // fixed at 1, matching the "lb" alias route.
                Map<String, String> map = SpecialLinkRouter.parseQuery(linkUrl.split("\\?")[1]);
                if (map != null) {
                    bundle.putString("channelId", map.get("channelId"));
                    bundle.putString("programId", map.get("programId"));
                    bundle.putInt("RTFType", 1);
                }
            }
            fragment = (Fragment) ARouter.getInstance().build("/rft/RftVodDetailHaveCommentFragment").with(bundle).navigation();
            return fragment;
        } else if (!TextUtils.isEmpty(linkUrl)
                && (linkUrl.contains("xhOpenNewWindow=1") || linkUrl.contains("_xhOutLink=xh") ||
                linkUrl.startsWith("innerModule:"))) {

            // Links marked to open in a new window or as outside links, and innerModule: links,
            // get the same EmptyChannelFragment as the "flycard" alias.
            fragment = (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment").with(bundle).navigation();
            return fragment;
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("wx.shuazhibo.com")) {
            // Links to this host are wrapped in a type-3 WebBean with the channel name and shown
            // in the broadcast URL fragment.
            bundle.putParcelable("web_bean",
                    new WebBean(3,
                            channelBean.getName(),
                            linkUrl));
            fragment = (Fragment) ARouter.getInstance().build("/main/UrlChannelOrdosBroadcastFragment").with(bundle).navigation();
            return fragment;
        } else if (ClientUtils.isClientUrl(linkUrl) && !linkUrl.contains("nory=3")) {
            boolean nory = true;
            if (linkUrl.contains("nory=1")) nory = false;
            return ChannelUrlFragments.newInstance(linkUrl, nory);
        } else {
            // Every other link, including an empty one, opens as a web channel with a left back
            // button.
            bundle.putParcelable("web_bean",
                    new WebBean(
                            3,
                            channelBean.getName(),
                            linkUrl));
            bundle.putBoolean("SHOW_LEFT_BACK", true);
            fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment").with(bundle).navigation();
            return fragment;
        }
    }

    /**
     * Returns a Postcard without extras, so callers attach their own bundle. It defaults to
     * NewsFragment, and the channel at index 0 gets a first-news route chosen by variant G1
     * instead. Each call also records yypd aliases in yypdChannelIds.
     */
    public static Postcard buildNewsPostcard(ChannelBean channelBean) {
        String path = "/news/fragment/NewsFragment";
        String alias = channelBean.getAlias();
        if (!TextUtils.isEmpty(alias) && alias.startsWith("yypd")) {
            yypdChannelIds.add(channelBean.getId());
        }

        if (channelBean.getIndex() == 0) {
            if (SiteConfigHelper.isVariantG1()) {
                path = "/news/fragment/FirsAQtNewsFragment";
            } else {
                path = "/news/fragment/FirstNewsFragment";
            }
        }
        return ARouter.getInstance().build(path);
    }

    public static Fragment createRftFragment(Bundle bundle) {
        String path;
        // Radio channel styles 1, 2 and 3 pick their own routes; any other value, including 0,
        // uses the default rft fragment.
        switch (AppThemeInstance.getInstance().getRadioChannelStyle()) {
            case 1:
                path = "/rft/rftListenerRadioFragment";
                break;
            case 2:
                path = "/rft/rftEEDSFragment";
                break;
            case 3:
                path = "/rft/RtfBroadcastFragment";
                break;
            default:
                path = "/rft/rftFragment";
                break;
        }

        // Variant X overrides whatever the style chose.
        if (SiteConfigHelper.isVariantX()) {
            path = "/rft/RadioMASFragment";
        }
        return (Fragment) ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static Fragment createRftTvFragment(Bundle bundle) {
        Fragment fragment;
        String path;
        // Variant groups are tested in order, so a site matching several takes the first group; a
        // site in none gets the default rft fragment.
        if (SiteConfigHelper.isVariantQ2() || SiteConfigHelper.isVariantD1() ||
                SiteConfigHelper.isVariantR() || SiteConfigHelper.isVariantG1()) {
            path = "/rft/rftAYWFragment";
        } else if (SiteConfigHelper.isVariantT1() || SiteConfigHelper.isVariantL2()
                || SiteConfigHelper.isVariantU2() || SiteConfigHelper.isVariantR1() ||
                SiteConfigHelper.isVariantD0()) {
            path = "/rft/rftEEDSFragment";
        } else if (SiteConfigHelper.isVariantX()) {
            path = "/rft/TVMASFragment";
        } else {
            path = "/rft/rftFragment";
        }

        fragment = (Fragment) ARouter.getInstance().build(path).with(bundle).navigation();

        return fragment;
    }

    public static HashMap<String, String> parseQueryParams(String urlString) {
        HashMap<String, String> valueMap = new HashMap<>();
        if (urlString != null && !urlString.isEmpty()) {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            sanitizer.setAllowUnregisteredParamaters(true);
            sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());

            sanitizer.parseUrl(urlString);

            Set<String> parameterSet = sanitizer.getParameterSet();
            if (parameterSet != null && !parameterSet.isEmpty()) {
                TreeSet<String> treeSet = new TreeSet<>(parameterSet);

                for (String parameter : treeSet) {
                    String value = sanitizer.getValue(parameter);
                    if (value != null) {
                        valueMap.put(parameter, value);
                    }
                }
            }
        }
        return valueMap;
    }

}
