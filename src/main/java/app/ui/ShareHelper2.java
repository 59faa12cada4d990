/*
 * Builds the app's share bottom sheets and poster sheets on top of the UMeng social SDK, and
 * carries out the share the user picks. A single lazily created instance holds the state of the
 * sheet on screen: item list, parallel media list, dialog, recycler and poster pager, so each show
 * method overwrites what the previous one left. A show method builds shareItems, inflates a
 * layout, assigns shareRecycler, calls setupShareRecycler and shows the dialog; taps then go
 * through onShareItemClick. Poster previews are drawn into template views, captured after layout
 * and cached as PNG files keyed by an MD5 of their content.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.dravator.basic.common.utils.AppMetaUtils;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.BitmapUtils;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.Md5Utils2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.JsBridge;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.news.adapter.PosterImageAdapter;
import app.news.adapter.ShareTypeAdapter;
import app.news.adapter.SharePosterAdapter;
import app.news.adapter.SharePosterAdapter2;
import app.news.adapter.SharePosterAdapter3;
import app.news.adapter.SharePosterAdapter4;
import app.news.adapter.SharePosterAdapter5;
import app.news.adapter.SharePosterDetailAdapter;
import app.news.adapter.SharePosterHzAdapter;
import app.dialog2.CommonDialogFragment2;
import event.ShareEvent;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import summary.NewsSummary;
import app.nightmode.NightModeLifecycle;
import app.nightmode.NightModePrefs;
import app.session.UserManager;
import stats.AdStatsManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享辅助类
 */
public class ShareHelper2 {


    /**
     * Single shared instance created by getInstance; volatile so the double-checked locking there
     * hands other threads a fully constructed object.
     */
    public static volatile ShareHelper2 instance;
    /**
     * Outside listener that umShareListener forwards UMeng callbacks to; when null the callbacks
     * are dropped. A successful copy-link tap also reports to it as a MORE result.
     */
    public UMShareListener shareListener;
    /**
     * Items of the sheet last built, indexed by adapter position; every click handler reads
     * shareItems.get(position), so the list must match the adapter of the sheet on screen.
     */
    public ArrayList<ShareItem> shareItems;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public BottomSheetDialog sheetDialog;
    /**
     * Media per index of the resource text array in use; the build loops read mediaList.get(i)
     * with the unfiltered index, so its order must match the string and icon arrays entry for
     * entry.
     */
    public List<SHARE_MEDIA> mediaList = new ArrayList<>();
    /**
     * ShareInfo of the last standard, poster-dialog or copy-only sheet; useGridLayout,
     * isCollectVisible and the collect branch read it, so it must be set before buildShareItemList
     * runs.
     */
    public ShareInfo currentInfo;
    /**
     * Pager of the poster sheet, set by buildPosterView; findPosterView and the save-image branch
     * work on its current page.
     */
    public ViewPager2 posterPager;
    public BaseMultiItemQuickAdapter posterAdapter;
    public RecyclerView shareRecycler;
    /**
     * Read by shareItem and the save-image branch for variant T1; no method in this class assigns
     * it, so it stays null unless set from outside.
     */
    public ConstraintLayout posterLayout;
    public ShareCallback shareCallback;
    /**
     * Set to true by shareItem or shareViaUMeng when the content has an id; the dismiss listeners
     * then call shareCallback.onDismiss once and clear it, and every tap in a sheet resets it to
     * false first.
     */
    public boolean callbackPending = false;


    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setShareCallback(ShareCallback callback) {
        this.shareCallback = callback;
    }

    /**
     * Host hooks: onCollectChanged receives the content's current isCollect value when the collect
     * item is tapped and allowed; onDismiss runs when a sheet closes after a share was started.
     */
    public interface ShareCallback {
        void onCollectChanged(int isCollect);

        void onDismiss();
    }

    /**
     * Lazy double-checked singleton: the unsynchronized first check avoids locking on later calls,
     * and the second check inside the lock stops two threads that both passed the first check from
     * creating two instances.
     */
    public static ShareHelper2 getInstance() {
        if (instance == null) {
            synchronized (ShareHelper2.class) {
                if (instance == null) {
                    instance = new ShareHelper2();
                }
            }
        }
        return instance;
    }

    /**
     * Callback given to every ShareAction built here; each method null-checks shareListener when
     * the SDK reports, so the listener in place at that moment hears the result, not necessarily
     * the one present when sharing started.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if (shareListener != null) {
                shareListener.onStart(share_media);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (shareListener != null) {
                shareListener.onResult(share_media);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (shareListener != null) {
                shareListener.onError(share_media, throwable);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (shareListener != null) {
                shareListener.onCancel(share_media);
            }

        }
    };


    /**
     * Default entry point with font controls and WeChat favorite on; it goes through
     * showShareSheetIfAllowed, so the double-tap guard applies.
     */
    public void showShareSheet(Activity mActivity, ShareInfo shareInfo) {
        showShareSheetWithMode(mActivity, shareInfo, true);
    }

    /**
     * 展示分享面板
     *
     * @param hasFontChoice 是否有字体选项 false没有
     */
    public void showShareSheetWithMode(Activity mActivity, ShareInfo shareInfo, boolean hasFontChoice) {

        showShareSheetIfAllowed(mActivity, shareInfo, hasFontChoice, true);
    }

    /**
     * 展示分享面板
     *
     * @param hasFontChoice 是否有字体选项
     */
    public void showShareSheetIfAllowed(Activity mActivity, ShareInfo shareInfo, boolean hasFontChoice, boolean showWxFavorite) {
        // Taps that follow each other too closely are ignored, so a double tap does not open two
        // sheets over the shared singleton state.
        if (ClickUtils2.isFastDoubleClick()) return;
        // Variant G2 gets the poster-first dialog, every other variant the standard sheet; both
        // are called with no delete listener, copying allowed and no delete item.
        if (SiteConfigHelper.isVariantG2()) {
            showPosterShareDialog(mActivity, shareInfo, hasFontChoice, showWxFavorite, null, true, false);
        } else {
            showShareSheetFull(mActivity, shareInfo, hasFontChoice, showWxFavorite, null, true, false);
        }
    }

