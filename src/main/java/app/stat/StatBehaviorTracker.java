/*
 * Turns user actions into tracking events and hands them to the shared EventQueue. Each send
 * method returns at once unless enabled is true, fills page info on the caller's thread, then
 * enqueues a Runnable that builds the payload and passes it to UarRequests when an executor thread
 * runs it. Because the payload is built inside the task, device data, session id and timestamps
 * are read at run time, while module fields on pages are fixed at call time. Creating the tracker
 * also creates a TrackTaskRunner, which schedules the periodic keep-alive.
 */
package app.stat;

import android.os.Build;
import android.text.TextUtils;

import com.dravator.module_uar.bean.param.BrowseActionBean;
import com.dravator.module_uar.bean.param.DetailBean;
import com.dravator.module_uar.bean.param.DevInfoBean;
import com.dravator.module_uar.bean.param.GcBean;
import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.bean.param.LoginBehavior;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;
import com.dravator.module_uar.http.UarRequests;
import com.dravator.module_uar.util.NetworkUtil;

import java.util.Locale;

import app.util2.DeviceUtils2;
import app.util2.Logger2;
import app.util2.StringUtils;

public class StatBehaviorTracker {
    public final static StatBehaviorTracker instance = new StatBehaviorTracker();
    /**
     * Starts false, so every send method is a no-op until something sets it; EventQueue also drops
     * tasks whenever StatConfig tracking is off.
     */
    public boolean enabled = false;
    public EventQueue eventQueue;
    /**
     * Set by sendPageOpenPair and cleared by sendPageClose and StatFacade.clearPages; the send
     * methods here only write these two fields.
     */
    public PageInfoBean currentPage;
    public PageInfoBean referrerPage;
    public TrackTaskRunner taskThread;

    public static StatBehaviorTracker getInstance() {
        return instance;
    }


    public StatBehaviorTracker() {
        Logger2.logStatistic("StatBehaviorImpl:constructor");
        this.eventQueue = EventQueue.getInstance();
        // The runner's constructor schedules the heartbeat; its queue-draining loop runs only
        // where its run method is invoked.
        this.taskThread = new TrackTaskRunner();

    }


    /**
     * Mutates the given bean in place and returns it, so a null page simply comes back as null.
     */
    public final PageInfoBean fillPageInfo(PageInfoBean srcPageInfo) {
        if (srcPageInfo != null) {
            if (TextUtils.isEmpty(srcPageInfo.getContentId())) {
                // A missing content id is derived from the MD5 of title plus url; string
                // concatenation turns a null part into "null", so title "A" with url null hashes
                // "Anull".
                srcPageInfo.setContentId(StringUtils.md5(srcPageInfo.getTitle() + srcPageInfo.getUrl()));
            }

            // Overwrites the bean's module, group and channel with those of the currently visible
            // module, or leaves them untouched when none is visible.
            ModuleConfig moduleConfig = ModuleManager.getInstance().getVisibleModule();
            if (moduleConfig != null) {
                srcPageInfo.setModuleCode(moduleConfig.getModuleCode());
                srcPageInfo.setGroupName(moduleConfig.getGroupName());//子模块
                srcPageInfo.setChannelId(moduleConfig.getChannelId());//栏目id
            }
        }
        return srcPageInfo;
    }


    public final UserBehaviorInfo buildUserBehaviorInfo() {
        UserBehaviorInfo ubInfo = new UserBehaviorInfo();
        ubInfo.setAppId(StatConfig.appId);
        ubInfo.setPlatformId(StatConfig.channelId);
        ubInfo.setDevId(DeviceUtils2.getUniqueId());
        // The session id doubles as the user id.
        ubInfo.setUserId(StatConfig.getSessionId());//显示用户id
        ubInfo.setContext(buildLoginBehavior());
        return ubInfo;
    }


    /**
     * Collects device, network and app details plus the current page id and the gc window from
     * StatConfig; each call takes a fresh timestamp.
     */
    public final LoginBehavior buildLoginBehavior() {
        DevInfoBean devInfo = new DevInfoBean();
        devInfo.setUaType("app");
        devInfo.setOsName("Android");
        devInfo.setRawId(DeviceUtils2.getImsi(DeviceUtils2.getAppContext()));
        devInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        devInfo.setNetType(NetworkUtil.getNetworkType(DeviceUtils2.getAppContext()));
        devInfo.setCarrier(NetworkUtil.getOperatorName(DeviceUtils2.getAppContext()));
        devInfo.setAppVer(DeviceUtils2.getVersionName(DeviceUtils2.getAppContext()));
        devInfo.setPhoneVendor(DeviceUtils2.getBrand());    //获取设备的品牌
        LoginBehavior loginBehavior = new LoginBehavior();
        loginBehavior.setDevInfo(devInfo);
        loginBehavior.setGc(new GcBean(StatConfig.getGcStartTime(), StatConfig.getGcEndTime()));
        loginBehavior.setStreetName(StatConfig.getCurrentPageId());
        loginBehavior.setTime(String.valueOf(System.currentTimeMillis()));
        loginBehavior.setIp(NetworkUtil.getIpAddress(DeviceUtils2.getAppContext()));
        return loginBehavior;
    }



