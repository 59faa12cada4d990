/*
 * Builds and carries the data a share action needs (link, title, summary, images, a numeric
 * content type code and display hints) and moves it between Android components as a Parcelable.
 * The static getShareInfo overloads each map one source model onto a fresh instance, such as an
 * article, media item, live stream, topic, vote, entry, survey, channel, post or bridge payload.
 * Article, media, live and topic overloads also rewrite the link through convertDetailShareUrl or
 * convertTopicShareUrl so it carries extra query parameters. getRemoveDetailParamShareUrl later
 * strips some of those parameters again with parseUrlParams and getUrlParamsByMap. Parcel writing
 * and both reading paths share one fixed field order that must stay in step.
 */
package com.dravator.basic.dao.model.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import entity.LiveOrderRecord;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OPostImageCallback;

import java.util.HashMap;
import java.util.Map;

import app.session.UserManager;

public class ShareInfo implements Parcelable {
    public String shareUrl;//分享链接
    public String shareTitle;//分享标题
    public String shareSummary;//分享内容
    public String sharePic;//分享图片
    /**
     * Optional in-memory image; no factory here sets it, but it still travels through the parcel
     * via writeParcelable.
     */
    public Bitmap bitmap;
    public String id;
    public String channelId;
    public String channelName;

    public String pubTime;//发布时间
    /**
     * Factories set fixed codes: 6, 7, 8, 9, 10, 22 or 23 by RTF type, 41, 1000, 1004 and 1005.
     * The article and media factories instead copy the source's own content type, and getTagStr
     * turns some codes into labels.
     */
    public int type;//内容类型
    public String mediaId;//内容类型为媒体详情类型的媒体id
    public int liveState;//直播状态
    public String reporter;//记者名字
    public String author;//作者
    public String editor;//编辑
    public String coverImg;//封面大图
    public String coverImg_s;//封面小图
    /**
     * Drives getImgRatio and getMarginTop; the article factory rewrites pattern 8 to 1 before
     * storing it.
     */
    public int mListPattern;//列表显示样式
    public int isCollect;//是否被收藏
    public boolean isPay;//是否付费内容
    public int mediaCheckState;

    /**
     * Filled only by the two bridge ShareData overloads, and carried through the parcel.
     */
    public String minId, miniIcon, minPath, minType;
    public String sharePoster;
    public String miniIntroduction;
    /**
     * Set true by both bridge ShareData overloads; false otherwise unless setHideReport is called.
     */
    public boolean hideReport;
    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel always has this null.
     */
    public O2OPostImageCallback localLifePostImageCallback;

    /**
     * Returns "" for an empty or null URL and the URL unchanged when straight is true. Otherwise
     * it inserts the four parameters right after the first "?", or adds a "?" if there is none.
     * Example: "page?x=1" with type 4, id "42", praise 1 gives
     * "page?_xhOutLink=xh&contentType=4&id=42&praise=1&x=1".
     */
    public static String convertDetailShareUrl(String shareUrl, int contentType, String id, boolean straight, int openPraise) {
        if (TextUtils.isEmpty(shareUrl)) return "";
        if (straight) return shareUrl;
        String format = "_xhOutLink=xh&contentType=%d&id=%s&praise=%d";
        String append = String.format(format, contentType, id, openPraise);
        // The existing query is kept but moved after the added parameters, so they always come
        // first and the old ones follow a joining "&".
        if (shareUrl.contains("?")) {
            int index = shareUrl.indexOf("?") + 1;
            String head = shareUrl.substring(0, index);
            String tail = shareUrl.substring(index, shareUrl.length());
            tail = "&" + tail;
            return head + append + tail;
        }
        return shareUrl + "?" + append;

    }



