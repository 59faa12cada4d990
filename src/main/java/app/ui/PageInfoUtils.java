/*
 * Builds PageInfoBean page records from popup, news article, media and topic beans, and passes
 * page records to StatFacade for page view, page switch, close duration, focus, search and user
 * profile reports. Each builder returns a new bean, left empty when the source is null, and sets
 * parentId to AppConstants.tempValue. Before the page view, close and switch reports,
 * fillCommonFields resets parentId and runs the title through NumberFormatUtils.format on the
 * caller's bean. reportCurrentUser stores the user id as the stat session id, then reports the
 * profile.
 */
package app.ui;

import android.text.TextUtils;

import app.config.AppConstants;
import app.session.UserManager;
import app.stat.StatConfig;
import app.stat.StatFacade;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

/**
 * 页面相关工具类
 * 填充默认 parentId
 * 填充默认 标题
 */
public class PageInfoUtils {


    /**
     * 将弹窗数据转为 页面数据
     *
     * @param popDataBean 弹窗数据bean
     */
    public static PageInfoBean fromPopData(PopDataBean popDataBean) {
        // A bean is returned even for null input, so callers never get null back from the
        // builders.
        PageInfoBean page = new PageInfoBean();
        if (popDataBean != null) {
            page.setContentId(popDataBean.getContentId());
            page.setTitle(popDataBean.getTitle());
            page.setUrl(popDataBean.getOutUrl());
            // The start time is formatted with a year-month-day hour:minute:second pattern before
            // it is stored as the publish time.
            page.setPubTime(DateUtils2.formatMillis(popDataBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
            page.setContentType(popDataBean.getContentType());
            page.setParentId(AppConstants.tempValue);
            // Cover is set only when an advert is attached; otherwise it keeps the bean's default.
            if (popDataBean.getAdvertBean() != null) {
                page.setCover(popDataBean.getAdvertBean().getCoverPath());
            }
        }
        return page;
    }

    /**
     * 将新闻内容转为 页面数据
     * <p>
     * 优先使用入参
     *
     * @param channelId   频道id
     * @param channelName 频道名称
     * @param content     内容bean
     */
    public static PageInfoBean fromNewsArticle(String channelId, String channelName, NewsArticleBean content) {
        PageInfoBean page = new PageInfoBean();
        if (content != null) {
            // A non-empty argument wins over the content's own value: channelId "" with a content
            // channel of "12" gives "12", and "5" gives "5".
            page.setChannelId(TextUtils.isEmpty(channelId) ? content.getChannelId() : channelId);
            page.setChannelName(TextUtils.isEmpty(channelName) ? content.getChannelName() : channelName);
            page.setContentId(content.getId());
            page.setTitle(content.getTitle());
            page.setUrl(content.getUrl());
            page.setPubTime(content.getPublishTime());
            page.setContentType(content.getContentType());
            page.setParentId(AppConstants.tempValue);
            page.setCover(content.getMCoverImg_s());
        }
        return page;
    }

    /**
     * 将媒体内容转为 页面数据
     * <p>
     * 优先使用入参
     *
     * @param channelId   频道id
     * @param channelName 频道名称
     * @param content     内容bean
     */
    public static PageInfoBean fromMedia(String channelId, String channelName, MediaBean content) {
        PageInfoBean page = new PageInfoBean();
        if (content != null) {
            page.setChannelId(TextUtils.isEmpty(channelId) ? content.getChannelId() : channelId);
            page.setChannelName(TextUtils.isEmpty(channelName) ? content.getChannelName() : channelName);
            page.setContentId(content.getId());
            page.setContentType(content.getContentType());
            page.setTitle(content.getTitle());
            page.setUrl(content.getUrl());
            page.setPubTime(content.getPublishTime());
            // Only this builder sets mediaId.
            page.setMediaId(content.getMediaId());
            page.setParentId(AppConstants.tempValue);
            page.setCover(content.getCoverImg_s());
        }
        return page;
    }

    /**
     * 将专题内容转为 页面数据
     * <p>
     * 优先使用入参
     *
     * @param channelId   频道id
     * @param channelName 频道名称
     * @param content     内容bean
     */
    public static PageInfoBean fromNewsTopic(String channelId, String channelName, NewsTopicBean content) {
        PageInfoBean page = new PageInfoBean();
        if (content != null) {
            page.setChannelId(TextUtils.isEmpty(channelId) ? content.getChannelId() : channelId);
            // Unlike the other builders, channelName has no fallback to the content, so an empty
            // argument stays empty.
            page.setChannelName(channelName);
            page.setContentId(content.getId());
            // The content type is fixed at 6 for every topic instead of being read from the bean.
            page.setContentType(6);
            page.setTitle(content.getTitle());
            page.setUrl(content.getUrl());
            page.setPubTime(content.getPublishTime());
            page.setParentId(AppConstants.tempValue);
            page.setCover(content.getMCoverImg_s());
        }
        return page;
    }

    /**
     * 填充默认 parentId
     * 填充默认 标题
     */
    public static void fillCommonFields(PageInfoBean page) {
        // A null page is ignored; otherwise both fields are overwritten in place on the caller's
        // bean.
        if (page != null) {
            page.setParentId(AppConstants.tempValue);
            page.setTitle(NumberFormatUtils.format(page.getTitle()));
        }
    }

    /**
     * 点击上报
     *
     * @param from 页面数据
     */
    public static void reportPageClick(PageInfoBean from) {
        fillCommonFields(from);
        StatFacade.reportPageView(from);
    }

    /**
     * 页面切换上报
     *
     * @param from     页面数据
     */
    public static void reportPage(boolean entrance, PageInfoBean from) {
        // Runs the same steps as reportPageClick.
        fillCommonFields(from);
        StatFacade.reportPageView(from);
    }


    /**
     * 父页面空页面
     */
    public static void onPageEmpty(PageInfoBean page) {
    }

    /**
     * 删除页面栈
     */
    public static void clearPage() {
        // Clearing of the stat page stack is left to StatFacade.
        StatFacade.clearPages();
    }

    /**
     * 父页面结束
     */
    public static void reportDuration(PageInfoBean from, double percent, long startTime) {
        fillCommonFields(from);
        // Duration is the absolute gap between startTime and now in seconds: a start 2500 ms ago
        // gives 2.5, and abs keeps the value positive if startTime lies ahead of now.
        StatFacade.reportPageClose(from, percent, Math.abs(System.currentTimeMillis() - startTime) / 1000.0);
    }

    /**
     * 错误上报
     *
     * @param from 页面数据
     */
    public static void reportError(PageInfoBean from) {
        // The same fields as in fillCommonFields are filled inline here, so a bean with content
        // type 0 can return before anything is reported.
        if (from != null) {
            from.setParentId(AppConstants.tempValue);
            from.setTitle(NumberFormatUtils.format(from.getTitle()));

            // Content type 0 suppresses the report altogether.
            if (from.getContentType() == 0) {
                return;
            }
        }
        // A null bean skips the checks above and is still passed on.
        StatFacade.reportPageView(from);
    }

    /**
     * 页面切换 通用上报
     */
    public static void reportPageSwitch(PageInfoBean from, PageInfoBean to) {
        // Only the source page is normalised; the target bean goes to StatFacade as given.
        fillCommonFields(from);
        StatFacade.reportPageOpenPair(from, to);
    }


    /**
     * 行为事件上报
     */
    public static void reportEvent(boolean isOut, int type, String sessionToken) {
        StatFacade.reportFocus(isOut, type, sessionToken);
    }

    public static void reportEventName(String event) {
        // The event name is passed on as a search report.
        StatFacade.reportSearch(event);
    }


    /**
     * 用户埋点获取
     */
    public static void reportCurrentUser() {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // Nothing is stored or reported when the user manager holds no user info.
        if (userInfo != null) {
            // The session id is set before the profile report.
            StatConfig.setSessionId(userInfo.getId());
            StatFacade.reportUserProfile(userInfo.getId(), userInfo.getUsername(), userInfo.getPhone(), userInfo.getSex());
        }
    }

}