    public void sendKeepAlive() {
        // Returning here means no task is created at all while tracking is disabled.
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                KeepAliveParams params = new KeepAliveParams();
                params.setAppId(StatConfig.appId);
                params.setPlatformId(StatConfig.channelId);
                params.setDevId(DeviceUtils2.getUniqueId());
                params.setUserId(StatConfig.getSessionId());
                params.setTime(System.currentTimeMillis());
                // Heartbeat params are built from StatConfig values at run time and go through
                // UarRequests.keepAlive rather than sendBehavior.
                UarRequests.keepAlive(params);
            }
        });
    }

    public void sendUserProfile(String userId, String nickName, String cellPhone, int gender) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UpdateUserInfo info = new UpdateUserInfo();
                info.setActType("create");
                info.setPlatformId(StatConfig.channelId);
                info.setAppId(StatConfig.appId);
                info.setUserId(userId);
                // The session id changes only when this task runs, and tasks run on a pool of five
                // threads, so events queued just before or after may still see the old id.
                StatConfig.setSessionId(userId);
                info.setDevId(DeviceUtils2.getUniqueId());
                //收集性别+电话号+昵称
                DetailBean detailBean = new DetailBean();
                detailBean.setNickname(nickName);
                detailBean.setCellphone(cellPhone);
                // Any value other than 1 is reported as "F".
                detailBean.setGender(gender == 1 ? "M" : "F");
                info.setDetail(detailBean);
                UarRequests.updateUserInfo(info);
            }
        });
    }

    public void sendLogout() {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                // Logout reuses the full behavior record, so it carries the same device context as
                // page events.
                ubInfo.setActType(UserBehaviorInfo.ActType.logout.name());
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }

    public void sendPageClose(final PageInfoBean pageInfo, final double sp, final double st) {
        if (!enabled) return;
        // Both remembered pages are dropped on the caller's thread before the close event is
        // queued.
        currentPage = null;
        referrerPage = null;
        fillPageInfo(pageInfo);

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                ubInfo.setPageInfo(pageInfo);

                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.setActType(BrowseActionBean.BrowseActType.close.name());
                browseActionBean.setFromRecPosId(StatConfig.referrerPageId);
                // Locale.ROOT keeps the decimal point a dot, so Double.valueOf can parse the text
                // in any locale; 0.456 becomes "0.46" and then 0.46.
                browseActionBean.setScrollProp(Double.valueOf(String.format(Locale.ROOT, "%.2f", sp)));
                browseActionBean.setStayTime(Double.valueOf(String.format(Locale.ROOT, "%.2f", st)));
                ubInfo.setBrowseAction(browseActionBean);
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }

    public void sendComment(PageInfoBean pageInfo) {
        if (!enabled) return;

        fillPageInfo(pageInfo);
        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                ubInfo.setPageInfo(pageInfo);
                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.setActType(BrowseActionBean.BrowseActType.comment.name());
                browseActionBean.setFromRecPosId(StatConfig.referrerPageId);
                ubInfo.setBrowseAction(browseActionBean);
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }

    public void sendPageView(PageInfoBean pageInfo) {
        if (!enabled) return;
        // A page view is an open event with no referrer; fillPageInfo tolerates the null.
        sendPageOpenPair(pageInfo, null);
    }


    public void sendPageOpenPair(final PageInfoBean pageInfo, final PageInfoBean referrerPage) {
        if (!enabled) return;

        // The pages are remembered before filling, and they are the same objects, so the stored
        // beans carry the same module fields as the ones sent.
        currentPage = pageInfo;
        this.referrerPage = referrerPage;

        fillPageInfo(pageInfo);
        fillPageInfo(referrerPage);

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                ubInfo.setPageInfo(pageInfo);
                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.setActType(BrowseActionBean.BrowseActType.open.name());
                browseActionBean.setFromRecPosId(StatConfig.referrerPageId);
                // The referrer bean goes out as the page the user came from and may be null.
                browseActionBean.setFromPageInfo(referrerPage);
                ubInfo.setBrowseAction(browseActionBean);
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }

    public void sendLike(final boolean focus, PageInfoBean pageInfo) {
        if (!enabled) return;

        fillPageInfo(pageInfo);
        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                ubInfo.setPageInfo(pageInfo);
                BrowseActionBean browseActionBean = new BrowseActionBean();
                // true sends like, false sends dislike.
                browseActionBean.setActType((focus ? BrowseActionBean.BrowseActType.like : BrowseActionBean.BrowseActType.dislike).name());
                browseActionBean.setFromRecPosId(StatConfig.referrerPageId);
                ubInfo.setBrowseAction(browseActionBean);
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }


    public void sendFocus(final boolean focus, final int contentId, final String contentTitle) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.setActType((focus ? UserBehaviorInfo.ActType.focus : UserBehaviorInfo.ActType.disFocus).name());
                // The numeric id goes into the focus type field and the title into the focus
                // content.
                ubInfo.setFocusType(contentId);
                ubInfo.setFocusContent(contentTitle);
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }

    public void sendPush(final boolean isClk, final String newsId, final String newsTitle) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                PushNewsParams params = new PushNewsParams();
                params.setContentId(newsId);
                params.setTitle(newsTitle);
                // A click is sent as login type 2, anything else as 1.
                params.setLoginType(isClk ? 2 : 1); //不是点击
                params.setTime(System.currentTimeMillis());
                params.setAppId(StatConfig.appId);
                params.setPlatformId(StatConfig.channelId);
                params.setDevId(DeviceUtils2.getUniqueId());
                params.setUserId(StatConfig.getSessionId());
                params.setContext(buildLoginBehavior());
                UarRequests.pushNews(params);
            }
        });
    }

    public void sendSearch(final String keyword) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.setActType(UserBehaviorInfo.ActType.search.name());
                // The keyword is sent as given, including null or empty values.
                ubInfo.setSearchWord(keyword);
                UarRequests.sendBehavior(ubInfo);
            }
        });
    }
}