    /**
     * Same insertion as convertDetailShareUrl but with isChild in place of praise and no straight
     * bypass. Example: "page?" with type 6, id "7", isChild 0 gives
     * "page?_xhOutLink=xh&contentType=6&id=7&isChild=0".
     */
    private static String convertTopicShareUrl(String shareUrl, int contentType, String id, int isChild) {
        if (TextUtils.isEmpty(shareUrl)) return "";
        String format = "_xhOutLink=xh&contentType=%d&id=%s&isChild=%d";
        String append = String.format(format, contentType, id, isChild);
        if (shareUrl.contains("?")) {
            int index = shareUrl.indexOf("?") + 1;
            String head = shareUrl.substring(0, index);
            String tail = shareUrl.substring(index, shareUrl.length());
            // Only a non-empty old query gets a joining "&", so a URL ending in "?" gains no stray
            // separator.
            if (!tail.isEmpty()) {
                tail = "&" + tail;
            }
            return head + append + tail;
        }
        return shareUrl + "?" + append;

    }

    /**
     * itemBean is dereferenced here before any null check, so this overload needs a non-null bean;
     * the three-argument overload alone returns null for null.
     */
    public static ShareInfo getShareInfo(NewsArticleBean itemBean) {
        return getShareInfo(itemBean.getChannelId(), itemBean.getChannelName(), itemBean);
    }

