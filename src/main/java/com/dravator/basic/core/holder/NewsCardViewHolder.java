/*
 * Binds the shared parts of a news list row: the card background, tag slots, time, source,
 * related-channel chip, counters, subscription header, title icons and the share/comment/praise
 * bar. Feature and site-variant flags are read once in the constructor and steer most branches.
 * Row data comes from the item model and from per-item counters held by the owning adapter. Clicks
 * on close, praise, comment, collect and follow are passed back through the adapter's item-view
 * click listener with the bound position. bindData applies only card styling and theme colors, and
 * the payload path re-binds just the counters or the subscription header.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.NewsHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.basic.dao.utils.ViewBitmapUtils;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import app.session.UserManager;

/**
 * Abstract binder for news rows. Its helpers are public, so concrete binders call the pieces they
 * need, and it keeps a little per-binder cached state (card margin, video channel style).
 */
public abstract class NewsCardViewHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Card side margin in pixels. It stays 0 until bindCardMode first needs it, then holds the
     * list_item_card_margin dimension for every later bind.
     */
    private int horizontalMargin;
    private final boolean isHideTopicTime;
    private final boolean isHideSourceName;
    /**
     * Starts at -1, meaning not resolved yet. isHorizontalVideo2Channel fills it only for channels
     * of type 2, so for other channels it is looked up again on each call.
     */
    private int hVideoChannelStyle = -1;// 2：播放容器，影响横视频的样式，此处缓存


    /**
     * Site-variant flags read once when the binder is built. A config change after that is not
     * seen by existing binders.
     */
    protected final boolean isEeds;
    protected final boolean isAiyw;
    protected final boolean isJiYun;
    protected final boolean isNthh;
    protected final boolean isWdxc;
    protected final boolean isHouJ;
    protected final boolean isBjrm;
    protected final boolean isAnqing;
    protected final boolean isPzh;
    protected final boolean isBsrm;
    protected final boolean isHmt;
    protected final boolean isHideTag;

    /**
     * Reads every feature and variant flag once, so the per-row bind methods only test booleans
     * instead of querying config for each item.
     */
    public NewsCardViewHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
        isHideTopicTime = AppFeatureConfig.isTopicNoShowTime();
        isHideSourceName = AppFeatureConfig.isHideNewsListSourceName();

        isEeds = SiteConfigHelper.isVariantT1();
        isAiyw = SiteConfigHelper.isVariantD1();
        isJiYun = SiteConfigHelper.isVariantT();
        isNthh = SiteConfigHelper.isVariantA1();
        isWdxc = SiteConfigHelper.isVariantP2();
        isHouJ = SiteConfigHelper.isVariantF();
        isBjrm = SiteConfigHelper.isVariantH1();
        isAnqing = SiteConfigHelper.isVariantG1();
        isPzh = SiteConfigHelper.isVariantG2();
        isBsrm = SiteConfigHelper.isVariantI1();
        isHmt = SiteConfigHelper.isVariantG();
        isHideTag = AppFeatureConfig.isHideNewsListTag();
    }

    /**
     * 给卡片列表添加外层容器带背景和间隔的样式处理
     */
    private void bindCardMode(XYBaseViewHolder holder, NewsItemBean model, int position) {
        // First branch: the "cankaodygz" channel or list pattern 108 get a shared-element
        // transition name and a flat background, with no card margins.
        String channelAlias = getAdapter().getChannelAlias();
        if ((!TextUtils.isEmpty(channelAlias) && TextUtils.equals(channelAlias, "cankaodygz"))
                || getAdapter().listPattern == 108) {
            View root = holder.getViewOrNull(R.id.rl_item_root);
            if (root != null) {
                // The name is unique per position, e.g. "skipDetail3", so a transition started
                // from this row can match its target.
                root.setTransitionName("skipDetail" + position);
                // Only the first row, while the adapter is still loading, gets the rounded top
                // shape. Every other row, or row 0 after loading ends, gets the empty_bg color.
                if (position == 0 && getAdapter().loading) {
                    root.setBackgroundResource(R.drawable.shape_top_radius_12_white);
                } else {
                    root.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.empty_bg));
                }
            }
        } else if (getAdapter().listPattern != 109 && AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            // listStyle 为 2 需要给卡片样式列表设置背景色和圆角
            View root = holder.getViewOrNull(R.id.rl_item_root);
            // Each return in this branch also skips the variant I2 white background step at the
            // end of the method.
            if (root == null) {
                return;
            }
            // Content type 20 gets the card only for card types 10, 11 or 12, or for type 1 when
            // it is not a substation item. For example, cardType 1 with isSubstation true returns
            // early.
            if (model.getContentType() == 20) {
                // 20 需要判断cardType，cardType为10/11/12，或为1且非分站点时才设置背景/圆角
                StyleCardBean styleCardBean = model.getStyleCardBean();
                int cardType = styleCardBean.getCardType();
                if (cardType != 10 && cardType != 11
                        && cardType != 12 && (cardType != 1 || styleCardBean.isSubstation())) {
                    return;
                }
            } else if (model.getContentType() == 6) {
                // Topic items in list pattern 12, or with cover style 1 or 2, keep their own look
                // and get no card background.
                if (model.getMListpattern() == 12) {
                    return;
                }
                NewsTopicBean newsTopicBean = model.getTopicBean();
                if (newsTopicBean.getCoverStyle() == 1 || newsTopicBean.getCoverStyle() == 2) {
                    return;
                }
            }
            root.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams rootLayoutParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            // A zero value means not loaded yet, so the dimension is read from resources once and
            // reused by later binds.
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            // Both side margins use the same cached value, and setLayoutParams is called again so
            // the new margins take effect.
            rootLayoutParams.rightMargin = rootLayoutParams.leftMargin = horizontalMargin;
            root.setLayoutParams(rootLayoutParams);
        }
        // Runs after either branch, unless one returned early, so for variant I2 the white color
        // replaces any background set above.
        if (SiteConfigHelper.isVariantI2()) {
            View root = holder.getViewOrNull(R.id.rl_item_root);
            if (root == null) {
                return;
            }
            root.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.white));
        }
    }

    /**
     * Maps a tag label to its icon drawable. It returns 0 for any label not listed, and callers
     * treat 0 as "show as text instead".
     */
    private int getResIdByTag(String tag) {
        if (TextUtils.equals(tag, "原创")) {
            return R.drawable.ic_jy_original;
        } else if (TextUtils.equals(tag, "地方")) {
            return R.drawable.ic_jy_place;
        } else if (TextUtils.equals(tag, "今日全网热点")) {
            return R.drawable.ic_hot_tag;
        } else if (TextUtils.equals(tag, "广告")) {
            return R.drawable.ic_jy_advert;
        } else if (TextUtils.equals(tag, "AI主播")) {
            return R.drawable.ic_jy_ai_anchor;
        } else if (TextUtils.equals(tag, "推荐")) {
            return R.drawable.ic_jy_recommend;
        } else if (TextUtils.equals(tag, "热议")) {
            return R.drawable.ic_jy_heated_discussion;
        } else if (TextUtils.equals(tag, "直播")) {
            return R.drawable.ic_jy_live;
        } else if (TextUtils.equals(tag, "推广")) {
            return R.drawable.ic_jy_promotion;
        } else if (TextUtils.equals(tag, "话题")) {
            return R.drawable.ic_jy_topic;
        } else if (TextUtils.equals(tag, "专题")) {
            return R.drawable.ic_jy_special;
        } else if (TextUtils.equals(tag, "视频")) {
            return R.drawable.ic_jy_video;
        } else if (TextUtils.equals(tag, "置顶")) {
            return R.drawable.ic_jy_top;
        }
        return 0;
    }

    /**
     * The "sptuijian" alias returns true at once without caching. Only channel type 2 caches the
     * theme's horizontal video style, and the method reports true when that style is 2. With a
     * null channel or another type it returns false and checks again next time.
     */
    private boolean isHorizontalVideo2Channel() {
        if (hVideoChannelStyle < 0) {
            ChannelBean channelBean = getAdapter().getChannel();
            if (channelBean != null) {
                if (TextUtils.equals(channelBean.getAlias(), "sptuijian")) {
                    return true;
                } else if (channelBean.getChannelType() == 2) {
                    hVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
                }
            }
        }
        return hVideoChannelStyle == 2;
    }

    /**
     * Fills up to three icon slots and three text slots from the comma-separated tally. The views
     * are looked up with null checks because not every row layout has every slot.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean model) {
        final ImageView ivTag1 = (ImageView) holder.getViewOrNull(R.id.iv_tag_1);
        final ImageView ivTag2 = (ImageView) holder.getViewOrNull(R.id.iv_tag_2);
        final ImageView ivTag3 = (ImageView) holder.getViewOrNull(R.id.iv_tag_3);
        final TextView tvTag1 = (TextView) holder.getViewOrNull(R.id.tv_news_special1);
        final TextView tvTag2 = (TextView) holder.getViewOrNull(R.id.tv_news_special2);
        final TextView tvTag3 = (TextView) holder.getViewOrNull(R.id.tv_news_special3);
        // Activity/live items and the hide-tag config hide only the three text slots. The icon
        // slots are not touched on this path.
        if (getAdapter().isActivityOrLive(model) || isHideTag) {
            if (tvTag1 != null) {
                tvTag1.setVisibility(View.GONE);
            }
            if (tvTag2 != null) {
                tvTag2.setVisibility(View.GONE);
            }
            if (tvTag3 != null) {
                tvTag3.setVisibility(View.GONE);
            }
        } else {
            // 在标签位中添加图标，展示在标题与标签位之间。如果有标签，则展示在标签前。
            String tally = model.getTally();
            // An empty tally clears all six slots and stops, so no split is done on an empty
            // string.
            if (TextUtils.isEmpty(tally)) {
                if (tvTag1 != null) {
                    tvTag1.setVisibility(View.GONE);
                }
                if (tvTag2 != null) {
                    tvTag2.setVisibility(View.GONE);
                }
                if (tvTag3 != null) {
                    tvTag3.setVisibility(View.GONE);
                }
                if (ivTag1 != null) {
                    ivTag1.setVisibility(View.GONE);
                }
                if (ivTag2 != null) {
                    ivTag2.setVisibility(View.GONE);
                }
                if (ivTag3 != null) {
                    ivTag3.setVisibility(View.GONE);
                }
                return;
            }
            // For variant D1 the original label is removed from the text before any parsing.
            if (isAiyw) {
                tally = tally.replace("原创", "");
            }
            // Variant T turns known labels into icons and removes them from the tally, so they are
            // not shown again as text. For example, "原创,abc" splits to ["原创","abc"]. Slot 3 is
            // hidden, "abc" has no icon so slot 2 is hidden, and slot 1 shows the icon with the
            // tally now ",abc". The later split gives ["","abc"], so text slot 1 is hidden and
            // text slot 2 shows "abc".
            if (isJiYun) {
                // Row type 1001 drops the heated-discussion label before splitting, so that label
                // gets neither an icon nor text there.
                if (holder.getItemViewType() == 1001) {
                    tally = tally.replace("热议", "");
                }
                String[] tallies = tally.split(",");
                if (ivTag3 != null) {
                    // Java's split drops trailing empty strings, so "a,," has length 1. That is
                    // why each slot checks the array length before indexing.
                    if (tallies.length > 2 && getResIdByTag(tallies[2]) != 0) {
                        // replace removes every copy of the label in the whole tally but keeps the
                        // commas, so the positions of the other entries do not shift.
                        tally = tally.replace(tallies[2], "");
                        ivTag3.setVisibility(View.VISIBLE);
                        ivTag3.setImageResource(getResIdByTag(tallies[2]));
                    } else {
                        ivTag3.setVisibility(View.GONE);
                    }
                }
                if (ivTag2 != null) {
                    if (tallies.length > 1 && getResIdByTag(tallies[1]) != 0) {
                        tally = tally.replace(tallies[1], "");
                        ivTag2.setVisibility(View.VISIBLE);
                        ivTag2.setImageResource(getResIdByTag(tallies[1]));
                    } else {
                        ivTag2.setVisibility(View.GONE);
                    }
                }
                if (ivTag1 != null) {
                    if (tallies.length > 0 && getResIdByTag(tallies[0]) != 0) {
                        tally = tally.replace(tallies[0], "");
                        ivTag1.setVisibility(View.VISIBLE);
                        ivTag1.setImageResource(getResIdByTag(tallies[0]));
                    } else {
                        ivTag1.setVisibility(View.GONE);
                    }
                }
            }

            // Two fixed labels are always removed, so they never take a text slot. Their empty
            // positions are then hidden by the isEmpty checks below.
            String[] tallies = tally.replace("书记稿", "").replace("市长稿", "").split(",");
            if (tvTag3 != null) {
                if (tallies.length > 2 && !TextUtils.isEmpty(tallies[2])) {
                    tvTag3.setVisibility(View.VISIBLE);
                    tvTag3.setText(tallies[2]);
                } else {
                    tvTag3.setVisibility(View.GONE);
                }
            }
            if (tvTag2 != null) {
                if (tallies.length > 1 && !TextUtils.isEmpty(tallies[1])) {
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag2.setText(tallies[1]);
                } else {
                    tvTag2.setVisibility(View.GONE);
                }
            }
            if (tvTag1 != null) {
                if (tallies.length > 0 && !TextUtils.isEmpty(tallies[0])) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag1.setText(tallies[0]);
                } else {
                    tvTag1.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Content type 53 uses the short relative form. All other types use the full relative form
     * with both extra flags off.
     */
    public String getDateTime(NewsItemBean mModel) {
        if (mModel.getContentType() == 53) {
            return DateUtils2.formatRelativeTimeShort(mModel.getPublishTime());
        } else {
            return DateUtils2.formatRelativeTimeFull(mModel.getPublishTime(), false, false);
        }
    }

    /**
     * Returns the name shown on the related-channel chip, or null to hide the chip.
     */
    public String getRelationChannel(NewsItemBean newsItemBean) {
        // For variant T1 in list pattern 110, the item's own channel name is used directly, with
        // no other checks.
        if (getAdapter() != null && getAdapter().getListPattern() == 110 && isEeds) {
            return newsItemBean.getChannelName();
        }

        // Otherwise the guide value for the item's channel is returned only if it is non-empty,
        // the current channel is absent or not recommend-enabled, and it differs from the current
        // channel's name. A null channel is compared as "".
        String relationChannel = ChannelUtil.getGuideValue(newsItemBean.getChannelId());
        if (!TextUtils.isEmpty(relationChannel) && getAdapter() != null
                && (getAdapter().getChannel() == null || !getAdapter().getChannel().isOpenRecommend())
                && !TextUtils.equals(relationChannel, getAdapter().getChannel() == null ? "" : getAdapter().getChannel().getName())) {
            return relationChannel;
        }
        return null;
    }

    /**
     * Works out whether praise and comment are allowed from the article or media bean. Any other
     * item type, or a missing bean, turns both off.
     */
    public void handleBottomOprBtnVisible(NewsItemBean newsItemBean, View praiseTv, View commentTv) {
        boolean canComment = true;
        boolean openPraise = true;
        if (newsItemBean.isArticle()) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            if (articleBean == null) {
                canComment = openPraise = false;
            } else {
                // Commenting is turned off only when comments are closed and the item is shielded
                // at the same time. Either flag alone leaves it on.
                if (articleBean.getIsComment() == 0 && articleBean.getIsShield() == 1) {
                    canComment = false;
                }
                // Praise needs openPraise to be exactly 1. Any other value hides it.
                if (articleBean.getOpenPraise() != 1) {
                    openPraise = false;
                }
            }
        } else if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null) {
                canComment = openPraise = false;
            } else {
                if (mediaBean.getIsComment() == 0 && mediaBean.getIsShield() == 1) {
                    canComment = false;
                }
                if (mediaBean.getOpenPraise() != 1) {
                    openPraise = false;
                }
            }
        } else {
            canComment = openPraise = false;
        }
        if (praiseTv != null) {
            // tag 为 "1" 时用 INVISIBLE 占位
            praiseTv.setVisibility(openPraise ? View.VISIBLE
                    : TextUtils.equals("1", String.valueOf(praiseTv.getTag())) ? View.INVISIBLE
                    : View.GONE);
        }
        if (commentTv != null) {
            commentTv.setVisibility(canComment ? View.VISIBLE
                    : TextUtils.equals("1", String.valueOf(commentTv.getTag())) ? View.INVISIBLE
                    : View.GONE);
        }
    }

    /**
     * 需要填充到外层container的逻辑会放这里
     */
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean model, int position) {
        if (model.getContentType() == 22 &&
                model.getContentType() == 23 &&
                model.getContentType() == 26 &&
                model.getContentType() == 27) {
            return;
        }
        // Tags are bound first. Everything below sets the time, source, paywall and related
        // channel, each behind a null check for layouts that lack that view.
        bindTagView(holder, model);

        final ImageView ivNewsClose = (ImageView) holder.getViewOrNull(R.id.iv_news_close);

        // Variant I1 never shows the pinned label. When the label is shown, the close button is
        // hidden so the two do not appear together.
        if (model.getIsTop() == 0 || isBsrm) {
            holder.setVisibility(R.id.tv_top, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_top, View.VISIBLE);
            if (ivNewsClose != null) {
                ivNewsClose.setVisibility(View.GONE);
            }
        }
        // The close listener is attached even when the button was just hidden, and does nothing if
        // the layout has no close view.
        setOnItemViewClickListener(ivNewsClose, position);
        final TextView tvLoginTime = holder.getTextView(R.id.tv_news_time);
        // Variant A1 hides the time and gives the close button a dot icon with 10dp left padding.
        // The later branches hide the time for topics (when configured) and for variants H1, P2
        // and G. Any other case shows the relative time.
        if (isNthh) {
            if (tvLoginTime != null) {
                tvLoginTime.setVisibility(View.GONE);
            }
            if (ivNewsClose != null) {
                ivNewsClose.setImageResource(R.drawable.ic_news_close_point);
                ivNewsClose.setPadding(SizeUtils.dp2px(10), 0, 0, 0);
            }
        } else if (isHideTopicTime && model.isTopic()) {
            if (tvLoginTime != null) {
                tvLoginTime.setVisibility(View.GONE);
            }
        } else if (isBjrm || isWdxc || isHmt) {
            if (tvLoginTime != null) {
                tvLoginTime.setVisibility(View.GONE);
            }
        } else {
            if (tvLoginTime != null) {
                tvLoginTime.setVisibility(View.VISIBLE);
                tvLoginTime.setText(getDateTime(model));
            }
        }
        final TextView tvTimeFront = holder.getTextView(R.id.tv_news_time_front);
        if (tvTimeFront != null) {
            // For variant G the time is moved to a front slot, which matches the main time being
            // hidden above.
            if (isHmt) {
                tvTimeFront.setVisibility(View.VISIBLE);
                tvTimeFront.setText(getDateTime(model));
            } else {
                tvTimeFront.setVisibility(View.GONE);
            }
        }

        setNewsProperties(holder, model, position);

        final TextView tvSource = holder.getTextView(R.id.tv_news_source);
        String mSource;
        // The source text comes either from the source URL or the source name, by config. Empty
        // values, or values that start with "http", are blanked so a raw link is never shown.
        if (AppFeatureConfig.isSourceUseSourceUrl()) {
            mSource = model.getSourceUrl();
        } else {
            mSource = model.getSourceName();
        }
        if (TextUtils.isEmpty(mSource) || mSource.startsWith("http")) {
            mSource = "";
        } else {
            mSource = mSource.trim();
        }
        // Only subscription items are compared with a media name. A subscription item without a
        // media bean uses "".
        String mediaName = model.isSubscribe() && model.getMediaBean() != null ? model.getMediaBean().getMediaName() : "";
        // The source is hidden when the config says so, when it is empty, or when it repeats the
        // media name shown for subscription items.
        if (tvSource != null) {
            if (isHideSourceName) {
                tvSource.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(mSource) || TextUtils.equals(mSource, mediaName)) {
                tvSource.setVisibility(View.GONE);
            } else {
                tvSource.setVisibility(View.VISIBLE);
                tvSource.setText(mSource);
            }
        }

        final ImageView ivPayWall = (ImageView) holder.getViewOrNull(R.id.iv_paywall);
        if (ivPayWall != null) {
            // The paywall badge shows only for items that are not audio and have a payment amount
            // above 0. Audio items never show it.
            ivPayWall.setVisibility(model.isAudio() || model.getPayAmount() <= 0 ? View.GONE : View.VISIBLE);
        }

        TextView tvRelationChannel = ((TextView) holder.getViewOrNull(R.id.tv_relation_channel));
        if (tvRelationChannel != null) {
            final String relationChannel = getRelationChannel(model);
            if (!TextUtils.isEmpty(relationChannel)) {
                tvRelationChannel.setVisibility(View.VISIBLE);
                tvRelationChannel.setText(relationChannel);
                // The chip uses the theme color for its text and arrow, on a round rect filled
                // with that color at 4% alpha and a 12dp radius.
                int primaryColor = AppThemeInstance.getInstance().getThemeColor();
                tvRelationChannel.setTextColor(primaryColor);
                tvRelationChannel.setBackground(com.dravator.basic.common.utils.ColorUtils.createRoundRectDrawable(0, 0,
                        ColorUtils.setAlphaComponent(primaryColor, 0.04f), SizeUtils.dp2px(12)));

                final Drawable drawable = ContextCompat.getDrawable(
                        tvRelationChannel.getContext(), R.drawable.ic_right_arrow_red);
                if (drawable != null) {
                    drawable.setTint(primaryColor);
                    tvRelationChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                // The listener captures this bind's model and channel name, so a tap opens the
                // channel that the chip was showing.
                tvRelationChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteNavigator.openChannelByIdAndName(holder.getContext(), model.getChannelId(), relationChannel);
                    }
                });
            } else {
                tvRelationChannel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 底部分享 评论 点赞
     */
    public void setBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean model, int position) {
        // With the operation bar on, the plain bottom container is hidden and the two are swapped
        // back otherwise, so only one of them is visible at a time.
        if (showBottomShareCommentPraise(holder, model)) {
            holder.setVisibility(R.id.ll_bottom_container, false);
            holder.setVisibility(R.id.ll_opr_bar, true);
            View shareLayout = holder.getViewOrNull(R.id.shareLayout);
            if (shareLayout != null) {
                // Share is handled here. Praise, comment and collect go through the adapter's
                // click listener with this row's position.
                shareLayout.setOnClickListener(v -> share(model, holder));
            }
            View praiseLayout = holder.getViewOrNull(R.id.praiseLayout);
            if (praiseLayout != null) {
                setOnItemViewClickListener(praiseLayout, position);
            }

            View commentLayout = holder.getViewOrNull(R.id.commentLayout);
            if (commentLayout != null) {
                setOnItemViewClickListener(commentLayout, position);
            }

            View collectLayout = holder.getViewOrNull(R.id.collectLayout);
            if (collectLayout != null) {
                setOnItemViewClickListener(collectLayout, position);
            }
            // Runs after the listeners are set, so a praise or comment view that is not allowed
            // ends up hidden or a blank placeholder, even though it has a listener.
            handleBottomOprBtnVisible(model, praiseLayout, commentLayout);
        } else {
            holder.setVisibility(R.id.ll_bottom_container, true);
            holder.setVisibility(R.id.ll_opr_bar, false);
        }
    }

    /**
     * Reads the item's counters from the adapter's properties store, not from the model, so an
     * update made through the adapter shows up on a payload refresh.
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean model, int position) {
        final TextView tvVisit = (TextView) holder.getViewOrNull(R.id.tv_visit);
        final TextView tvPraise = (TextView) holder.getViewOrNull(R.id.tv_praise);
        final TextView tvComment = (TextView) holder.getViewOrNull(R.id.tv_comment);
        final TextView tvCollect = (TextView) holder.getViewOrNull(R.id.tv_collect);
        final NewsListAdapter newsListAdapter = getAdapter();
        NewsPropertiesBean properties = newsListAdapter.getProperties(model);
        // The read count shows only when that config is on and the count is not zero, e.g. 0 hides
        // the view and 12 shows "12阅读".
        if (tvVisit != null && AppFeatureConfig.isShowViewCountOnNewsList()) {
            int readCount = properties.getReadCount();
            if (readCount == 0) {
                tvVisit.setVisibility(View.GONE);
            } else {
                tvVisit.setVisibility(View.VISIBLE);
                tvVisit.setText(readCount + "阅读");
            }
        }

        if (tvPraise != null) {
            // The like icon shows the current praise state. A zero count leaves the text empty,
            // not "0".
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(properties.isPraise()
                    ? newsListAdapter.getLikeIcon() : newsListAdapter.getNoLikeIcon(), null, null, null);
            int praiseCount = properties.getPraiseCount();
            if (praiseCount > 0) {
                tvPraise.setText(NumberFormatUtils.formatCount(praiseCount));
            } else {
                tvPraise.setText("");
            }
        }

        if (tvComment != null) {
            int commentCount = properties.getCommentCount();
            // Shielded items show no comment count even when the count is positive.
            if (commentCount > 0 && !model.isShield()) {
                tvComment.setText(NumberFormatUtils.formatCount(commentCount));
            } else {
                tvComment.setText("");
            }
        }

        final TextView tvCommentNum = (TextView) holder.getViewOrNull(R.id.tv_news_comment_num);
        if (tvCommentNum != null && AppFeatureConfig.isShowCommentCountOnNewsList()) {
            int commentCount = properties.getCommentCount();
            // Variant A1 needs more than 9 comments, so 9 is hidden and 10 is shown. Other
            // variants show any count above 0.
            if (commentCount > (isNthh ? 9 : 0)) {
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(NumberFormatUtils.formatCount(commentCount) + "评论");
            } else {
                tvCommentNum.setText("");
                tvCommentNum.setVisibility(View.GONE);
            }
        }

        // The collect icon shows the collected state, and a zero count leaves the text empty.
        if (tvCollect != null) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(properties.isCollected()
                    ? newsListAdapter.getCollectedIcon() : newsListAdapter.getCollectIcon(), null, null, null);
            int collectCount = properties.getCollectCount();
            if (collectCount > 0) {
                tvCollect.setText(NumberFormatUtils.formatCount(collectCount));
            } else {
                tvCollect.setText("");
            }
        }
    }

    /**
     * The adapter's listener is looked up at click time, so a listener set after binding is still
     * used. The position is the one captured at bind.
     */
    public void setOnItemViewClickListener(View view, final int position) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
                }
            });
        }
    }

    /**
     * Shows the publisher either as a header row or as a small block at the bottom, chosen by the
     * media news style config.
     */
    public void setSubscribeHeader(XYBaseViewHolder holder, NewsItemBean model, final int position) {
        final LinearLayout llSubscribeInfo = (LinearLayout) holder.getViewOrNull(R.id.ll_subscribe_info);
        final LinearLayout llNewsProperty = (LinearLayout) holder.getViewOrNull(R.id.ll_news_property);
        View llMediaInfoBottom = holder.getViewOrNull(R.id.ll_media_info_bottom);

        // Items that are not subscriptions, or lists that hide dividers, hide both publisher views
        // and stop.
        if (getAdapter().isHideDivider() || !model.isSubscribe()) {
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setVisibility(View.GONE);
            }
            if (llMediaInfoBottom != null) {
                llMediaInfoBottom.setVisibility(View.GONE);
            }
            return;
        }

        MediaBean mediaBean = model.getMediaBean();
        // A subscription item with no media bean returns without changing the header or bottom
        // views.
        if (mediaBean == null) {
            return;
        }
        String mediaName = mediaBean.getMediaName();

        int mediaNewsStyle = AppFeatureConfig.getMediaNewsStyle();
        // Style 1 hides the header and uses the bottom publisher block. It is inflated and
        // inserted at index 0 of the property row only when the holder has no such view yet.
        if (mediaNewsStyle == 1) {
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setVisibility(View.GONE);
            }
            if (llNewsProperty != null) {
                // 添加底部发布者展示 , 之前的都隐藏
                if (llMediaInfoBottom == null) {
                    llMediaInfoBottom = LayoutInflater
                            .from(holder.getContext()).inflate(R.layout.view_media_info_bottom, null);
                    llNewsProperty.addView(llMediaInfoBottom, 0);
                }
                llMediaInfoBottom.setVisibility(View.VISIBLE);
                holder.setImgViewCircle(R.id.iv_media_head_bottom, mediaBean.getMediaHeadImg(),
                        R.drawable.ic_circle_replace);
                holder.setText(R.id.tv_media_name_bottom, mediaName);
                llMediaInfoBottom.setOnClickListener((v) -> RouteNavigator.openMediaDetailFromBean(mediaBean));
            }
        } else {
            // Other styles show the header and hide the bottom block, so only one publisher view
            // is visible at a time.
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setVisibility(View.VISIBLE);
            }
            if (llMediaInfoBottom != null) {
                llMediaInfoBottom.setVisibility(View.GONE);
            }
            if (holder.findViewById(R.id.iv_subscribe_logo) != null) {
                holder.setImgViewCircle(R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(),
                        R.drawable.ic_circle_replace);
            }
            final TextView tvSubscribeName = (TextView) holder.getViewOrNull(R.id.tv_subscribe_name);
            if (tvSubscribeName != null) {
                tvSubscribeName.setText(mediaName);
                if (isAnqing) {// 订阅的名称加粗
                    tvSubscribeName.getPaint().setFakeBoldText(true);
                }
            }
            holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            final FollowButton followBtn = (FollowButton) holder.getViewOrNull(R.id.follow_btn);
            if (followBtn != null) {
                // The follow button shows only when the list mode is not 111, the item is from the
                // same publish site, the first-basic-function mode is off, and the user does not
                // already have this media.
                boolean hasMedia = UserManager.getInstance().hasMedia(mediaBean.getMediaId());
                if (getAdapter().getListMode() != 111
                        && model.fromSamePublishSite()
                        && !AppFeatureConfig.isFirstBasicFunction(holder.getContext())
                        && !hasMedia) {
                    followBtn.setVisibility(View.VISIBLE);
                } else {
                    followBtn.setVisibility(View.GONE);
                }
                // The followed state comes from the local database, found by media id. A null
                // result means not followed.
                followBtn.setFollowed(AppDataBase.getInstance(holder.getContext()).getPostPraiseDao()
                        .queryById(mediaBean.getMediaId()) != null);
                setOnItemViewClickListener(followBtn, position);
            }
            if (llSubscribeInfo != null) {
                llSubscribeInfo.setOnClickListener((v) -> RouteNavigator.openMediaDetailFromBean(mediaBean));
            }
        }
    }

    /**
     * Paints the three text tag slots and the pinned label in the theme color. The label has a
     * 0.5dp border in that color, a 6% alpha fill and a 1dp radius.
     */
    public void setThemeColor(XYBaseViewHolder holder) {
        int brandColor = AppThemeInstance.getInstance().getThemeColor();
        holder.setTextColor(R.id.tv_news_special1, brandColor);
        holder.setTextColor(R.id.tv_news_special2, brandColor);
        holder.setTextColor(R.id.tv_news_special3, brandColor);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            // 使用半透明背景
            tvTop.setTextColor(brandColor);
            tvTop.setBackground(com.dravator.basic.common.utils.ColorUtils.createRoundRectDrawable(SizeUtils.dp2px(0.5f), brandColor,
                    ColorUtils.setAlphaComponent(brandColor, 0.06f), SizeUtils.dp2px(1)));
        }
    }

    /**
     * Sets the title text with optional trailing icons. Only the first matching case applies:
     * activity/live tags, a content-type label, live show state, radio/TV live, program name, or
     * plain text.
     */
    public void setTitle(final XYBaseViewHolder holder, final NewsItemBean model, int position) {
        SpannableTextView tvTitle = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (tvTitle == null) {
            return;
        }
        // 1.初始化
        holder.handleNewsTitleLines(tvTitle);

        // 是否使用标题颜色列表
        if (!model.isRadioAndTelevision()) {
            TextColorHelper.applyTextColor(tvTitle, model.getId());
        }

        // The title is parsed as HTML, so markup in it is rendered as styled text, not shown
        // literally.
        CharSequence title = Html.fromHtml(model.getTitle());
        // 活动或直播：标签转成图片拼在标题后
        if (getAdapter().isActivityOrLive(model) && !TextUtils.isEmpty(model.getTally())) {
            // Each comma-separated tally entry is drawn from the vote tag layout into a bitmap.
            // The bitmaps and their sizes go, in the same order, to appendIcons and are added
            // after the title.
            String[] tally = model.getTally().split(",");
            List<Drawable> drawables = new ArrayList<>();
            List<Integer> widths = new ArrayList<>();
            List<Integer> heights = new ArrayList<>();
            for (String name : tally) {
                Bitmap bitmap = ViewBitmapUtils.layoutToBitmap(tvTitle, R.layout.icon_vote_tag, name);
                Drawable colorDrawable = new BitmapDrawable(holder.getContext().getResources(), bitmap);
                drawables.add(colorDrawable);
                widths.add(bitmap.getWidth());
                heights.add(bitmap.getHeight());
            }
            tvTitle.appendIcons(title, drawables, widths, heights);
        } else if (!TextUtils.isEmpty(NewsHelper.getContentTypeLabel(model))) {
            // 添加内容类型标签
            tvTitle.post(() -> {
                Bitmap bitmap = ViewBitmapUtils.layoutToBitmap(tvTitle, R.layout.icon_vote_tag,
                        NewsHelper.getContentTypeLabel(model));
                Drawable colorDrawable = new BitmapDrawable(holder.getContext().getResources(), bitmap);
                tvTitle.appendSizedIcon(title, colorDrawable, bitmap.getWidth(), bitmap.getHeight());
            });
        } else if (model.getContentType() == 18) {
            tvTitle.post(() -> {
                Drawable colorDrawable = null;
                // States 4 and any unknown value get the broadcast icon. Every other listed state
                // gets the finished icon.
                switch (model.getMediaBean().getCastState()) {
                    case 0:
                    case 3:
                        colorDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    case 1:
                    case 2:
                    case 5:
                        colorDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    case 4:
                    default:
                        colorDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_broadcast);
                        break;
                }
                if (colorDrawable != null) {
                    tvTitle.appendIcon(title, colorDrawable);
                } else {
                    tvTitle.setText(title);
                }
            });
        } else if (model.getContentType() == 22 ||
                model.getContentType() == 23) {
            // Radio and TV items (types 22 and 23) get a live icon only when they have a stream
            // URL, and plain text otherwise.
            if (TextUtils.isEmpty(model.getRadioTelevisionBean().getUrl())) {
                tvTitle.setText(title);
            } else {
                Drawable liveDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_live_living2);
                if (liveDrawable != null) {
                    tvTitle.appendIcon(title, liveDrawable);
                } else {
                    tvTitle.setText(title);
                }
            }
        } else if (model.isRadioAndTelevisionProgram()) {
            // Program items show the program name, not the item title, and hide the view when that
            // name is empty.
            TelevisionRadioProgramBean televisionRadioProgramBean = model.getTvRadioProgramBean();
            tvTitle.setText(Html.fromHtml(televisionRadioProgramBean.getProgramName()));
            tvTitle.setVisibility(TextUtils.isEmpty(televisionRadioProgramBean.getProgramName()) ? View.GONE : View.VISIBLE);
        } else {
            // The title is hidden when it is null, empty, or equal to one fixed constant string.
            // Otherwise it is shown.
            if (title == null || TextUtils.isEmpty(title.toString()) || TextUtils.equals(title, "\u2063\u2063\u2063\u2063\u3000")) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Builds share info from the article or media bean. Other item types, or a missing bean, open
     * no share sheet.
     */
    public void share(NewsItemBean newsItemBean, XYBaseViewHolder holder) {
        ShareInfo shareInfo = null;
        if (newsItemBean.isArticle() && newsItemBean.getArticleBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItemBean.getArticleBean());
        } else if (newsItemBean.isSubscribe() && newsItemBean.getMediaBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItemBean.getMediaBean());
        }
        if (shareInfo != null) {
            // The listener is set on the shared share helper before the sheet opens, so the result
            // callback updates this item and this holder.
            ShareHelper2.getInstance().setShareListener(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // On success the adapter's stored share count goes up by 1 and the share view
                    // is refreshed. After the increment the count is always above 0, so the text
                    // is set to the new count.
                    NewsPropertiesBean propertiesBean = getAdapter().getPropertiesById(newsItemBean.getId());
                    propertiesBean.setShareCount(propertiesBean.getShareCount() + 1);
                    View tvShare = holder.getViewOrNull(R.id.tv_share);
                    if (tvShare instanceof TextView) {
                        int shareCount = propertiesBean.getShareCount();
                        if (shareCount > 0) {
                            ((TextView) tvShare).setText(NumberFormatUtils.formatCount(shareCount));
                        } else {
                            ((TextView) tvShare).setText("");
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            ShareHelper2.getInstance().showShareSheetWithMode(holder.getActivity(), shareInfo, false);
        }
    }

    /**
     * 是否展示底部分享评论点赞
     */
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean model) {
        // The first-basic-function mode always hides the bar. It is checked before any channel or
        // variant rule.
        if (AppFeatureConfig.isFirstBasicFunction(holder.getContext())) {
            return false;
        }
        if (isHorizontalVideo2Channel()) {// 播放容器形象 的频道需要显示点赞、评论、分享
            return true;
        }
        // 视频全分享，全评论，全点赞
        if (isEeds) {
            return model.isVideo();
        }
        return isAiyw && model.isVideo() && model.getMListpattern() == 10;
    }

    /**
     * @param holder XYBaseViewHolder
     * @param model  NewsItemBean item的数据
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean model, int position) {
        // A null model binds nothing. Otherwise this binds only the outer card styling and the
        // theme colors.
        if (model != null) {
            bindCardMode(holder, model, position);
            setThemeColor(holder);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);

        if (!payloads.isEmpty()) {
            for (Object tag : payloads) {
                if (tag instanceof Integer) {
                    // TYPE_HOT_TALK re-reads the counters. TYPE_HOT_PIC refreshes the follow
                    // header, but only for subscription items.
                    if (((Integer) tag) == NewsListAdapter.TYPE_HOT_TALK) {
                        setNewsProperties(holder, item, position);
                    } else if (((Integer) tag) == NewsListAdapter.TYPE_HOT_PIC) {
                        if (item.isSubscribe()) {
                            // 刷新订阅状态
                            setSubscribeHeader(holder, item, position);
                        }
                    }
                }
            }
        }
    }
}
