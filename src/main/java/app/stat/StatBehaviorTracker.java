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
import com.dravator.module_uar.http.f_2;
import com.dravator.module_uar.util.NetworkUtil;

import java.util.Locale;

import app.util2.DeviceUtils2;
import app.util2.Logger2;
import app.util2.StringUtils;

/**
 * Builds report beans on the caller thread and queues the send work in EventQueue. Every send
 * method returns at once while enabled is false, which is its starting value.
 */
public class StatBehaviorTracker {
    public final static StatBehaviorTracker instance = new StatBehaviorTracker();
    public boolean enabled = false;
    public EventQueue eventQueue;
    public PageInfoBean currentPage;
    public PageInfoBean referrerPage;
    public TrackTaskRunner taskThread;

    public static StatBehaviorTracker getInstance() {
        return instance;
    }


    public StatBehaviorTracker() {
        Logger2.logStatistic("StatBehaviorImpl:constructor");
        this.eventQueue = EventQueue.getInstance();
        // Creating the runner schedules the keep-alive heartbeat, yet nothing here runs its
        // queue-draining loop.
        this.taskThread = new TrackTaskRunner();

    }


    /**
     * Fills in missing fields of the page bean in place and returns the same object; null passes
     * through.
     */
    public final PageInfoBean fillPageInfo(PageInfoBean srcPageInfo) {
        if (srcPageInfo != null) {
            // When d() is empty, an id is set from the MD5 of n() and i().
            if (TextUtils.isEmpty(srcPageInfo.d())) {
                srcPageInfo.u(StringUtils.md5(srcPageInfo.n() + srcPageInfo.i()));
            }

            // Module fields are overwritten only when a visible module exists, otherwise earlier
            // values stay.
            ModuleConfig moduleConfig = ModuleManager.getInstance().getVisibleModule();
            if (moduleConfig != null) {
                srcPageInfo.D(moduleConfig.getModuleCode());
                srcPageInfo.z(moduleConfig.getGroupName());//子模块
                srcPageInfo.q(moduleConfig.getChannelId());//栏目id
            }
        }
        return srcPageInfo;
    }


    /**
     * Shared header for behaviour events; the session id is read when the queued task runs, not
     * when it is enqueued.
     */
    public final UserBehaviorInfo buildUserBehaviorInfo() {
        UserBehaviorInfo ubInfo = new UserBehaviorInfo();
        ubInfo.d(StatConfig.appId);
        ubInfo.q(StatConfig.channelId);
        ubInfo.l(DeviceUtils2.getUniqueId());
        ubInfo.u(StatConfig.getSessionId());//显示用户id
        ubInfo.a(buildLoginBehavior());
        return ubInfo;
    }


    /**
     * Device and network snapshot taken at the moment of the call, including current time in
     * milliseconds as a string.
     */
    public final LoginBehavior buildLoginBehavior() {
        DevInfoBean devInfo = new DevInfoBean();
        devInfo.o("app");
        devInfo.i("Android");
        devInfo.n(DeviceUtils2.getImsi(DeviceUtils2.getAppContext()));
        devInfo.l(String.valueOf(Build.VERSION.SDK_INT));
        devInfo.d(NetworkUtil.b(DeviceUtils2.getAppContext()).b());
        devInfo.b(NetworkUtil.d(DeviceUtils2.getAppContext()));
        devInfo.a(DeviceUtils2.getVersionName(DeviceUtils2.getAppContext()));
        devInfo.m(DeviceUtils2.getBrand());    //获取设备的品牌
        LoginBehavior loginBehavior = new LoginBehavior();
        loginBehavior.a(devInfo);
        loginBehavior.b(new GcBean(StatConfig.getGcStartTime(), StatConfig.getGcEndTime()));
        loginBehavior.i(StatConfig.getCurrentPageId());
        loginBehavior.l(String.valueOf(System.currentTimeMillis()));
        loginBehavior.d(NetworkUtil.a(DeviceUtils2.getAppContext()));
        return loginBehavior;
    }