    public static ShareInfo getShareInfo(String channelId, String channelName, NewsArticleBean itemBean) {
        if (itemBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            // A link type of 1 marks an outside link, which is shared unchanged without the added
            // parameters.
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(itemBean.getUrl(), itemBean.getContentType(), itemBean.getId(), itemBean.getLinkType() == 1, itemBean.getOpenPraise()));
            shareInfo.setShareTitle(getShareTitle(itemBean.getContentType(), itemBean.getTitle()));
            shareInfo.setShareSummary(itemBean.getDescription());
            shareInfo.setSharePic(itemBean.getMSharePic_s());
            shareInfo.setPubTime(itemBean.getPublishTime());
            shareInfo.setType(itemBean.getContentType());
            shareInfo.setId(itemBean.getId());
            shareInfo.setReporter(itemBean.getReporterNames());
            shareInfo.setEditor(itemBean.getUserName());
            String coverImg_s = itemBean.getPosterCoverImg_s();
            String coverMimg = itemBean.getPosterCoverImg();
            int mlistpattern = itemBean.getMListpattern();
            //样式8改用列表封面图，并按样式1处理
            if (mlistpattern == 8) {
                mlistpattern = 1;
                coverMimg = itemBean.getMCoverImg();
                coverImg_s = itemBean.getMCoverImg_s();
            }
            shareInfo.setCoverImg(coverMimg);
            shareInfo.setCoverImg_s(coverImg_s);
            shareInfo.setmListPattern(mlistpattern);
            // A non-empty channel argument wins; a null or empty one falls back to the item's own
            // channel, and the same holds for the name below.
            shareInfo.setChannelId(TextUtils.isEmpty(channelId) ? itemBean.getChannelId() : channelId);
            shareInfo.setChannelName(TextUtils.isEmpty(channelName) ? itemBean.getChannelName() : channelName);
            shareInfo.setIsCollect(itemBean.getIsCollect());
            shareInfo.setSharePoster(itemBean.getSharePoster());
            return shareInfo;
        }
        return null;
    }

    //内容类型4、14的标题加统一前缀
    public static String getShareTitle(int contentType, String sharetitle) {
        // The title is only dereferenced when the type is 4 or 14, thanks to short-circuit
        // evaluation, so a null title passes through for other types but throws for these two.
        // Example: prefix P, title T, type 4 gives PT; a title already starting with P is left as
        // is, so the prefix is never doubled.
        String videoShareTitlePrefix = AppFeatureConfig.getVideoShareTitlePrefix();
        if ((contentType == 4 ||
                contentType == 14) && !sharetitle.startsWith(videoShareTitlePrefix)) {
            return videoShareTitlePrefix + sharetitle;
        } else {
            return sharetitle;
        }
    }

    /**
     * 文章详情页
     */
    public static ShareInfo getShareInfo(ArticleDetailResult articleDetailResult) {
        // The result must not be null, since its channel is read before the null check in the
        // overload below.
        return getShareInfo(articleDetailResult.getChannelId(), articleDetailResult.getChannelName(), articleDetailResult);
    }

    /**
     * 文章详情页
     */
    public static ShareInfo getShareInfo(String channelId, String channelName, ArticleDetailResult articleDetailResult) {
        if (articleDetailResult != null) {
            ShareInfo shareInfo = new ShareInfo();
            articleDetailResult.getShorttitle();
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(articleDetailResult.getUrl(), articleDetailResult.getContentType(), articleDetailResult.getId(), articleDetailResult.getLinkType() == 1, articleDetailResult.getOpenPraise()));
            shareInfo.setAuthor(articleDetailResult.getAuthor());
            // Uses the short title rather than the full title, passed through the same type-based
            // prefixing.
            shareInfo.setShareTitle(getShareTitle(articleDetailResult.getContentType(), articleDetailResult.getShorttitle()));
            shareInfo.setShareSummary(articleDetailResult.getDescription());
            shareInfo.setSharePic(articleDetailResult.getMSharePic_s());
            shareInfo.setPubTime(articleDetailResult.getPublishTime());
            shareInfo.setType(articleDetailResult.getContentType());
            shareInfo.setId(articleDetailResult.getId());
            // isPay only turns true for a positive pay amount; a fresh instance starts false, so
            // no reset is needed.
            if (articleDetailResult.getPayAmount() > 0) {
                shareInfo.isPay = true;
            }
            shareInfo.setReporter(articleDetailResult.getReporterNames());
            shareInfo.setEditor(articleDetailResult.getUserName());
            shareInfo.setCoverImg(articleDetailResult.getPosterCoverImg());
            shareInfo.setCoverImg_s(articleDetailResult.getPosterCoverImg_s());
            shareInfo.setmListPattern(articleDetailResult.getMListpattern());
            shareInfo.setIsCollect(articleDetailResult.getIsCollect());
            shareInfo.setChannelId(TextUtils.isEmpty(channelId) ? articleDetailResult.getChannelId() : channelId);
            shareInfo.setChannelName(TextUtils.isEmpty(channelName) ? articleDetailResult.getChannelName() : channelName);
            shareInfo.setSharePoster(articleDetailResult.getSharePoster());
            return shareInfo;
        }
        return null;
    }

    /**
     * 媒体内容
     */
    public static ShareInfo getShareInfo(MediaBean mediaBean) {
        if (mediaBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            // Praise is always passed as 0, so media links always carry praise=0 unless the link
            // type makes them straight.
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(mediaBean.getUrl(), mediaBean.getContentType(), mediaBean.getId(), mediaBean.getLinkType() == 1, 0));

            shareInfo.setShareTitle(getShareTitle(mediaBean.getContentType(), mediaBean.getTitle()));
            shareInfo.setShareSummary(mediaBean.getDescription());
            shareInfo.setSharePic(mediaBean.getSharePic_s());
            shareInfo.setPubTime(mediaBean.getPublishTime());
            shareInfo.setType(mediaBean.getContentType());
            shareInfo.setId(mediaBean.getId());
            shareInfo.setMediaId(mediaBean.getMediaId());
            shareInfo.setIsCollect(mediaBean.getIsCollect());
            shareInfo.setMediaCheckState(mediaBean.getState());
            // Paid state comes from the media price, not a pay amount; any positive price marks it
            // paid.
            if (mediaBean.getPrice() > 0) {
                shareInfo.isPay = true;
            }
            return shareInfo;
        }
        return null;
    }


    /**
     * 直播
     */
    public static ShareInfo getShareInfo(NewsLiveBean bean) {
        if (bean != null) {
            ShareInfo shareInfo = new ShareInfo();
            // The content type is always 7 for the URL and for type, whatever the bean holds. A
            // bean type of 3 makes the URL straight, and the title gets no prefix, since
            // getShareTitle is not used.
            shareInfo.setShareUrl(ShareInfo.convertDetailShareUrl(bean.getUrl(), 7, bean.getId(), bean.getType() == 3, 0));
            shareInfo.setShareTitle(bean.getTitle());
            shareInfo.setShareSummary(bean.getDescription());
            shareInfo.setSharePic(bean.getMSharePic_s());
            shareInfo.setPubTime(bean.getPublishTime());
            shareInfo.setType(7);
            shareInfo.setId(bean.getId());
            shareInfo.setLiveState(bean.getState());
            shareInfo.setReporter(bean.getReporterName());
            shareInfo.setCoverImg(bean.getPosterCoverImg());
            shareInfo.setCoverImg_s(bean.getPosterCoverImg_s());
            shareInfo.setmListPattern(bean.getMListpattern());
            shareInfo.setIsCollect(bean.getIsCollect());
            return shareInfo;
        }
        return null;
    }

    /**
     * 专题详情
     */
    public static ShareInfo getShareInfo(TopicDetailResult itemBean) {
        if (itemBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            // Topics use the isChild variant; the content type is fixed at 6 and the URL is never
            // passed through unchanged, even when non-empty.
            shareInfo.setShareUrl(ShareInfo.convertTopicShareUrl(itemBean.getUrl(), 6, itemBean.getId(), itemBean.getIschild()));
            shareInfo.setShareTitle(itemBean.getTitle());
            shareInfo.setShareSummary(itemBean.getDescription());
            shareInfo.setSharePic(itemBean.getMSharePic_s());
            shareInfo.setPubTime(itemBean.getPublishTime());
            shareInfo.setType(6);
            shareInfo.setId(itemBean.getId());
            shareInfo.setEditor(itemBean.getUserName());
            shareInfo.setCoverImg(itemBean.getPosterCoverImg());
            shareInfo.setCoverImg_s(itemBean.getPosterCoverImg_s());
            shareInfo.setmListPattern(itemBean.getMListpattern());
            shareInfo.setSharePoster(itemBean.getmSharePosterImg());
            shareInfo.setIsCollect(itemBean.getIsCollect());
            return shareInfo;
        }
        return null;
    }

    /**
     * 投票
     */
    public static ShareInfo getShareInfo(VoteDetailResult itemBean) {
        if (itemBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            // The vote URL is shared as given, with no added parameters, so
            // getRemoveDetailParamShareUrl leaves it untouched.
            shareInfo.setShareUrl(itemBean.getUrl());
            shareInfo.setShareTitle(itemBean.getTitle());
            // Falls back to the title when the introduction text is null or empty, so the summary
            // is empty only if both are.
            shareInfo.setShareSummary(TextUtils.isEmpty(itemBean.getIntroduceTxt()) ? itemBean.getTitle() : itemBean.getIntroduceTxt());
            shareInfo.setPubTime(itemBean.getPublishTime());
            shareInfo.setType(8);
            shareInfo.setId(itemBean.getId());
            shareInfo.setSharePic(itemBean.getmSharePic_s());
            shareInfo.setmListPattern(itemBean.getmListpattern());
            return shareInfo;
        }
        return null;
    }

    /**
     * 报名
     */
    public static ShareInfo getShareInfo(EntryDetailResult itemBean) {
        if (itemBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(itemBean.getUrl());
            shareInfo.setShareTitle(itemBean.getTitle());
            // Entries and surveys have no separate summary field here, so the title is reused as
            // the summary.
            shareInfo.setShareSummary(itemBean.getTitle());
            shareInfo.setPubTime(itemBean.getPublishTime());
            shareInfo.setType(9);
            shareInfo.setId(itemBean.getId());
            shareInfo.setmListPattern(itemBean.getmListpattern());
            shareInfo.setSharePic(itemBean.getmSharePic_s());
            return shareInfo;
        }
        return null;
    }

    /**
     * 问卷
     */
    public static ShareInfo getShareInfo(SurveyDetailResult itemBean) {
        if (itemBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(itemBean.getUrl());
            shareInfo.setShareTitle(itemBean.getTitle());
            shareInfo.setShareSummary(itemBean.getTitle());
            shareInfo.setPubTime(itemBean.getPublishTime());
            shareInfo.setType(10);
            shareInfo.setId(itemBean.getId());
            shareInfo.setmListPattern(itemBean.getmListpattern());
            shareInfo.setSharePic(itemBean.getmSharePic_s());
            return shareInfo;
        }
        return null;
    }
    /**
     * The bean must not be null: it is dereferenced at once. Only URL, title, picture, type and id
     * are filled.
     */
    public static ShareInfo getShareInfo(RTFLiveBean itemBean) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(itemBean.getShareUrl());
        shareInfo.setShareTitle(itemBean.getChannelName());
        shareInfo.setSharePic(itemBean.getCoverImg());
        // RTF type 1 maps to share type 22 and every other value, including 0, maps to 23.
        if (itemBean.getType() == 1){
            shareInfo.setType(22);
        }else {
            shareInfo.setType(23);
        }
        shareInfo.setId(itemBean.getId());
        return shareInfo;
    }

    /**
     * 培训直播分享
     */
    public static ShareInfo getTrainShareInfo(Context context, NewsLiveBean liveBean) {
        if (liveBean != null) {
            // Looks up the current user's stored order record for this live id; when none exists
            // the order text becomes "".
            LiveOrderRecord record = AppDataBase.getInstance(context).getRecentlyUsedServiceDao().getOrderRecord(UserManager.getInstance().getUserId(), liveBean.getId());
            String orderTxt = record == null ? "" : record.getOrderContent();
            // The base text uses the format without the order part; the order line is appended
            // separately below.
            int format = R.string.train_live_share_content_format_without_order;

            // The six arguments fill the format in this order: audited user name, app name, live
            // title, begin time, end time, share page URL. getUserInfo() must return non-null,
            // since it is dereferenced here.
            Object[] objects = {UserManager.getInstance().getUserInfo().getUsernameAudited(),
                    context.getString(R.string.app_name),
                    liveBean.getTitle(),
                    DateUtils2.convertDateFormat(liveBean.getBegintime(), "yyyy-MM-dd HH:mm:ss"),
                    DateUtils2.convertDateFormat(liveBean.getEndtime(), "yyyy-MM-dd HH:mm:ss"),
                    liveBean.getSharePageUrl()};

            String content = context.getString(format, objects);
            // Live type 3 gets no order line; every other type appends it, even when the order
            // text is "".
            if (liveBean.getType()!= 3){
                content = content + context.getString(R.string.train_live_share_content_order, orderTxt);
            }

            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(liveBean.getSharePageUrl());
            // The full composed text becomes the share title, and the share URL is the share page
            // URL rather than a rewritten detail URL.
            shareInfo.setShareTitle(content);
            shareInfo.setShareSummary(liveBean.getDescription());
            shareInfo.setSharePic(liveBean.getMSharePic_s());
            shareInfo.setPubTime(liveBean.getPublishTime());
            shareInfo.setType(1000);
            shareInfo.setId(liveBean.getId());
            shareInfo.setLiveState(liveBean.getState());
            shareInfo.setReporter(liveBean.getReporterName());
            shareInfo.setmListPattern(liveBean.getMListpattern());
            shareInfo.setIsCollect(liveBean.getIsCollect());
            return shareInfo;
        }
        return null;
    }




    /**
     * Combines labelled author and editor, skipping either when null or empty. Example: author A
     * and editor B give "作者：A\t\t\t编辑：B"; only B gives "编辑：B"; neither gives "".
     */
    public String getAuthor() {
        String authString = TextUtils.isEmpty(author) ? "" : ("作者：" + author);
        String editorString = TextUtils.isEmpty(editor) ? "" : ("编辑：" + editor);

        if (TextUtils.isEmpty(authString)) {
            return editorString;
        } else if (TextUtils.isEmpty(editorString)) {
            return authString;
        } else {
            return (authString + "\t\t\t" + editorString);
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Maps null to "", while getCoverImg_s returns its field raw and may return null.
     */
    public String getCoverImg() {
        return coverImg == null ? "" : coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getEditor() {
        return editor;
    }

    public String getId() {
        return id;
    }

    /**
     * 按列表样式返回图片比例，无对应比例时返回null
     */
    public String getImgRatio() {
        // Patterns 1, 3, 5 and 6 share 3:2; 4 and any unlisted pattern, including 8 if it was
        // stored, yield null, so callers must handle a missing ratio.
        switch (mListPattern) {
            case 1:
            case 3:
            case 5:
            case 6:
                return "3:2";
            case 2:
                return "2:1";
            case 7:
                return "4:1";
            case 10:
                return "16:9";
            case 4:
            default:
                return null;
        }
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getLiveState() {
        return liveState;
    }

    public O2OPostImageCallback getLocalLifePostImageCallback() {
        return localLifePostImageCallback;
    }

    /**
     * Pattern 7 gets half the negative offset (-30) that every other pattern gets (-60).
     */
    public int getMarginTop() {
        if (mListPattern == 7) {
            return -30;
        } else {
            return -60;
        }
    }

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMinId() {
        return minId;
    }

    public String getMinPath() {
        return minPath;
    }

    public String getMinType() {
        return minType;
    }

    public String getMiniIcon() {
        return miniIcon;
    }

    public String getMiniIntroduction() {
        return miniIntroduction;
    }

    public String getPubTime() {
        return pubTime;
    }

    /**
     * Returns the URL unchanged when it is null, empty or lacks the "_xhOutLink=xh" marker, or has
     * no query. Otherwise it drops _xhOutLink, contentType, id and shareAppId and keeps the rest,
     * including praise and isChild. Example: "page?_xhOutLink=xh&contentType=4&id=42&praise=1"
     * gives "page?praise=1".
     */
    public String getRemoveDetailParamShareUrl() {
        String url = this.shareUrl;
        if (TextUtils.isEmpty(url) || !url.contains("_xhOutLink=xh")) return url;
        try {
            Uri uri = Uri.parse(url);
            String query = uri.getEncodedQuery();
            if (query == null) return url;
            // The result is a HashMap, so the kept parameters come back in hash order, not their
            // order in the original URL.
            Map<String, String> paramsMap = parseUrlParams(query);
            if (paramsMap != null) {
                paramsMap.remove("_xhOutLink");
                paramsMap.remove("contentType");
                paramsMap.remove("id");
                paramsMap.remove("shareAppId");
            }
            // A null map from a parse failure becomes "", which leaves only the part up to "?".
            String s = getUrlParamsByMap(paramsMap);
            // Keeps everything up to and including the first "?", matching where the convert
            // methods inserted their parameters.
            String s1 = url.substring(0, url.indexOf("?") + 1);

            return s1 + s;
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

    public String getReporter() {
        return reporter;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        // Html.fromHtml strips tags and decodes entities, so "A &amp; B" is returned as "A & B";
        // null or empty titles are returned as stored.
        if (!TextUtils.isEmpty(shareTitle)) {
            return String.valueOf(Html.fromHtml(shareTitle));
        }
        return shareTitle;

    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Only codes 2 and 4 to 10 have labels; every other code, including 0, 1, 3 and the higher
     * factory codes, returns null.
     */
    public String getTagStr() {
        switch (type) {
            case 2:
                return "图集";
            case 4:
                return "视频";
            case 5:
                return "音频";
            case 6:
                return "专题";
            case 7:
                return "直播";
            case 8:
                return "投票";
            case 9:
                return "报名";
            case 10:
                return "问卷";
            default:
                return null;
        }
    }

    public int getType() {
        return type;
    }


    public int getmListPattern() {
        return mListPattern;
    }

    public ShareInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any field added, removed or
     * reordered there must change here and in readFromParcel too.
     */
    public ShareInfo(Parcel in) {
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareSummary = in.readString();
        sharePic = in.readString();
        // The bitmap is read with Bitmap's class loader to match writeParcelable, and may come
        // back null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        id = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        pubTime = in.readString();
        type = in.readInt();
        mediaId = in.readString();
        liveState = in.readInt();
        reporter = in.readString();
        author = in.readString();
        editor = in.readString();
        coverImg = in.readString();
        coverImg_s = in.readString();
        mListPattern = in.readInt();
        isCollect = in.readInt();
        mediaCheckState = in.readInt();
        // Booleans travel as a single byte; any non-zero byte reads as true.
        hideReport = in.readByte() != 0;
        minPath = in.readString();
        minId = in.readString();
        minType = in.readString();
        sharePoster = in.readString();
        miniIntroduction = in.readString();
        miniIcon = in.readString();
        isPay = in.readByte() != 0;
    }

    /**
     * Repeats the constructor's read sequence so an existing instance can be refilled; it must
     * follow the same order.
     */
    public void readFromParcel(Parcel source) {
        shareUrl = source.readString();
        shareTitle = source.readString();
        shareSummary = source.readString();
        sharePic = source.readString();
        bitmap = source.readParcelable(Bitmap.class.getClassLoader());
        id = source.readString();
        channelId = source.readString();
        channelName = source.readString();
        pubTime = source.readString();
        type = source.readInt();
        mediaId = source.readString();
        liveState = source.readInt();
        reporter = source.readString();
        author = source.readString();
        editor = source.readString();
        coverImg = source.readString();
        coverImg_s = source.readString();
        mListPattern = source.readInt();
        isCollect = source.readInt();
        mediaCheckState = source.readInt();
        hideReport = source.readByte() != 0;
        minPath = source.readString();
        minId = source.readString();
        minType = source.readString();
        sharePoster = source.readString();
        miniIntroduction = source.readString();
        miniIcon = source.readString();
        isPay = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write order here is the contract both reading paths rely on; localLifePostImageCallback
     * is the one field left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareUrl);
        dest.writeString(shareTitle);
        dest.writeString(shareSummary);
        dest.writeString(sharePic);
        // flags are passed through to the bitmap's own parcelling; a null bitmap is written as
        // null.
        dest.writeParcelable(bitmap, flags);
        dest.writeString(id);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(pubTime);
        dest.writeInt(type);
        dest.writeString(mediaId);
        dest.writeInt(liveState);
        dest.writeString(reporter);
        dest.writeString(author);
        dest.writeString(editor);
        dest.writeString(coverImg);
        dest.writeString(coverImg_s);
        dest.writeInt(mListPattern);
        dest.writeInt(isCollect);
        dest.writeInt(mediaCheckState);
        // Encodes each boolean as 1 or 0, matching the non-zero check on read.
        dest.writeByte((byte) (hideReport ? 1 : 0));
        dest.writeString(minPath);
        dest.writeString(minId);
        dest.writeString(minType);
        dest.writeString(sharePoster);
        dest.writeString(miniIntroduction);
        dest.writeString(miniIcon);
        dest.writeByte((byte) (isPay ? 1 : 0));
    }

    /**
     * Used by the Parcelable framework; each entry in newArray starts null.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setLocalLifePostImageCallback(O2OPostImageCallback localLifePostImageCallback) {
        this.localLifePostImageCallback = localLifePostImageCallback;
    }

    public void setMediaCheckState(int mediaCheckState) {
        this.mediaCheckState = mediaCheckState;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public void setMinType(String minType) {
        this.minType = minType;
    }

    public void setMiniIcon(String miniIcon) {
        this.miniIcon = miniIcon;
    }

    public void setMiniIntroduction(String miniIntroduction) {
        this.miniIntroduction = miniIntroduction;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }


    /**
     * Splits on "&" then "=", keeping only pieces with a value; a repeated key keeps its last
     * value. Example: "a=1&b&c=3" gives {a=1, c=3}. A null argument throws inside the try and the
     * method returns null, not an empty map.
     */
    public static Map<String, String> parseUrlParams(String args) {
        try {
            Map<String, String> paramMap = new HashMap<String, String>();
            String[] keyValue;
            // A query with no "&" is handled as a single pair; if it has no value the empty map is
            // returned.
            if (args.contains("&")) {
                String[] pairs = args.split("&");
                for (String s : pairs) {
                    String[] pair = s.split("=");
                    // Keys with no "=" or with nothing after it are skipped rather than stored
                    // with an empty value.
                    if (pair == null || pair.length <= 1) {
                        continue;
                    }
                    paramMap.put(pair[0], pair[1]);
                }
            } else {
                keyValue = args.split("=");
                if (keyValue == null || keyValue.length <= 1) {
                    return paramMap;
                }
                paramMap.put(keyValue[0], keyValue[1]);
            }
            return paramMap;
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            return null;
        }
    }

    public boolean isHideReport() {
        return hideReport;
    }

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    /**
     * 小程序分享，附带本地生活海报图片回调
     */
    public static ShareInfo getShareInfo(ShareData shareData, O2OPostImageCallback callback) {
        ShareInfo info = new ShareInfo();
        info.setShareUrl(shareData.getUrl());
        info.setShareTitle(shareData.getTitle());
        info.setShareSummary(shareData.getDescription());
        info.setSharePic(shareData.getImageUrl());
        info.setMinId(shareData.getMinId());
        info.setMinPath(shareData.getMinPath());
        info.setMinType(shareData.getMinType());
        // Type 1004 marks the variant that carries a poster image callback; hideReport is forced
        // true.
        info.setType(1004);

        info.setLocalLifePostImageCallback(callback);
        info.setHideReport(true);
        return info;
    }
    /**
     * Same mapping as the overload above but with type 1005 and the callback cleared to null.
     */
    public static ShareInfo getShareInfo(ShareData shareData) {
        ShareInfo info = new ShareInfo();
        info.setShareUrl(shareData.getUrl());
        info.setShareTitle(shareData.getTitle());
        info.setShareSummary(shareData.getDescription());
        info.setSharePic(shareData.getImageUrl());
        info.setMinId(shareData.getMinId());
        info.setMinPath(shareData.getMinPath());
        info.setMinType(shareData.getMinType());
        info.setType(1005);
        info.setLocalLifePostImageCallback(null);
        info.setHideReport(true);
        return info;
    }

    /**
     * Joins entries as key=value pairs separated by "&", in the map's iteration order; null or
     * empty maps give "".
     */
    public static String getUrlParamsByMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        // Drops the single trailing "&" left by the loop, so {a=1} becomes "a=1".
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * convert From UniShareBean
     */
    public static ShareInfo getShareInfo(UniShareBean bean) {
        // Only the four basic share fields are filled; type stays 0, so getTagStr gives null for
        // the result.
        ShareInfo info = new ShareInfo();
        info.setShareUrl(bean.getLinkUrl());
        info.setShareTitle(bean.getTitle());
        info.setShareSummary(bean.getSummary());
        info.setSharePic(bean.getCover());
        return info;
    }

    /**
     * 频道信息分享
     */
    public static ShareInfo getShareInfo(ChannelBean bean) {
        // The channel name becomes the title, the thumbnail the picture; no summary or type is
        // set.
        ShareInfo info = new ShareInfo();
        info.setShareUrl(bean.getLinkUrl());
        info.setShareTitle(bean.getName());
        info.setSharePic(bean.getThumb());
        return info;
    }

    /**
     * Posts are marked with type 41 and carry their id, but no summary.
     */
    public static ShareInfo getShareInfo(PostData postData) {
        ShareInfo info = new ShareInfo();
        info.setType(41);
        info.setId(postData.getId());
        info.setShareUrl(postData.getUrl());
        info.setShareTitle(postData.getTitle());
        info.setSharePic(postData.getShareImageUrl());
        return info;
    }
    /**
     * Maps the mini-program share payload's title, description, image and link only; type stays 0.
     */
    public static ShareInfo getShareInfo(net.dravator.miniprogram.ShareData  data){
        ShareInfo info = new ShareInfo();
        info.setShareTitle(data.getTitle());
        info.setShareSummary(data.getDesc());
        info.setSharePic(data.getImgUrl());
        info.setShareUrl(data.getLink());
        return info;
    }
}