    /**
     * Shows a plain sheet whose items come from platform codes, with font controls hidden and
     * copying disallowed; returns without showing anything when shareInfo is null.
     */
    public void showCustomShareSheet(Activity mActivity, ShareInfo shareInfo, List<Integer> platforms) {
        if (shareInfo == null) {
            return;
        }
        Activity context = new WeakReference<>(mActivity).get();
        // Must run before setupShareRecycler, which hands shareItems to the adapter.
        buildCustomShareItems(context, platforms);
        View layout = context.getLayoutInflater().inflate(R.layout.bottom_share, null);
        layout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        layout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        if (!SiteConfigHelper.isVariantG2()) {
            layout.findViewById(R.id.divider).setVisibility(View.GONE);
        }
        layout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        layout.findViewById(R.id.share_cancel).setOnClickListener(view -> onCancelClick(view));
        // setupShareRecycler reads this field rather than taking the view as a parameter, so it
        // has to be assigned from the new layout first.
        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);
        setupShareRecycler(context, shareInfo, false, false, null);
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());
        sheetDialog.setContentView(layout);
        // Clears the background of the library's bottom-sheet container so the layout's own
        // rounded background shows through.
        sheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(context.getResources().getColor(R.color.transparent));
        sheetDialog.show();
    }

    /**
     * Decides whether a poster entry is offered. A bitmap already on shareInfo wins outright.
     * Otherwise it needs a cover or poster image, an accepted type, a list pattern other than 4
     * (and other than 8 unless variant G1 or I2), and a type other than 5. Example: type 1,
     * pattern 0, cover set, no bitmap gives true; the same with type 5 gives false; any type with
     * a bitmap gives true.
     */
    public boolean shouldShowPoster(ShareInfo shareInfo) {
        boolean isMatchImage = !(TextUtils.isEmpty(shareInfo.getCoverImg()) && TextUtils.isEmpty(shareInfo.getSharePoster()));
        boolean isMatchType = shareInfo.getType() == 1 || shareInfo.getType() == 2
                || (shareInfo.getType() >= 4 && shareInfo.getType() <= 10) || shareInfo.getType() == 1004 || shareInfo.getType() == 53;
        boolean isMatchPattern = !((!SiteConfigHelper.isVariantG1() && !SiteConfigHelper.isVariantI2() && shareInfo.getmListPattern() == 8)
                || shareInfo.getmListPattern() == 4);

        boolean isMatchR = ((isMatchType && isMatchPattern));


        // True when the type is not 5, whatever the variable name suggests.
        boolean is5Type = shareInfo.getType() != 5;

        boolean hasBitmap = shareInfo.getBitmap() != null;

        return (hasBitmap) || (isMatchImage && isMatchR && is5Type);

    }

    /**
     * Description for web and mini-program cards. Variant G always uses the app-name template.
     * Otherwise the item summary, then the theme default, is used, each cut to its first 50
     * characters: an 80-character summary yields characters 0 to 49. When both are empty, variants
     * N and P1 return a single space and the others the template.
     */
    public String getShareDescription(Activity mContext, ShareInfo shareInfo) {
        if (SiteConfigHelper.isVariantG()) {
            return mContext.getString(R.string.share_intro_template, mContext.getString(R.string.app_name));
        }

        String summary = shareInfo.getShareSummary();
        String summaryDefault = AppThemeInstance.getInstance().getDefaultShareDesc();
        if (SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantP1()) {

                if (!TextUtils.isEmpty(summary)) {
                    return summary.length() > 50 ? summary.substring(0, 50) : summary;
                }

                if (!TextUtils.isEmpty(summaryDefault)) {
                    return summaryDefault.length() > 50 ? summaryDefault.substring(0, 50) : summaryDefault;
                }
                return " ";


        } else {
            if (!TextUtils.isEmpty(summary)) {
                return summary.length() > 50 ? summary.substring(0, 50) : summary;
            } else if (!TextUtils.isEmpty(summaryDefault)) {
                return summaryDefault.length() > 50 ? summaryDefault.substring(0, 50) : summaryDefault;
            }

            return mContext.getString(R.string.share_intro_template, mContext.getString(R.string.app_name));
        }

    }

    /**
     * Appends the site id as shareAppId to the share URL in place, choosing '&' when a query
     * already exists: '/a' becomes '/a?shareAppId=' plus the id, '/a?b=1' becomes
     * '/a?b=1&shareAppId=' plus the id. The contains check keeps repeated calls from appending
     * twice, which matters because onShareItemClick calls it on every tap.
     */
    public final void appendAppId(ShareInfo shareInfo) {
        if (null != shareInfo && !TextUtils.isEmpty(shareInfo.getShareUrl()) && !shareInfo.getShareUrl().contains("shareAppId")) {
            String preUrl = shareInfo.getShareUrl();
            shareInfo.setShareUrl(String.format("%s%s%s=%s", preUrl, preUrl.contains("?") ? "&" : "?", "shareAppId", AppThemeInstance.getInstance().getSiteId()));
        }
    }

    /**
     * Standard sheet without font controls, WeChat favorite or delete item, with copying allowed.
     */
    public void showSimpleShareSheet(Activity mActivity, ShareInfo shareInfo) {
        showShareSheetFull(mActivity, shareInfo, false, false, null, true, false);
    }

    /**
     * Standard sheet with WeChat favorite on and an optional delete item whose tap calls
     * listener.onDelete.
     */
    public void showShareSheetWithDelete(Activity mActivity, ShareInfo shareInfo, DeleteListener listener, boolean allowCopy, boolean showDelete) {
        showShareSheetFull(mActivity, shareInfo, false, true, listener, allowCopy, showDelete);
    }

    public final boolean isCollectVisible() {
        return SiteConfigHelper.isVariantI() && currentInfo != null && currentInfo.getType() == 6;
    }

    /**
     * Grid layout with the state-aware collect icon applies to type 4 with pattern 5, to any
     * content with pattern 8, and to types 13 and 18; false when currentInfo is null.
     */
    public final boolean useGridLayout() {
        if (currentInfo == null) return false;
        return (currentInfo.getType() == 4 && currentInfo.getmListPattern() == 5) || currentInfo.getmListPattern() == 8 || currentInfo.getType() == 13 || currentInfo.getType() == 18;
    }

    /**
     * Maps codes 1 to 6 to WeChat, WeChat Moments, QQ, WeChat favorite, QZone and Weibo in list
     * order, then appends a report item. Example: [2, 3] yields Moments, QQ, report. A code
     * outside 1 to 6 still adds an item with no title, icon or media.
     */
    public final void buildCustomShareItems(Activity context, List<Integer> platforms) {
        if (mediaList.size() > 0) {
            mediaList.clear();
        }
        shareItems = new ArrayList<>();
        for (int i = 0; i < platforms.size(); i++) {
            ShareItem item = new ShareItem();
            if (platforms.get(i).intValue() == 1) {
                SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
                item.setMedia(media);
                item.setTitle("微信");
                item.setIconRes(R.drawable.ic_share_wechat);
                mediaList.add(media);
            } else if (platforms.get(i).intValue() == 2) {
                SHARE_MEDIA media = SHARE_MEDIA.WEIXIN_CIRCLE;
                item.setMedia(media);
                item.setTitle("朋友圈");
                item.setIconRes(R.drawable.ic_share_wxcircle);
                mediaList.add(media);
            } else if (platforms.get(i).intValue() == 3) {
                SHARE_MEDIA media = SHARE_MEDIA.QQ;
                item.setMedia(media);
                item.setTitle("QQ");
                item.setIconRes(R.drawable.ic_share_qq);
                mediaList.add(media);
            } else if (platforms.get(i).intValue() == 4) {
                SHARE_MEDIA media = SHARE_MEDIA.WEIXIN_FAVORITE;
                item.setMedia(media);
                item.setTitle("微信收藏");
                item.setIconRes(R.drawable.ic_share_wechat_like);
                mediaList.add(media);
            } else if (platforms.get(i).intValue() == 5) {
                SHARE_MEDIA media = SHARE_MEDIA.QZONE;
                item.setMedia(media);
                item.setTitle("QQ空间");
                item.setIconRes(R.drawable.ic_share_qzone);
                mediaList.add(media);
            } else if (platforms.get(i).intValue() == 6) {
                SHARE_MEDIA media = SHARE_MEDIA.SINA;
                item.setMedia(media);
                item.setTitle("微博");
                item.setIconRes(R.drawable.ic_share_sina);
                mediaList.add(media);
            }
            shareItems.add(item);
        }
        // 末尾固定追加举报项
        ShareItem reportItem = new ShareItem();
        // MORE is only a placeholder here; the click handler recognises this item by its title,
        // not its media.
        reportItem.setMedia(SHARE_MEDIA.MORE);
        reportItem.setTitle("举报");
        reportItem.setIconRes(R.drawable.ic_share_report);
        shareItems.add(reportItem);
    }

    /**
     * Builds the standard items from the share_texts and share_icons arrays, walking them by index
     * alongside the twelve-entry mediaList so text i, icon i and media i stay together even after
     * earlier entries are skipped. Entries are dropped when their SDK key is missing from the
     * manifest metadata, or when a flag or the content rules hide them. The arrays must have at
     * most twelve entries in this order, or mediaList.get(i) throws.
     */
    public final void buildShareItemList(Activity context, boolean showWxFavorite, boolean showPoster, boolean showDelete, ShareInfo shareInfo) {
        if (!mediaList.isEmpty()) {
            mediaList.clear();
        }
        // A platform counts as unavailable when its app key meta-data is missing or empty; its
        // entries are dropped in the loop below.
        boolean isNotQQ = TextUtils.isEmpty(AppMetaUtils.getMetaData("QQ_APPID"));
        boolean isNotWeichat = TextUtils.isEmpty(AppMetaUtils.getMetaData("WECHAT_APPID"));
        boolean isNotSinaMedia = TextUtils.isEmpty(AppMetaUtils.getMetaData("WEIBO_APPKEY"));
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        // MORE fills the slots of entries that are not external platforms; those entries are told
        // apart by title in the click handler.
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.QQ);
        mediaList.add(SHARE_MEDIA.QZONE);
        mediaList.add(SHARE_MEDIA.SINA);
        mediaList.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources res = context.getResources();
        String[] textArray = res.getStringArray(R.array.share_texts);
        TypedArray iconArray = res.obtainTypedArray(R.array.share_icons);
        shareItems = new ArrayList<>();
        for (int i = 0; i < textArray.length; i++) {
            String text = textArray[i];
            // Every filter compares against localized string resources, so the array texts must
            // equal those strings exactly for an entry to be recognised.
            if (isNotQQ && (TextUtils.equals(text, res.getString(R.string.qq)) || TextUtils.equals(text, res.getString(R.string.qq_zone)))) {
                continue;
            }
            if (isNotWeichat && (TextUtils.equals(text, res.getString(R.string.wx_circle)) || TextUtils.equals(text, res.getString(R.string.wechat)) || TextUtils.equals(text, res.getString(R.string.wechat_like)))) {
                continue;
            }
            if (isNotSinaMedia && TextUtils.equals(text, res.getString(R.string.sina))) {
                continue;
            }
            if (!showWxFavorite && TextUtils.equals(text, res.getString(R.string.wechat_like))) {
                continue;
            }
            if (!showPoster && TextUtils.equals(text, res.getString(R.string.share_poster))) {
                continue;
            }
            // Outside the grid layout the collect entry survives only when isCollectVisible holds.
            if (!useGridLayout() && TextUtils.equals(text, res.getString(R.string.collect)) && !isCollectVisible()) {
                continue;
            }
            if (!showDelete && TextUtils.equals(text, res.getString(R.string.share_del))) {
                continue;
            }
            // Report needs a content id: a hideReport flag or an empty id removes it.
            if ((shareInfo.hideReport || TextUtils.isEmpty(shareInfo.id)) && TextUtils.equals(text, res.getString(R.string.share_report))) {
                continue;
            }
            ShareItem item = new ShareItem();
            item.setIconRes(iconArray.getResourceId(i, 0));
            item.setTitle(text);
            item.setMedia(mediaList.get(i));
            // The collect icon reflects the current state: isCollect 0 shows the empty icon, any
            // other value the filled one.
            if ((useGridLayout() || isCollectVisible()) && TextUtils.equals(text, res.getString(R.string.collect))) {
                item.setIconRes(shareInfo.isCollect == 0 ? R.drawable.ic_share_un_collect : R.drawable.ic_share_collect);
            }
            if (TextUtils.equals(text, res.getString(R.string.share_del))) {
                // labelStyle 2 is set only on the delete entry; ShareTypeAdapter reads it when
                // drawing the label.
                item.setLabelStyle(2);
            }

            // The night-mode entry shows the action that applies now: in night mode it offers day
            // mode, otherwise night mode. onShareItemClick matches either title.
            if (TextUtils.equals(text, res.getString(R.string.string_night_mode))) {//夜间模式
                if (NightModePrefs.isNightMode(context)) {
                    item.setTitle(context.getString(R.string.string_day_mode));
                    item.setIconRes(R.drawable.ic_day_mode);
                } else {
                    item.setTitle(context.getString(R.string.string_night_mode));
                    item.setIconRes(R.drawable.ic_night_mode);
                }
            }

            shareItems.add(item);
        }
        // The TypedArray must be recycled after use; the icon ids already copied into the items
        // remain valid.
        iconArray.recycle();
    }

    /**
     * Installs layout and adapter on shareRecycler, which the caller must have assigned. Layout:
     * isLocalLife gives a 3-column grid, else useGridLayout a 5-column grid, else a horizontal
     * list. The adapter view type checks useGridLayout first, so grid content gets 3 even with
     * isLocalLife; otherwise 2 for local life and 1 for the rest. isLocalLife is passed on as the
     * poster flag, so these sheets share images while the others share links.
     */
    public final void setupShareRecycler(Activity mActivity, ShareInfo shareInfo, boolean isLocalLife, boolean allowCopy, DeleteListener listener) {
        Activity context = new WeakReference<>(mActivity).get();
        if (isLocalLife) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            shareRecycler.setLayoutManager(layoutManager);
        } else if (useGridLayout()) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            shareRecycler.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            shareRecycler.setLayoutManager(layoutManager);
        }
        ShareTypeAdapter adapter = new ShareTypeAdapter(context);
        if (useGridLayout()) {
            adapter.setViewType(3);
        } else {
            int viewType = isLocalLife ? 2 : 1;
            adapter.setViewType(viewType);
        }
        adapter.refreshList(false, shareItems);
        shareRecycler.setAdapter(adapter);
        adapter.setItemClickListener((position, data, view) -> onShareItemClick(shareInfo, allowCopy, context, listener, isLocalLife, position, data, view));
    }

    //分享海报
    public void showPosterShareSheet(Activity mActivity, ShareInfo shareInfo) {
        // Builds the pager poster sheet: a three-entry media list (WeChat, Moments, MORE), items
        // from share_texts_poster with the first two dropped when the WeChat key is missing, the
        // pager from buildPosterView and a sheet held fully expanded. The poster text array must
        // not exceed three entries.
        Activity context = new WeakReference<>(mActivity).get();

        boolean isNotWeichat = TextUtils.isEmpty(AppMetaUtils.getMetaData("WECHAT_APPID"));
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources res = context.getResources();
        String[] textArray = res.getStringArray(R.array.share_texts_poster);
        TypedArray iconArray = res.obtainTypedArray(R.array.share_icons_poster);
        shareItems = new ArrayList<>();
        for (int i = 0; i < textArray.length; i++) {
            if ((i == 0 || i == 1) && isNotWeichat) {
                continue;
            }
            ShareItem item = new ShareItem();
            item.setIconRes(iconArray.getResourceId(i, 0));
            item.setTitle(textArray[i]);
            item.setMedia(mediaList.get(i));
            shareItems.add(item);
        }
        iconArray.recycle();

        // Runs after the items were built, so only mediaList changes; each item already holds its
        // own media.
        if (isNotWeichat) {
            mediaList.remove(SHARE_MEDIA.WEIXIN);
            mediaList.remove(SHARE_MEDIA.WEIXIN_CIRCLE);
        }


        View layout = buildPosterView(context, shareInfo);
        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);
        setupShareRecycler(context, shareInfo, true, false, null);
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);

        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());

        sheetDialog.setContentView(layout);
        // 设置dialog背景色
        sheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // setContentView wraps the layout in the dialog's sheet container, so the behavior is
        // taken from the layout's parent and only after that call.
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) layout.getParent());
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of the full screen together with forced expansion keeps the whole poster
        // visible.
        mBehavior.setPeekHeight(DisplayUtils.getScreenHeight(context));
        //添加mBehavior状态改变监听
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // 拖动时保持展开
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    // Every drag is turned back into the expanded state, so the sheet cannot be
                    // pulled down; it closes through its other dismiss paths.
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });


        sheetDialog.show();
    }

    /**
     * Same item setup as showPosterShareSheet, but shows the ready bitmap from shareInfo as a
     * single image with a close button instead of a pager. posterPager is not touched, so saving
     * and sharing here rely on shareInfo.bitmap.
     */
    public void showLocalLifePosterSheet(Activity mActivity, ShareInfo shareInfo) {
        Activity context = new WeakReference<>(mActivity).get();

        boolean isNotWeichat = TextUtils.isEmpty(AppMetaUtils.getMetaData("WECHAT_APPID"));
        mediaList.clear();
        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.MORE);
        Resources res = context.getResources();
        String[] textArray = res.getStringArray(R.array.share_texts_poster);
        TypedArray iconArray = res.obtainTypedArray(R.array.share_icons_poster);
        shareItems = new ArrayList<>();
        for (int i = 0; i < textArray.length; i++) {
            if ((i == 0 || i == 1) && isNotWeichat) {
                continue;
            }
            ShareItem item = new ShareItem();
            item.setIconRes(iconArray.getResourceId(i, 0));
            item.setTitle(textArray[i]);
            item.setMedia(mediaList.get(i));
            shareItems.add(item);
        }
        iconArray.recycle();


        View layout = context.getLayoutInflater().inflate(R.layout.bottom_poster_share_local_life, null);
        ImageView posterImg = layout.findViewById(R.id.poster_img);
        posterImg.setImageBitmap(shareInfo.getBitmap());

        ImageView posterClose = layout.findViewById(R.id.poster_close);
        posterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
            }
        });


        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);
        setupShareRecycler(context, shareInfo, true, false, null);
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);

        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());

        sheetDialog.setContentView(layout);
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) layout.getParent());
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setPeekHeight(DisplayUtils.getScreenHeight(context));
        //添加mBehavior状态改变监听
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // 拖动时保持展开
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });


        sheetDialog.show();
    }


    /**
     * Inflates the pager poster sheet and fills posterPager. The adapter is chosen by the first
     * matching variant in the order shown. Page order: P1 lists cover (type 2) before poster (type
     * 1); G2, G1 and I2 use addPosterBeans (3, 2, 1); the rest list poster before cover. Beans
     * whose image URL is empty are left out, so the pager can end up empty.
     */
    public final View buildPosterView(Activity mActivity, ShareInfo shareInfo) {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.bottom_poster_share, null);
        posterPager = layout.findViewById(R.id.view_page_share);
        if (SiteConfigHelper.isVariantP1()) {
            posterAdapter = new SharePosterDetailAdapter(layout.getContext());
        } else if (SiteConfigHelper.isVariantT1()) {
            posterAdapter = new SharePosterAdapter4(layout.getContext());
        } else if (SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantI2()) {
            posterAdapter = new SharePosterAdapter2(layout.getContext());
        } else if (SiteConfigHelper.isVariantG2()) {
            posterAdapter = new SharePosterAdapter5(layout.getContext());
        } else if (SiteConfigHelper.isVariantG()) {
            posterAdapter = new SharePosterHzAdapter(layout.getContext());
        } else if (SiteConfigHelper.isVariantH1()) {
            posterAdapter = new SharePosterAdapter3(layout.getContext());
        } else {
            posterAdapter = new SharePosterAdapter(layout.getContext());
        }
        // Any child click on a poster page only closes the sheet.
        posterAdapter.setOnItemChildClickListener((adapter, view, position) -> onPosterItemChildClick(adapter, view, position));
        List<SharePosterBean> mData = new ArrayList<>();
        if (SiteConfigHelper.isVariantP1()) {
            if (!NumberFormatUtils.isEmpty(shareInfo.getCoverImg())) {
                SharePosterBean sharePosterBean2 = new SharePosterBean();
                sharePosterBean2.setShareInfo(shareInfo);
                sharePosterBean2.setPosterType(2);
                mData.add(sharePosterBean2);
            }

            if (!NumberFormatUtils.isEmpty(shareInfo.getSharePoster())) {
                SharePosterBean sharePosterBean = new SharePosterBean();
                sharePosterBean.setShareInfo(shareInfo);
                sharePosterBean.setPosterType(1);
                mData.add(sharePosterBean);
            }

        } else if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantI2()) {
            addPosterBeans(shareInfo, mData);
        } else {
            if (!NumberFormatUtils.isEmpty(shareInfo.getSharePoster())) {
                SharePosterBean sharePosterBean = new SharePosterBean();
                sharePosterBean.setShareInfo(shareInfo);
                sharePosterBean.setPosterType(1);
                mData.add(sharePosterBean);
            }
            if (!NumberFormatUtils.isEmpty(shareInfo.getCoverImg())) {
                SharePosterBean sharePosterBean2 = new SharePosterBean();
                sharePosterBean2.setShareInfo(shareInfo);
                sharePosterBean2.setPosterType(2);
                mData.add(sharePosterBean2);
            }
        }

        posterAdapter.setList(mData);
        posterPager.setAdapter(posterAdapter);
        // ViewPager2's first child is its internal RecyclerView; 12dp side padding with
        // clipToPadding off lets neighbouring pages show at the edges, and the transparent divider
        // adds the gap between pages.
        View childAt = posterPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            recyclerView.setClipToPadding(false);
            Context context = posterPager.getContext();
            int realPadding = DensityUtils.dp2px(context, 12f);
            int padding = DensityUtils.dp2px(context, 12f);
            recyclerView.setPadding(realPadding, 0, realPadding, padding);
            recyclerView.addItemDecoration(new GridItemDivider.Builder(context).sizeResId(R.dimen.dimen12).colorResId(R.color.transparent).build());
        }

        MagicIndicator magicIndicator = layout.findViewById(R.id.share_magic_indicator);
        posterPager.setVisibility(View.VISIBLE);
        // The dot indicator is set up only for two or more pages; with one or none it keeps the
        // visibility it was inflated with.
        if (mData.size() > 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            CircleNavigator navigator = new CircleNavigator(magicIndicator.getContext());
            navigator.setCircleCount(mData.size());
            navigator.setRadius(DensityUtils.dp2px(magicIndicator.getContext(), 4));
            navigator.setCircleColor(ContextCompat.getColor(magicIndicator.getContext(), R.color.login_register_bg));
            navigator.setUnSelectColor(ContextCompat.getColor(magicIndicator.getContext(), R.color.white_p40));
            magicIndicator.setNavigator(navigator);
            IndicatorBinder.bindViewPager2(magicIndicator, posterPager);
        }
        return layout;
    }

    /**
     * Closes the sheet on any child click; the adapter, view and position are not used.
     */
    public final void onPosterItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        dismissSheet();

    }

    /**
     * Shares the item at position. Order: app check, statistics and callbackPending when shareInfo
     * has an id, the share event, the UMeng share, then the sheet closes. Posters send an image
     * taken from shareInfo.bitmap, else the T1 posterLayout snapshot, else the current pager page;
     * links send plain text for type 1000, a mini-program card for WeChat with a minId, or a web
     * card.
     */
    public final void shareItem(int position, Activity context, ShareInfo shareInfo, boolean isPoster) {
        SHARE_MEDIA mType = shareItems.get(position).getMedia();
        checkAppInstalled(context, mType);
        if (null != shareInfo && shareInfo.id != null) {
            callbackPending = true;
            reportShareStatistics(context, shareInfo, mType);
        }
        postShareEvent(context, shareInfo, mType);

        if (isPoster) {
            Bitmap bitmap = null;
            if ((shareInfo != null) && (shareInfo.bitmap != null)) {
                bitmap = shareInfo.bitmap;
            } else if (SiteConfigHelper.isVariantT1() && posterLayout != null) {
                bitmap = BitmapUtils.createShadowBitmap(posterLayout, 8);
            } else if (findPosterView() != null) {
                //获取当前第几页viewPager
                View child = findPosterView();
                // findPosterView already returns the cl_poster view and View.findViewById matches
                // a view's own id, so cardView is that same view; the bitmap is drawn at its
                // measured size and given rounded corners.
                View cardView = child.findViewById(R.id.cl_poster);
                if (cardView != null) {
                    bitmap = BitmapUtils.toRoundedCorners(BitmapUtils.createBitmapOfSize(child, cardView.getWidth(), cardView.getHeight()), 8);
                } else {
                    bitmap = BitmapUtils.toRoundedCorners(BitmapUtils.getViewCache(child), 8);

                }
            }
            UMImage image = new UMImage(context, bitmap);
            // The image doubles as its own thumbnail.
            image.setThumb(image);
            new ShareAction(context).withMedia(image).setPlatform(mType).setCallback(umShareListener).share();
        } else {
            // Type 1000 shares only the title as plain text, with no link or image.
            if (shareInfo.getType() == 1000) {
                ShareAction shareAction = new ShareAction(context).setPlatform(mType).withText(shareInfo.getShareTitle()).setCallback(umShareListener);
                shareAction.share();
            } else {
                UMImage image;
                // The thumbnail falls back from sharePic to the theme logo URL and then to the
                // bundled share logo.
                if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                    image = new UMImage(context, shareInfo.sharePic);
                } else {
                    String logo = AppThemeInstance.getInstance().getLogo();
                    if (!TextUtils.isEmpty(logo)) {
                        image = new UMImage(context, logo);
                    } else {
                        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), ColorUtils.getShareLogoRes(context));
                        image = new UMImage(context, decodeResource);
                    }
                    // Whitening is keyed on position 0, the first listed item, and only applies
                    // when the thumbnail came from a logo; transparent pixels turn white and a
                    // null result keeps the original image.
                    if (position == 0) {
                        Bitmap bitmap = image.asBitmap();
                        Bitmap newBitmap = whitenTransparentPixels(bitmap);
                        if (newBitmap != null) {
                            image = new UMImage(context, newBitmap);
                        }
                    }
                }
                // WeChat with a mini-program id sends a mini-program card built on shareUrl, with
                // minPath as the page path and minId as the program's user name.
                if (mType == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(shareInfo.minId)) {
                    UMMin umMin = new UMMin(shareInfo.shareUrl);
                    umMin.setThumb(image);
                    //title标题
                    umMin.setTitle(shareInfo.getShareTitle());
                    //描述
                    umMin.setDescription(getShareDescription(context, shareInfo));
                    umMin.setPath(shareInfo.minPath);
                    // minType '1' switches the SDK Config to the test mini-program and '2' to the
                    // preview one; any other value makes no Config call.
                    if (TextUtils.equals("1", shareInfo.minType)) {
                        Config.setMiniTest();
                    } else if (TextUtils.equals("2", shareInfo.minType)) {
                        // 预览版
                        Config.setMiniPreView();
                    }
                    umMin.setUserName(shareInfo.minId);
                    new ShareAction(context).withMedia(umMin).setPlatform(mType).setCallback(umShareListener).share();
                } else {
                    UMWeb web = new UMWeb(shareInfo.shareUrl);
                    web.setThumb(image);
                    web.setTitle(shareInfo.getShareTitle());
                    web.setDescription(getShareDescription(context, shareInfo));
                    new ShareAction(context).withMedia(web).setPlatform(mType).setCallback(umShareListener).share();
                }

            }
        }
        // The sheet closes once sharing has been handed to the SDK; its dismiss listener then sees
        // callbackPending.
        if (null != sheetDialog && sheetDialog.isShowing())
            sheetDialog.dismiss();

    }

    /**
     * Shows a toast when WeChat or Moments is chosen without the WeChat package installed, or QQ
     * or QZone without the QQ package; nothing is checked when DensityUtils reports the check
     * disabled. It only informs and returns no result.
     */
    public final void checkAppInstalled(Activity context, SHARE_MEDIA mType) {
        if (DensityUtils.isAppCheckDisabled()) return;
        if ((mType == SHARE_MEDIA.WEIXIN || mType == SHARE_MEDIA.WEIXIN_CIRCLE) && !DensityUtils.isAppInstalled(context, "com.tencent.mm")) {
            ToastUtils2.showShort(context.getString(R.string.check_we_chat));
            return;
        }
        if ((mType == SHARE_MEDIA.QQ || mType == SHARE_MEDIA.QZONE) && !DensityUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            ToastUtils2.showShort(context.getString(R.string.check_qq));
            return;
        }
    }

    /**
     * Feeds two trackers: a NewsSummary built from shareInfo goes to AdStatsManager.onShare, and
     * analytics params from AnalyticsParamsBuilder gain three platform fields. Example for
     * WEIXIN_CIRCLE: share_platform 'WEIXIN_CIRCLE', SHARE_PLATFORM_INT_TYPE '2' and the localized
     * Moments name. A null shareInfo reports nothing.
     */
    public final void reportShareStatistics(Context context, ShareInfo shareInfo, SHARE_MEDIA mType) {
        if (shareInfo != null) {
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(shareInfo.getId());
            newsSummary.setTitle(shareInfo.getShareTitle());
            newsSummary.setUrl(shareInfo.getShareUrl());
            newsSummary.setPublishTime(shareInfo.getPubTime());
            newsSummary.setChannelId(shareInfo.getChannelId());
            newsSummary.setCoverImg(shareInfo.getSharePic());
            AdStatsManager.getInstance().onShare(newsSummary);
            HashMap<String, String> params = AnalyticsParamsBuilder.shareParams(shareInfo);
            params.put("share_platform", getPlatformTag(mType));
            params.put("SHARE_PLATFORM_CN", getPlatformName(context, mType));
            params.put("SHARE_PLATFORM_INT_TYPE", "" + getPlatformIntType(mType));
            AppStatisticUtils.getInstance().trackShare(params);
        }
    }

    /**
     * Posts the chosen channel, converted to JSON by JsBridge, in a ShareEvent on the default
     * EventBus; context is unused and a null shareInfo posts nothing.
     */
    public final void postShareEvent(Context context, ShareInfo shareInfo, SHARE_MEDIA mType) {
        if (shareInfo == null) return;
        String channelStr = JsBridge.Companion.toShareJson(mType);
        EventBus.getDefault().post(new ShareEvent(channelStr));
    }


    /**
     * Analytics tag; only four media have their own tag, and QZone, WeChat favorite and MORE all
     * become 'OTHER'.
     */
    public static String getPlatformTag(SHARE_MEDIA mType) {
        switch (mType) {
            case WEIXIN:
                return "WEIXIN";
            case WEIXIN_CIRCLE:
                return "WEIXIN_CIRCLE";
            case QQ:
                return "QQ";
            case SINA:
                return "SINA";
            default:
                return "OTHER";
        }
    }

    /**
     * Numeric counterpart of getPlatformTag: 1 to 4 for WeChat, Moments, QQ and Weibo, 0 for every
     * other media.
     */
    public static int getPlatformIntType(SHARE_MEDIA mType) {
        switch (mType) {
            case WEIXIN:
                return 1;
            case WEIXIN_CIRCLE:
                return 2;
            case QQ:
                return 3;
            case SINA:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Localized platform name; unlike the tag and the number, QZone gets a name here. Unlisted
     * media give an empty string.
     */
    public static String getPlatformName(Context context, SHARE_MEDIA mType) {
        switch (mType) {
            case WEIXIN:
                return context.getString(R.string.weixin);
            case WEIXIN_CIRCLE:
                return context.getString(R.string.weixin_cricle);
            case QQ:
                return context.getString(R.string.tencent_qq);
            case SINA:
                return context.getString(R.string.sina);
            case QZONE:
                return context.getString(R.string.tencent_qzone);
            default:
                return "";
        }
    }

    /**
     * Saves the current poster page: the cl_poster content drawn to a bitmap and written as PNG,
     * or the whole root saved to the album when no such child exists. With no current page nothing
     * is saved.
     */
    public final void saveVisiblePoster() {
        View root = findPosterView();
        if (root == null) return;
        View content = root.findViewById(R.id.cl_poster);
        if (content != null) {
            Bitmap bitmap = BitmapUtils.createViewBitmap(content);
            BitmapUtils.saveAsPng(root.getContext(), bitmap);
        } else {
            BitmapUtils.saveViewToAlbum(root);
        }
    }

    /**
     * Returns the cl_poster view in the pager's current page, or null when the pager, its layout
     * manager, the page's view or its holder is missing; a page not yet laid out counts as
     * missing. The cast relies on ViewPager2's first child being its RecyclerView.
     */
    public final View findPosterView() {
        if (posterPager == null) return null;
        RecyclerView mRecyclerView = (RecyclerView) posterPager.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        View view = layoutManager.findViewByPosition(posterPager.getCurrentItem());
        if (view == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
        if (viewHolder == null) {
            return null;
        }
        return viewHolder.itemView.findViewById(R.id.cl_poster);
    }

    public void dismissSheet() {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Tracks a copy-link tap with the base share params only, without the platform fields.
     */
    public void reportShareClick(ShareInfo shareInfo) {
        if (shareInfo != null) {
            HashMap<String, String> params = AnalyticsParamsBuilder.shareParams(shareInfo);
            AppStatisticUtils.getInstance().trackShare(params);
        }
    }


    /**
     * 截屏保存到本地
     */
    public static void captureScreenshot(final View view, final Activity mActivity, PosterCallback posterCallback, SharePosterBean sharePosterBean) {

        // Posting defers the capture to a later main-thread turn, after views changed in the
        // current turn have been laid out and drawn. The file is named by the MD5 of posterKeyOf,
        // so identical content maps to the same name. The callback runs only when saving returns a
        // path; the bitmap is recycled afterwards, so listeners must use the saved path. A null
        // capture is logged and no callback follows.
        view.post(new Runnable() {
            @Override
            public void run() {

                ViewScreenshot screenshotHelper = ViewScreenshot.INSTANCE;
                Bitmap bitmap = screenshotHelper.captureView(view);
                if (bitmap != null) {
                    String filename = Md5Utils2.md5Hex(posterKeyOf(sharePosterBean));
                    String path = screenshotHelper.saveScreenshot(mActivity, bitmap, filename);
                    if (path != null) {
                        sharePosterBean.setPath(path);
                        posterCallback.onPosterReady(sharePosterBean);
                    }
                    bitmap.recycle();
                } else {
                    Log.e("ShareUtil", "Screenshot failed due to recycled bitmap or OOM");
                }
            }
        });

    }

    /**
     * Cache key: poster type followed by every field that changes the rendered poster, joined with
     * no separator. A change in title, images, time, URL or pattern yields a new key and so a new
     * file; null reference fields appear as 'null' in the string.
     */
    public static String posterKeyOf(SharePosterBean sharePosterBean) {
        ShareInfo info = sharePosterBean.getShareInfo();
        return sharePosterBean.getPosterType() +
                info.getId() +
                info.getPubTime() +
                info.getShareUrl() +
                info.getShareTitle() +
                info.getSharePic() +
                info.getShareSummary() +
                info.getSharePoster() +
                info.getmListPattern() +
                info.getCoverImg() +
                info.getCoverImg_s() + info.getRemoveDetailParamShareUrl();
    }

    /**
     * Zero-pads single digits: 7 gives '07', 12 gives '12'; used for the poster's month and day.
     */
    public final String twoDigits(int number) {
        if (number > 9) {
            return String.valueOf(number);
        } else {
            return "0" + number;
        }
    }

    /**
     * Maps an aspect ratio string to a list-pattern value: '4:1' gives 7, '2:1' gives 2, '3:2'
     * gives 1, '16:9' gives 10, anything else 20. A null string throws NullPointerException in the
     * switch.
     */
    public final int aspectRatioToType(String aspectRatio) {
        switch (aspectRatio) {
            case "4:1":
                return 7;
            case "2:1":
                return 2;
            case "3:2":
                return 1;
            case "16:9":
                return 10;
        }
        return 20;
    }

    /**
     * 创建分享海报的view
     *
     * @param posterView 整张海报的view
     * @param mActivity
     * @param posterBean 海报的bean
     */
    public final void fillBigPoster(Activity mActivity, View posterView, SharePosterBean posterBean, PosterCallback posterCallback) {
        // Renders the big poster into its template: white card with 12dp corners, app icon, title,
        // sharePoster image, blurred backdrop, pubTime as year, month and day, and a QR code. Both
        // Glide callbacks start the capture, so a poster file is produced even when the image
        // fails to load.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(12f));
        posterView.findViewById(R.id.layout_bottom).setBackground(gradientDrawable);
        ShareInfo shareInfo = posterBean.getShareInfo();
        ImageView logo = posterView.findViewById(R.id.app_img);
        logo.setImageResource(R.mipmap.icon);
        ImageView pic = posterView.findViewById(R.id.poster_img);
        String url = shareInfo.getSharePoster();
        ((TextView) posterView.findViewById(R.id.poster_title)).setText(shareInfo.getShareTitle());

        ImageView ivBackground = posterView.findViewById(R.id.iv_blurred_background);
        TextView textViewYear = posterView.findViewById(R.id.tv_poster_time_year);
        TextView textViewMonth = posterView.findViewById(R.id.tv_poster_time_month);
        TextView textViewDay = posterView.findViewById(R.id.tv_poster_time_day);

        LogUtils.i("post_image_url:" + url);
        Glide.with(mActivity).asDrawable().load(url).priority(Priority.IMMEDIATE).fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        captureScreenshot(posterView, mActivity, posterCallback, posterBean);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // The backdrop is the loaded image scaled to one eighth and blurred with
                        // radius 10.
                        Bitmap bitmap = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(resource), 0.125f, 10);
                        ivBackground.setImageBitmap(bitmap);
                        captureScreenshot(posterView, mActivity, posterCallback, posterBean);
                        return false;
                    }
                }).into(pic);

        if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
            // pubTime must begin with yyyy-MM-dd; Calendar months are zero-based, hence the +1
            // before padding.
            Date date = DateUtils2.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH) + 1;
            int day = instance.get(Calendar.DAY_OF_MONTH);

            textViewYear.setText(String.valueOf(year));
            textViewMonth.setText(twoDigits(month));
            textViewDay.setText(twoDigits(day));
        }
        ImageView ewm = (ImageView) posterView.findViewById(R.id.er_img);
        if (shareInfo.getBitmap() != null) {
            ewm.setImageBitmap(shareInfo.getBitmap());
        } else {
            // Without a ready bitmap the QR code encodes the URL from getRemoveDetailParamShareUrl
            // at 160dp square, with no logo in the middle.
            ewm.setImageBitmap(QrCodeUtils.createQrCode(mActivity, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), null, null, true));
        }


    }

    /**
     * 创建分享海报的view
     *
     * @param posterView 整张海报的view
     * @param mActivity
     * @param posterBean 海报的bean
     */
    public final void fillCoverPoster(Activity mActivity, View posterView, SharePosterBean posterBean, PosterCallback posterCallback) {
        // Cover-style poster: white slogan, cover image with a blurred copy behind it, title, QR
        // code with a logo and a time block. Pattern 8 adds a 20dp bottom margin to cl_poster,
        // whose layout params must be ConstraintLayout params for the cast.
        ShareInfo shareInfo = posterBean.getShareInfo();
        if (shareInfo.getmListPattern() == 8) {
            View childCl = posterView.findViewById(R.id.cl_poster);
            ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) childCl.getLayoutParams();
            mlp.bottomMargin = SizeUtils.dp2px(20);
            childCl.setLayoutParams(mlp);
        }

        ImageView slogan = (ImageView) posterView.findViewById(R.id.iv_slogan);
        ImageResourceUtils.setImageByName(slogan, "icon_pzh_slogan_white.png");
        ImageView pic = posterView.findViewById(R.id.poster_img);
        // The small cover URL is preferred; the full cover is used when it is empty.
        String url = shareInfo.getCoverImg_s();
        if (TextUtils.isEmpty(url)) {
            url = shareInfo.getCoverImg();
        }
        ImageView bg_pic = (ImageView) posterView.findViewById(R.id.v_poster_bg);
        LogUtils.i("post_image_url:" + url);
        Glide.with(mActivity).asDrawable().load(url).priority(Priority.IMMEDIATE).fitCenter()
                .placeholder(R.drawable.vc_default_image_4_3).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        captureScreenshot(posterView, mActivity, posterCallback, posterBean);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        //截图, 然后保存到本地
                        Bitmap bitmap = ImageUtils.fastBlur(ImageUtils.drawable2Bitmap(resource), 0.2f, 25);
                        // This backdrop is scaled to one fifth and blurred with radius 25,
                        // stronger than the big poster's.
                        bg_pic.setImageBitmap(bitmap);
                        captureScreenshot(posterView, mActivity, posterCallback, posterBean);
                        return false;
                    }
                }).into(pic);
        ((TextView) posterView.findViewById(R.id.poster_title)).setText(shareInfo.getShareTitle());
        ImageView ewm = (ImageView) posterView.findViewById(R.id.er_img);
        // The QR logo resource comes from ColorUtils.getQrLogoRes and is decoded on each call.
        int ewm_color = ColorUtils.getQrLogoRes(mActivity);
        Bitmap icon = BitmapFactory.decodeResource(mActivity.getResources(), ewm_color);
        if (shareInfo.getBitmap() != null) {
            ewm.setImageBitmap(shareInfo.getBitmap());
        } else {
            ewm.setImageBitmap(QrCodeUtils.createQrCode(mActivity, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), icon, null, true));
        }
        LinearLayout timeLayout = posterView.findViewById(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if (!TextUtils.isEmpty(pubTime)) {
            timeLayout.setVisibility(View.VISIBLE);
            try {
                // A pubTime shaped 'yyyy-MM-dd HH:mm[:ss]' gives a month label of year/month, the
                // day, and hours:minutes, dropping seconds. Without a time part tvTime keeps its
                // old text. A date with fewer than three parts throws inside the try, is printed,
                // and leaves the remaining fields unfilled.
                String[] split = pubTime.split(" ");
                String[] dateString = split[0].split("-");
                String[] timeString = split.length > 1 ? split[1].split(":") : new String[0];
                TextView tvMonth = (TextView) posterView.findViewById(R.id.tv_month);
                TextView tvDay = (TextView) posterView.findViewById(R.id.tv_day);
                TextView tvTime = (TextView) posterView.findViewById(R.id.tv_time);
                tvMonth.setText(dateString[0] + "/" + dateString[1]);
                tvDay.setText(dateString[2]);
                if (timeString.length > 1) {
                    tvTime.setText(timeString[0] + ":" + timeString[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without a time the block is removed from layout, whereas the small poster only hides
            // it.
            timeLayout.setVisibility(View.GONE);
        }


    }

    /**
     * 创建分享海报的view
     *
     * @param posterView 整张海报的view
     * @param mActivity
     * @param posterBean 海报的bean
     */
    public final void fillSmallPoster(Activity mActivity, View posterView, SharePosterBean posterBean, PosterCallback posterCallback) {
        // Small poster: black slogan, cover image without blur or fitCenter, a full-screen
        // background drawable looked up by name, title, QR code with logo and time block; both
        // Glide callbacks start the capture.
        ShareInfo shareInfo = posterBean.getShareInfo();
        if (shareInfo.getmListPattern() == 8) {
            View childCl = posterView.findViewById(R.id.cl_poster);
            ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) childCl.getLayoutParams();
            mlp.bottomMargin = SizeUtils.dp2px(20);
            childCl.setLayoutParams(mlp);
        }
        ImageView slogan = (ImageView) posterView.findViewById(R.id.iv_slogan);
        ImageResourceUtils.setImageByName(slogan, "icon_pzh_slogan_black.png");
        ImageView pic = posterView.findViewById(R.id.poster_img);
        String url = shareInfo.getCoverImg_s();
        if (TextUtils.isEmpty(url)) {
            url = shareInfo.getCoverImg();
        }

        LogUtils.i("post_image_url:" + url);
        Glide.with(mActivity).asDrawable().load(url).priority(Priority.IMMEDIATE).placeholder(R.drawable.vc_default_image_4_3)
                .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        captureScreenshot(posterView, mActivity, posterCallback, posterBean);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        captureScreenshot(posterView, mActivity, posterCallback, posterBean);
                        return false;
                    }
                }).into(pic);
        ((TextView) posterView.findViewById(R.id.poster_title)).setText(shareInfo.getShareTitle());
        ImageView view_full_screen = (ImageView) posterView.findViewById(R.id.view_full_screen);
        view_full_screen.setImageResource(ColorUtils.getResIdByName(mActivity, "icon_aq_poster_bg"));
        ImageView ewm = (ImageView) posterView.findViewById(R.id.er_img);
        int ewm_color = ColorUtils.getQrLogoRes(mActivity);
        Bitmap icon = BitmapFactory.decodeResource(mActivity.getResources(), ewm_color);
        if (shareInfo.getBitmap() != null) {
            ewm.setImageBitmap(shareInfo.getBitmap());
        } else {
            ewm.setImageBitmap(QrCodeUtils.createQrCode(mActivity, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), icon, null, true));
        }
        LinearLayout timeLayout = posterView.findViewById(R.id.ll_time);
        String pubTime = shareInfo.getPubTime();
        if (!TextUtils.isEmpty(pubTime)) {
            timeLayout.setVisibility(View.VISIBLE);
            try {
                String[] split = pubTime.split(" ");
                String[] dateString = split[0].split("-");
                String[] timeString = split.length > 1 ? split[1].split(":") : new String[0];
                TextView tvMonth = (TextView) posterView.findViewById(R.id.tv_month);
                TextView tvDay = (TextView) posterView.findViewById(R.id.tv_day);
                TextView tvTime = (TextView) posterView.findViewById(R.id.tv_time);
                tvMonth.setText(dateString[0] + "/" + dateString[1]);
                tvDay.setText(dateString[2]);
                if (timeString.length > 1) {
                    tvTime.setText(timeString[0] + ":" + timeString[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // INVISIBLE keeps the time block's space so the rest of the small poster does not
            // shift.
            timeLayout.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * 将透明像素改为白色
     *
     * @param bitmap 传入的Bitmap对象
     * @return 修改后的Bitmap对象
     */
    public static Bitmap whitenTransparentPixels(Bitmap bitmap) {
        // Returns a new ARGB_8888 bitmap and leaves the input unchanged. Only fully transparent
        // pixels (alpha 0) become opaque white; a half-transparent pixel keeps its value. Memory
        // is one int per pixel plus the new bitmap: a 200 by 200 logo needs a 40,000-entry array.
        if (bitmap == null || bitmap.isRecycled()) {
            // 如果传入的Bitmap为空或者已回收，则直接返回null
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int alpha;
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            alpha = Color.alpha(pixels[i]);
            if (alpha == 0) {
                // 如果像素透明度为0，则修改为白色 (0xFFFFFFFF)
                pixels[i] = 0xFFFFFFFF;
            }
        }

        Bitmap modifiedBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return modifiedBitmap;
    }

    /**
     * Shares shareInfo straight to one media without a sheet, in the same order as shareItem. A
     * ready bitmap takes priority and is sent on a white background, and logo whitening is keyed
     * on the WeChat media rather than a list position. shareInfo must not be null, since it is
     * read directly after the guarded statistics step.
     */
    public void shareViaUMeng(Activity mActivity, ShareInfo shareInfo, SHARE_MEDIA media) {
        checkAppInstalled(mActivity, media);
        if (null != shareInfo && shareInfo.id != null) {
            callbackPending = true;
            reportShareStatistics(mActivity, shareInfo, media);
        }
        postShareEvent(mActivity, shareInfo, media);
        if (shareInfo.bitmap != null) {
            UMImage image = new UMImage(mActivity, BitmapUtils.addWhiteBackground(shareInfo.bitmap));
            image.setThumb(image);
            new ShareAction(mActivity).withMedia(image).setPlatform(media).setCallback(umShareListener).share();
        } else if (shareInfo.getType() == 1000) {
            ShareAction shareAction = new ShareAction(mActivity).setPlatform(media).withText(shareInfo.getShareTitle()).setCallback(umShareListener);
            shareAction.share();
        } else {
            UMImage image;
            if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                image = new UMImage(mActivity, shareInfo.sharePic);
            } else {
                String logo = AppThemeInstance.getInstance().getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    image = new UMImage(mActivity, logo);
                } else {
                    Bitmap decodeResource = BitmapFactory.decodeResource(mActivity.getResources(), ColorUtils.getShareLogoRes(mActivity));
                    image = new UMImage(mActivity, decodeResource);
                }
                if (media == SHARE_MEDIA.WEIXIN) {
                    Bitmap bitmap = image.asBitmap();
                    Bitmap newBitmap = whitenTransparentPixels(bitmap);
                    if (newBitmap != null) {
                        image = new UMImage(mActivity, newBitmap);
                    }
                }
            }
            if (media == SHARE_MEDIA.WEIXIN && !TextUtils.isEmpty(shareInfo.minId)) {
                UMMin umMin = new UMMin(shareInfo.shareUrl);
                umMin.setThumb(image);
                //title标题
                umMin.setTitle(shareInfo.getShareTitle());
                //描述
                umMin.setDescription(getShareDescription(mActivity, shareInfo));
                umMin.setPath(shareInfo.minPath);
                if (TextUtils.equals("1", shareInfo.minType)) {
                    Config.setMiniTest();
                } else if (TextUtils.equals("2", shareInfo.minType)) {
                    // 预览版
                    Config.setMiniPreView();
                }
                umMin.setUserName(shareInfo.minId);
                new ShareAction(mActivity).withMedia(umMin).setPlatform(media).setCallback(umShareListener).share();
            } else {
                UMWeb web = new UMWeb(shareInfo.shareUrl);
                web.setThumb(image);
                web.setTitle(shareInfo.getShareTitle());
                web.setDescription(getShareDescription(mActivity, shareInfo));
                new ShareAction(mActivity).withMedia(web).setPlatform(media).setCallback(umShareListener).share();
            }
        }

        if (null != sheetDialog && sheetDialog.isShowing())
            sheetDialog.dismiss();
    }

    /**
     * Sends a given bitmap as an image that is its own thumbnail; no statistics, event or sheet
     * handling.
     */
    public void shareBitmap(Activity mActivity, Bitmap bitmap, SHARE_MEDIA media) {
        Activity context = new WeakReference<>(mActivity).get();
        UMImage image = new UMImage(context, bitmap);
        image.setThumb(image);
        new ShareAction(context).withMedia(image).setPlatform(media).setCallback(umShareListener).share();
    }

    /**
     * Always sends a web card whatever the content type, then reports statistics and the share
     * event. It neither sets callbackPending nor runs the app check or whitening, and its last
     * logo fallback hands the resource id straight to UMImage.
     */
    public void shareWebLink(Activity mActivity, ShareInfo shareInfo, SHARE_MEDIA media) {
        UMImage image;
        if (!TextUtils.isEmpty(shareInfo.sharePic)) {
            image = new UMImage(mActivity, shareInfo.sharePic);
        } else {
            String logo = AppThemeInstance.getInstance().getLogo();
            if (!TextUtils.isEmpty(logo)) {
                image = new UMImage(mActivity, logo);
            } else {
                image = new UMImage(mActivity, ColorUtils.getShareLogoRes(mActivity));
            }

        }

        UMWeb web = new UMWeb(shareInfo.shareUrl);
        web.setThumb(image);
        web.setTitle(shareInfo.getShareTitle());
        web.setDescription(getShareDescription(mActivity, shareInfo));
        new ShareAction(mActivity).withMedia(web).setPlatform(media).setCallback(umShareListener).share();
        reportShareStatistics(mActivity, shareInfo, media);
        postShareEvent(mActivity, shareInfo, media);
    }

    /**
     * Horizontal sheet built from the standard list with WeChat favorite, poster and delete off
     * and font controls hidden. Taps go through setupHorizontalShareRecycler instead of
     * onShareItemClick, so no app-id append, report, night-mode or confirmation handling applies.
     */
    public void showCopyOnlySheet(Activity mActivity, ShareInfo shareInfo) {
        if (shareInfo == null) return;
        Activity context = new WeakReference<>(mActivity).get();
        currentInfo = shareInfo;
        buildShareItemList(context, false, false, false, shareInfo);
        View layout = context.getLayoutInflater().inflate(R.layout.bottom_share, null);
        layout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
        layout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
        if (!SiteConfigHelper.isVariantG2()) {
            layout.findViewById(R.id.divider).setVisibility(View.GONE);
        }
        layout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        layout.findViewById(R.id.share_cancel).setOnClickListener(view -> onLocalCancelClick(view));
        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);
        setupHorizontalShareRecycler(context, shareInfo);
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());
        sheetDialog.setContentView(layout);
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        sheetDialog.show();
        // onLocalSheetDismissed fires onDismiss only when callbackPending is set; this sheet's tap
        // handler clears the flag and does not set it.
        sheetDialog.setOnDismissListener(dialog -> onLocalSheetDismissed(dialog));
    }

    /**
     * Horizontal list with view type 1. Copy link copies shareUrl, toasts, tracks and closes; any
     * other item sends the share URL as a UMImage with sharePic as thumbnail, reports statistics
     * and the event, and closes the sheet.
     */
    public final void setupHorizontalShareRecycler(Activity mActivity, ShareInfo shareInfo) {
        WeakReference<Activity> reference = new WeakReference<>(mActivity);
        Activity context = reference.get();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        shareRecycler.setLayoutManager(layoutManager);
        ShareTypeAdapter adapter = new ShareTypeAdapter(context);
        adapter.setViewType(1);
        adapter.refreshList(false, shareItems);
        shareRecycler.setAdapter(adapter);

        adapter.setItemClickListener((position, data, view) -> {
            //区分复制和其他
            callbackPending = false;
            // Copy link is recognised by its literal title, compared case-insensitively.
            if (ShareItem.titleOf(shareItems.get(position)).equalsIgnoreCase("复制链接")) {
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
                clipboardManager.setPrimaryClip(clipData);

                ToastUtils2.showShort(context.getString(R.string.copied));
                reportShareClick(shareInfo);
                dismissSheet();
            } else {
                SHARE_MEDIA shareMedia = shareItems.get(position).getMedia();
                UMImage image = new UMImage(context, shareInfo.getShareUrl());
                image.setThumb(new UMImage(context, shareInfo.getSharePic()));
                new ShareAction(reference.get()).withMedia(image)
                        .setPlatform(shareMedia).setCallback(umShareListener).share();
                reportShareStatistics(context, shareInfo, shareMedia);
                postShareEvent(context, shareInfo, shareMedia);
                if (null != sheetDialog && sheetDialog.isShowing())
                    sheetDialog.dismiss();
            }

        });
    }

    public final void onLocalCancelClick(View view) {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Fires onDismiss at most once per started share, because the flag is cleared right after.
     */
    public final void onLocalSheetDismissed(DialogInterface dialog) {
        if (shareCallback != null && callbackPending) {
            shareCallback.onDismiss();
            callbackPending = false;
        }
    }

    /**
     * 显示本地生活海报分享面板
     *
     * @param mActivity
     * @param shareInfo
     */
    public void showLocalLifeShareSheet(Activity mActivity, ShareInfo shareInfo) {

        // Local-life poster sheet with four media: WeChat and Moments (dropped without a WeChat
        // key), Weibo (dropped without a Weibo key) and MORE. The local-life text and icon arrays
        // must follow this order. It shows shareInfo's bitmap, a close button and a sheet held
        // expanded whose items share as posters.
        Activity context = new WeakReference<>(mActivity).get();
        boolean isNotWeichat = TextUtils.isEmpty(AppMetaUtils.getMetaData("WECHAT_APPID"));
        boolean isNotSinaMedia = TextUtils.isEmpty(AppMetaUtils.getMetaData("WEIBO_APPKEY"));

        mediaList.clear();

        mediaList.add(SHARE_MEDIA.WEIXIN);
        mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        mediaList.add(SHARE_MEDIA.SINA);
        mediaList.add(SHARE_MEDIA.MORE);

        Resources res = context.getResources();
        String[] textArray = res.getStringArray(R.array.share_texts_poster_local_life);
        TypedArray iconArray = res.obtainTypedArray(R.array.share_icons_poster_local_life);
        shareItems = new ArrayList<>();
        for (int i = 0; i < textArray.length; i++) {
            if (i == 0 || i == 1) {
                if (isNotWeichat) continue;
            } else if (i == 2) {
                //新浪
                if (isNotSinaMedia) continue;
            }
            ShareItem item = new ShareItem();
            int iconId = iconArray.getResourceId(i, 0);
            item.setIconRes(iconId);
            item.setTitle(textArray[i]);
            item.setMedia(mediaList.get(i));
            shareItems.add(item);
        }
        iconArray.recycle();
        View layout = context.getLayoutInflater().inflate(R.layout.bottom_poster_share_local_life, null);
        ImageView posterImg = layout.findViewById(R.id.poster_img);

        posterImg.setImageBitmap(shareInfo.getBitmap());
        ImageView close = layout.findViewById(R.id.poster_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
            }
        });


        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);
        setupShareRecycler(context, shareInfo, true, false, null);
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);

        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());
        sheetDialog.setContentView(layout);
        BottomSheetBehavior<View> mBehavior = BottomSheetBehavior.from((View) layout.getParent());
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setPeekHeight(DisplayUtils.getScreenHeight(context));
        //添加mBehavior状态改变监听
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // 拖动时保持展开
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });


        sheetDialog.show();


    }

    /**
     * Only type 55 shows the mini-program block: icon loaded from miniIcon, share title as name
     * and introduction text; an empty introduction hides both the text and its tag. For other
     * types the block keeps its inflated visibility.
     */
    public void bindMiniProgramInfo(View layout, ShareInfo shareInfo) {
        if (shareInfo.type == 55) {
            View miniProgramInfoLayout = layout.findViewById(R.id.share_miniprogram_info);
            miniProgramInfoLayout.setVisibility(View.VISIBLE);
            ImageView ivLogo = miniProgramInfoLayout.findViewById(R.id.ivLogo);
            Glide.with(ivLogo).load(shareInfo.miniIcon).into(ivLogo);
            TextView tvName = miniProgramInfoLayout.findViewById(R.id.tvName);
            tvName.setText(shareInfo.shareTitle);
            TextView tvInfo = miniProgramInfoLayout.findViewById(R.id.tvInfo);
            TextView tvTag = miniProgramInfoLayout.findViewById(R.id.tvTag);
            if (TextUtils.isEmpty(shareInfo.miniIntroduction)) {
                tvInfo.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
            } else {
                tvInfo.setText(shareInfo.miniIntroduction);
            }
        }
    }

    /**
     * Builds a ShareInfo from loose parameters and opens the pager poster sheet. An empty pubTime
     * becomes today as formatted by DateUtils2.formatDay; mListPattern carries an aspect ratio
     * such as '16:9' and is turned into pattern 10 by aspectRatioToType.
     */
    public void showSharePosterFromParams(String shareUrl, String shareTitle, String pubTime, String coverImg, String mListPattern, Activity mActivity) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(shareUrl);
        shareInfo.setCoverImg(coverImg);
        shareInfo.setShareTitle(shareTitle);
        shareInfo.setPubTime(NumberFormatUtils.isEmpty(pubTime) ? DateUtils2.formatDay(new Date()) : pubTime);
        shareInfo.setmListPattern(aspectRatioToType(mListPattern));

        showPosterShareSheet(mActivity, shareInfo);
    }

    /**
     * Called by captureScreenshot after a poster file is written; the bean already carries the
     * saved path.
     */
    public interface PosterCallback {
        void onPosterReady(SharePosterBean path);
    }

    /**
     * Poster-first sheet shown for variant G2: standard items without the poster entry, optional
     * font controls, the mini-program block and a row of small poster thumbnails. Thumbnails come
     * from addPosterBeans; each is taken from the PNG cache or rendered and captured, and tapping
     * one opens the pager sheet at the same index.
     */
    public void showPosterShareDialog(Activity mActivity, ShareInfo shareInfo, boolean hasFontChoice, boolean showWxFavorite, DeleteListener listener, boolean allowCopy, boolean showDelete) {

        if (null == shareInfo) {
            return;
        }
        Activity context = new WeakReference<>(mActivity).get();
        if (AppFeatureConfig.isDefaultOn()) {
            shouldShowPoster(shareInfo);
        }

        currentInfo = shareInfo;

        buildShareItemList(context, showWxFavorite, false, showDelete, shareInfo);
        View layout = context.getLayoutInflater().inflate(R.layout.pzh_bottom_share, null);
        // Tapping the transparent area above the content closes the sheet.
        layout.findViewById(R.id.layout_invisible_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });

        bindMiniProgramInfo(layout, shareInfo);
        if (!hasFontChoice) {
            layout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
            layout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
            layout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        } else {
            RangeBar rangeBar = (RangeBar) layout.findViewById(R.id.rangeBar);
            // Stored WORD_SIZE runs 1 to 4 with default 2; the bar index is one less, so the
            // default places the thumb at index 1.
            int wordSize = SpUtils.getInt(context, "WORD_SIZE", 2);
            rangeBar.setThumbIndices(wordSize - 1);
            rangeBar.setOnRangeBarChangeListener((rangeBar1, index) -> onPosterTextSizeChanged(context, rangeBar1, index));
        }

        layout.findViewById(R.id.share_cancel).setOnClickListener(view -> onPosterCancelClick(view));
        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);

        setupShareRecycler(context, shareInfo, false, allowCopy, listener);

        // 海报item

        List<SharePosterBean> mPosterData = new ArrayList<>();
        addPosterBeans(shareInfo, mPosterData);
        View smallShareLayout = layout.findViewById(R.id.layout_share_poster_small_image);

        // The thumbnail row is hidden when the content has neither a cover nor a poster image.
        if (!mPosterData.isEmpty()) {
            smallShareLayout.setVisibility(View.VISIBLE);
        } else {
            smallShareLayout.setVisibility(View.GONE);
        }
        // Hidden template views the fill methods draw into before capture; big beans, type-3 beans
        // and the rest each use their own template.
        View big = layout.findViewById(R.id.view_small_share_small_big);
        View small1 = layout.findViewById(R.id.view_small_share_small);
        View small3 = layout.findViewById(R.id.view_small_share_small_3);

        PosterImageAdapter smallImageAdapter = new PosterImageAdapter();
        smallImageAdapter.setList(mPosterData);
        boolean addPoster = false;
        PosterCallback posterCallback = new PosterCallback() {
            @Override
            public void onPosterReady(SharePosterBean path) {
                smallImageAdapter.notifyDataSetChanged();
            }
        };
        // For each bean, a PNG already cached under its key is reused at once; otherwise the bean
        // is rendered and the callback refreshes the row when its file is written.
        for (SharePosterBean shareData : mPosterData) {
            String cacheName = Md5Utils2.md5Hex(posterKeyOf(shareData));
            // Private app directory 'screenshots', created when absent and trimmed through
            // FileCleanupManager before each lookup.
            File cacheDir = context.getDir("screenshots", Context.MODE_PRIVATE);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            trimDirectory(context, cacheDir);
            // The lookup name is the MD5 of posterKeyOf plus '.png'; captureScreenshot passes the
            // same MD5 as its file name.
            File imageFile = new File(cacheDir, cacheName + ".png");
            if (imageFile.exists()) {
                shareData.setPath(imageFile.getAbsolutePath());
                addPoster = true;
            } else {
                if (shareData.isBig()) {
                    fillBigPoster(context, big, shareData, posterCallback);
                } else if (shareData.getItemType() == 3) {
                    fillCoverPoster(context, small3, shareData, posterCallback);
                } else {
                    fillSmallPoster(context, small1, shareData, posterCallback);
                }
            }

        }
        // A single refresh covers every bean found in the cache.
        if (addPoster) {
            smallImageAdapter.notifyDataSetChanged();
        }


        // 海报
        RecyclerView pzhSharePosterView = layout.findViewById(R.id.pzh_share_poster_rv);
        // Keeps the spacing decoration from being added twice to the same RecyclerView.
        if (pzhSharePosterView.getItemDecorationCount() == 0) {
            GridItemDivider.Builder builder = new GridItemDivider.Builder(context);
            pzhSharePosterView.addItemDecoration(builder.sizeResId(R.dimen.dimen20).showLastDivider().showFirstDivider().colorResId(R.color.transparent).build());
        }
        pzhSharePosterView.setAdapter(smallImageAdapter);
        smallImageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                dismissSheet();
                showPosterShareSheet(context, shareInfo);
                // Jumps to the tapped poster without animation. Under variant G2, where
                // showShareSheetIfAllowed opens this dialog, buildPosterView fills the pager
                // through addPosterBeans in the same order as the thumbnails; the bound check
                // covers a pager with fewer pages.
                if (ShareHelper2.this.posterPager != null && position < ShareHelper2.this.posterPager.getAdapter().getItemCount()) {

                    ShareHelper2.this.posterPager.setCurrentItem(position, false);
                }
            }
        });
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);
        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());
        sheetDialog.setContentView(layout);
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        // The sheet can be hidden and opens fully expanded; unlike the poster sheets, dragging is
        // left to the library.
        BottomSheetBehavior<FrameLayout> mBehavior = sheetDialog.getBehavior();
        if (mBehavior != null) {
            mBehavior.setHideable(true);
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        sheetDialog.show();

        sheetDialog.setOnDismissListener(dialog -> onPosterSheetDismissed(dialog));


    }

    /**
     * Passes the directory to FileCleanupManager.deleteOldFiles with the application context and
     * the value 20; both callbacks ignore the outcome, so cleanup results do not affect showing
     * the sheet.
     */
    public static void trimDirectory(Activity context, File cacheDir) {
        FileCleanupManager.deleteOldFiles(
                context.getApplicationContext(),
                cacheDir,
                20,
                new FileCleanupManager.FileCleanupCallback() {
                    @Override
                    public void onComplete(File directory, int deletedCount, int failedCount) {

                    }

                    @Override
                    public void onError(File directory, String errorCode, Throwable throwable) {
                    }
                }
        );
    }

    public final void onPosterSheetDismissed(DialogInterface dialogInterface) {
        if (shareCallback != null && callbackPending) {
            shareCallback.onDismiss();
            callbackPending = false;
        }
    }

    public final void onPosterCancelClick(View view) {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Saves the chosen size, then posts ChangeTextSizeEvent on the default EventBus so subscribers
     * learn of the change.
     */
    public final void onPosterTextSizeChanged(Activity context, RangeBar rangeBar, int position) {
        saveTextSizeSetting(context, position);
        EventBus.getDefault().post(new ChangeTextSizeEvent());
    }

    public final void onNormalCancelClick(View view) {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Standard sheet. The poster entry appears only when the default feature flag is on and
     * shouldShowPoster accepts the content. currentInfo is set before buildShareItemList because
     * the grid and collect rules read it. Without font choice the size row, range bar and its
     * title are hidden, and the divider too except on G2.
     */
    public void showShareSheetFull(Activity mActivity, ShareInfo shareInfo, boolean hasFontChoice, boolean showWxFavorite, DeleteListener listener, boolean allowCopy, boolean showDelete) {

        if (null == shareInfo) {
            return;
        }
        boolean isMatchR;
        Activity context = new WeakReference<>(mActivity).get();
        if (AppFeatureConfig.isDefaultOn()) {
            isMatchR = shouldShowPoster(shareInfo);
        } else {
            isMatchR = false;
        }

        currentInfo = shareInfo;

        buildShareItemList(context, showWxFavorite, isMatchR, showDelete, shareInfo);
        View layout = context.getLayoutInflater().inflate(R.layout.bottom_share, null);
        bindMiniProgramInfo(layout, shareInfo);
        if (!hasFontChoice) {
            layout.findViewById(R.id.ll_tv_size).setVisibility(View.GONE);
            layout.findViewById(R.id.rangeBar).setVisibility(View.GONE);
            if (!SiteConfigHelper.isVariantG2()) {
                layout.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            layout.findViewById(R.id.tv_change_font).setVisibility(View.GONE);
        } else {
            RangeBar rangeBar = (RangeBar) layout.findViewById(R.id.rangeBar);
            int wordSize = SpUtils.getInt(context, "WORD_SIZE", 2);
            rangeBar.setThumbIndices(wordSize - 1);
            rangeBar.setOnRangeBarChangeListener((rangeBar1, index) -> onTextSizeChanged(context, rangeBar1, index));
        }
        layout.findViewById(R.id.share_cancel).setOnClickListener(view -> onNormalCancelClick(view));
        shareRecycler = (RecyclerView) layout.findViewById(R.id.share_container_recycler);
        setupShareRecycler(context, shareInfo, false, allowCopy, listener);
        sheetDialog = new BottomSheetDialog(context, R.style.Theme_Dialog_BottomSheet);

        SessionManager.getInstance().applyGrayIfForced(sheetDialog.getWindow());

        sheetDialog.setContentView(layout);
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);
        sheetDialog.show();

        // onSheetDismissed reports onDismiss only when a share of content with an id was started
        // from this sheet.
        sheetDialog.setOnDismissListener(dialog -> onSheetDismissed(dialog));


    }

    /**
     * Adds up to three beans in a fixed order: types 3 and 2 both need a cover image, type 1 needs
     * a poster image. Example: cover only gives [3, 2], poster only gives [1], neither gives
     * nothing. Static, so it depends only on shareInfo.
     */
    public static void addPosterBeans(ShareInfo shareInfo, List<SharePosterBean> mPosterData) {
        if (!NumberFormatUtils.isEmpty(shareInfo.getCoverImg())) {
            SharePosterBean cover3Poster = new SharePosterBean();
            cover3Poster.setShareInfo(shareInfo);
            cover3Poster.setPosterType(3);
            mPosterData.add(cover3Poster);
        }


        if (!NumberFormatUtils.isEmpty(shareInfo.getCoverImg())) {
            SharePosterBean ch2Poster = new SharePosterBean();
            ch2Poster.setShareInfo(shareInfo);
            ch2Poster.setPosterType(2);
            mPosterData.add(ch2Poster);
        }
        if (!NumberFormatUtils.isEmpty(shareInfo.getSharePoster())) {
            SharePosterBean sharePosterBean = new SharePosterBean();
            sharePosterBean.setShareInfo(shareInfo);
            sharePosterBean.setPosterType(1);
            mPosterData.add(sharePosterBean);
        }
    }

    public final void onSheetDismissed(DialogInterface dialogInterface) {
        if (shareCallback != null && callbackPending) {
            shareCallback.onDismiss();
            callbackPending = false;
        }
    }


    public final void onTextSizeChanged(Activity context, RangeBar rangeBar, int position) {
        saveTextSizeSetting(context, position);
        EventBus.getDefault().post(new ChangeTextSizeEvent());

    }

    /**
     * Bar index 0 to 3 is stored as WORD_SIZE 1 to 4, the inverse of the wordSize - 1 used when
     * the bar is set up; any other index writes nothing.
     */
    public final void saveTextSizeSetting(Activity context, int position) {
        switch (position) {
            case 3:
                SpUtils.putInt(context, "WORD_SIZE", 4);
                break;
            case 2:
                SpUtils.putInt(context, "WORD_SIZE", 3);
                break;
            case 1:
                SpUtils.putInt(context, "WORD_SIZE", 2);
                break;
            case 0:
                SpUtils.putInt(context, "WORD_SIZE", 1);
                break;
        }
    }


    public final void onCancelClick(View view) {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }


    /**
     * Central tap handler for the standard and poster sheets. It clears callbackPending, appends
     * the app id to the share URL in place, then dispatches on the item's title: copy link,
     * report, day or night mode, share poster, save image, delete, collect, and otherwise a share,
     * optionally behind a leave-app confirmation. isPoster is the isLocalLife flag from
     * setupShareRecycler.
     */
    public final void onShareItemClick(ShareInfo shareInfo, boolean allowCopy, Activity context, DeleteListener listener, boolean isPoster, int position, Object data, View view) {
        callbackPending = false;
        appendAppId(shareInfo);
        String title = ShareItem.titleOf(shareItems.get(position));

        // Copy link honours allowCopy and closes the sheet either way; a successful copy also
        // reports a MORE result to shareListener.
        if (TextUtils.equals(title, "复制链接")) {
            if (allowCopy) {
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                clipData = ClipData.newPlainText("text", shareInfo.shareUrl);
                clipboardManager.setPrimaryClip(clipData);

                ToastUtils2.showShort(context.getString(R.string.copied));
                reportShareClick(shareInfo);
                if (shareListener != null) {
                    shareListener.onResult(SHARE_MEDIA.MORE);
                }
            } else {
                ToastUtils2.showShort(context.getString(R.string.copy_not_allow));
            }
            dismissSheet();
        } else if (TextUtils.equals(title, "举报")) {
            // When logged in, report opens the report page with media id, title, content id and
            // type; otherwise the login page opens and the sheet stays up.
            if (UserManager.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/main/LiveReportActivity").withString("mediaId", shareInfo.getMediaId()).withString("title", shareInfo.getShareTitle()).withString("contentId", shareInfo.getId()).withInt("contentType", shareInfo.getType()).navigation();
                dismissSheet();
            } else {
                RouteNavigator.openLoginPage(context);
            }

        } else if (TextUtils.equals(title, context.getString(R.string.string_day_mode)) || TextUtils.equals(title, context.getString(R.string.string_night_mode))) {
            //夜间模式:白天、夜间模式切换
            boolean isNightOn = NightModePrefs.isNightMode(context);
            // The mode is applied first, then persisted, each with the inverse of the value read
            // above.
            NightModeLifecycle.applyNightMode(context, !isNightOn);
            NightModePrefs.setNightMode(context, !isNightOn);
            dismissSheet();
        } else {
            if (ShareItem.titleOf(shareItems.get(position)).equalsIgnoreCase("分享海报")) {
                dismissSheet();
                // Type 1004 hands poster creation to the content's own callback; otherwise a ready
                // bitmap opens the single-image sheet and anything else the pager sheet.
                if (shareInfo.getType() == 1004) {
                    if (shareInfo.getLocalLifePostImageCallback() != null) {
                        shareInfo.getLocalLifePostImageCallback().getPostImage();
                    }
                } else {

                    if (shareInfo.getBitmap() != null) {
                        showLocalLifePosterSheet(context, shareInfo);
                    } else {
                        showPosterShareSheet(context, shareInfo);
                    }
                }
            } else if (ShareItem.titleOf(shareItems.get(position)).equalsIgnoreCase("保存图片")) {
                // Save order: type 1004 saves its bitmap; otherwise a ready bitmap, then the
                // visible pager page (the only case tracked in analytics), then the T1 poster
                // layout. The sheet closes afterwards.
                if (shareInfo.getType() == 1004) {
                    BitmapUtils.saveAsPng(context, shareInfo.getBitmap());
                } else {
                    if (shareInfo.bitmap != null) {

                        BitmapUtils.saveAsPng(context, shareInfo.bitmap);
                    } else if (posterPager != null && posterAdapter != null) {
                        saveVisiblePoster();
                        HashMap<String, String> params = AnalyticsParamsBuilder.shareParams(shareInfo);
                        params.put("SHARE_PLATFORM_CN", "保存图片");
                        AppStatisticUtils.getInstance().trackShare(params);
                    } else if (SiteConfigHelper.isVariantT1() && posterLayout != null) {

                        BitmapUtils.saveAsPng(context, BitmapUtils.toRoundedCorners(BitmapUtils.getViewCache(posterLayout), 8));

                    }
                }

                dismissSheet();
            } else if (context.getString(R.string.share_del).equalsIgnoreCase(ShareItem.titleOf(shareItems.get(position)))) {
                // Delete only calls the listener; the sheet stays open for the caller to handle.
                if (listener != null) {
                    listener.onDelete();
                }
            } else if (ShareItem.titleOf(shareItems.get(position)).equalsIgnoreCase(context.getResources().getString(R.string.main_collection))) {
                if (shareCallback != null) {
                    // Collect is passed on only for subscribed content in media check state 3, for
                    // articles, or when isCollectVisible holds; the host receives the current
                    // isCollect value. Without a callback a toast says collecting is not
                    // supported.
                    if ((NewsItemBean.isSubscribe(currentInfo.getType()) && currentInfo.getMediaCheckState() == 3) || NewsItemBean.isArticle(currentInfo.getType()) || isCollectVisible()) {
                        shareCallback.onCollectChanged(shareInfo.getIsCollect());
                    }

                } else {
                    ToastUtils2.showShort(context.getResources().getString(R.string.not_support_collect));
                }
                if (sheetDialog != null && sheetDialog.isShowing()) {
                    sheetDialog.dismiss();
                }
            } else {
                // With the leave-app alert on, a confirmation dialog names the target app; media
                // outside the switch, such as MORE, leave the name empty. The dialog's listener
                // receives this helper, the position, context, info and poster flag; with the
                // alert off shareItem runs directly.
                if (AppFeatureConfig.isOpenOtherAppSkipAlert()) {
                    String platform = "";
                    SHARE_MEDIA mType = shareItems.get(position).getMedia();
                    switch (mType) {
                        case WEIXIN:
                        case WEIXIN_FAVORITE:
                        case WEIXIN_CIRCLE:
                            platform = "微信";
                            break;
                        case QQ:
                        case QZONE:
                            platform = "QQ";
                            break;
                        case SINA:
                            platform = "微博";
                            break;
                        default:
                            break;
                    }
                    new CommonDialogFragment2.Builder(context)
                            .setCancelText(context.getString(R.string.cancel))
                            .setCancelSize(16)
                            .setCancelColorRes(R.color.black_40)
                            .setConfirmText("允许")
                            .setConfirmSize(16)
                            .setConfirmColorRes(R.color.color_theme_blue)
                            .setContentText(String.format("即将离开%s，打开\"%s\"", context.getString(R.string.app_name), platform))
                            .setContentSize(16)
                            .setContentMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(25), SizeUtils.dp2px(10), SizeUtils.dp2px(25))
                            .setListener(new ShareConfirmListener(this, position, context, shareInfo, isPoster))
                            .build().showDialog();
                } else {
                    shareItem(position, context, shareInfo, isPoster);
                }
            }
        }
    }

    public interface DeleteListener {
        void onDelete();
    }

    /**
     * One sheet entry: icon resource, title, media and label style. Handlers identify entries by
     * title, so titles must equal the literal or localized strings they are compared with; media
     * matters only for the actual share.
     */
    public static class ShareItem {
        public int iconRes;
        public String title;
        public SHARE_MEDIA media;
        public int labelStyle;

        /**
         * Static accessor used by the tap handlers; it returns the title field as is, which is
         * null for an item from an unmapped custom code.
         */
        public static String titleOf(ShareItem item) {
            return item.title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public SHARE_MEDIA getMedia() {
            return media;
        }

        public void setMedia(SHARE_MEDIA media) {
            this.media = media;
        }

        public void setLabelStyle(int style) {
            this.labelStyle = style;
        }
    }


}