    public void sendKeepAlive() {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                KeepAliveParams params = new KeepAliveParams();
                params.b(StatConfig.appId);
                params.i(StatConfig.channelId);
                params.d(DeviceUtils2.getUniqueId());
                params.m(StatConfig.getSessionId());
                params.l(System.currentTimeMillis());
                f_2.a(params);
            }
        });
    }

    public void sendUserProfile(String userId, String nickName, String cellPhone, int gender) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UpdateUserInfo info = new UpdateUserInfo();
                info.b("create");
                info.m(StatConfig.channelId);
                info.d(StatConfig.appId);
                info.n(userId);
                // Session id is changed on the worker thread, so events queued before this one may
                // run after it and pick up the new id.
                StatConfig.setSessionId(userId);
                info.l(DeviceUtils2.getUniqueId());
                //收集性别+电话号+昵称
                DetailBean detailBean = new DetailBean();
                detailBean.d(nickName);
                detailBean.a(cellPhone);
                // Any gender value other than 1 is sent as "F".
                detailBean.b(gender == 1 ? "M" : "F");
                info.i(detailBean);
                f_2.e(info);
            }
        });
    }

    public void sendLogout() {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.b(UserBehaviorInfo.ActType.logout.name());
                f_2.c(ubInfo);
            }
        });
    }

    public void sendPageClose(final PageInfoBean pageInfo, final double sp, final double st) {
        if (!enabled) return;
        // Closing a page clears the current and referrer pages before the close event is queued.
        currentPage = null;
        referrerPage = null;
        // Filled on the caller thread so the visible module at close time is used, not the one at
        // send time.
        fillPageInfo(pageInfo);

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.b(UserBehaviorInfo.ActType.browse.name());
                ubInfo.o(pageInfo);

                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.a(BrowseActionBean.BrowseActType.close.name());
                browseActionBean.d(StatConfig.referrerPageId);
                // Locale.ROOT keeps '.' as the decimal sign, so Double.valueOf can parse it; 3.456
                // becomes 3.46.
                browseActionBean.i(Double.valueOf(String.format(Locale.ROOT, "%.2f", sp)));
                browseActionBean.l(Double.valueOf(String.format(Locale.ROOT, "%.2f", st)));
                ubInfo.i(browseActionBean);
                f_2.c(ubInfo);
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
                ubInfo.b(UserBehaviorInfo.ActType.browse.name());
                ubInfo.o(pageInfo);
                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.a(BrowseActionBean.BrowseActType.comment.name());
                browseActionBean.d(StatConfig.referrerPageId);
                ubInfo.i(browseActionBean);
                f_2.c(ubInfo);
            }
        });
    }

    public void sendPageView(PageInfoBean pageInfo) {
        if (!enabled) return;
        sendPageOpenPair(pageInfo, null);
    }


    public void sendPageOpenPair(final PageInfoBean pageInfo, final PageInfoBean referrerPage) {
        if (!enabled) return;

        // Records the pair first; the enabled check above means nothing is recorded while
        // disabled.
        currentPage = pageInfo;
        this.referrerPage = referrerPage;

        fillPageInfo(pageInfo);
        // Null referrer is allowed, since fillPageInfo returns null unchanged.
        fillPageInfo(referrerPage);

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.b(UserBehaviorInfo.ActType.browse.name());
                ubInfo.o(pageInfo);
                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.a(BrowseActionBean.BrowseActType.open.name());
                browseActionBean.d(StatConfig.referrerPageId);
                browseActionBean.b(referrerPage);
                ubInfo.i(browseActionBean);
                f_2.c(ubInfo);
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
                ubInfo.b(UserBehaviorInfo.ActType.browse.name());
                ubInfo.o(pageInfo);
                BrowseActionBean browseActionBean = new BrowseActionBean();
                browseActionBean.a((focus ? BrowseActionBean.BrowseActType.like : BrowseActionBean.BrowseActType.dislike).name());
                browseActionBean.d(StatConfig.referrerPageId);
                ubInfo.i(browseActionBean);
                f_2.c(ubInfo);
            }
        });
    }


    public void sendFocus(final boolean focus, final int contentId, final String contentTitle) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.b((focus ? UserBehaviorInfo.ActType.focus : UserBehaviorInfo.ActType.disFocus).name());
                ubInfo.n(contentId);
                ubInfo.m(contentTitle);
                f_2.c(ubInfo);
            }
        });
    }

    public void sendPush(final boolean isClk, final String newsId, final String newsTitle) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                PushNewsParams params = new PushNewsParams();
                params.d(newsId);
                params.o(newsTitle);
                // 2 marks a click, 1 a plain delivery.
                params.l(isClk ? 2 : 1); //不是点击
                params.n(System.currentTimeMillis());
                params.b(StatConfig.appId);
                params.m(StatConfig.channelId);
                params.i(DeviceUtils2.getUniqueId());
                params.q(StatConfig.getSessionId());
                params.a(buildLoginBehavior());
                f_2.d(params);
            }
        });
    }

    public void sendSearch(final String keyword) {
        if (!enabled) return;

        eventQueue.enqueue(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo ubInfo = buildUserBehaviorInfo();
                ubInfo.b(UserBehaviorInfo.ActType.search.name());
                ubInfo.s(keyword);
                f_2.c(ubInfo);
            }
        });
    }
}
