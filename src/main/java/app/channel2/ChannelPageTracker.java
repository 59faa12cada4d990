/*
 * Reports, through AnalyticsManager, when the user starts and stops viewing each channel page of a
 * ViewPager. Page selection, pause and resume all feed the private start and stop helpers. Those
 * helpers share currentChannelName and recordedChannels, so a stop is sent only for a channel
 * whose start was sent. Pages whose fragment is a UrlFragment start no record. The constructor
 * attaches both the lifecycle observer and the page listener, and onDestroy detaches both.
 */
package app.channel2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.fragment.UrlFragment;

import app.news.adapter.MainPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.AnalyticsManager;

public class ChannelPageTracker implements DefaultLifecycleObserver {

    // ==================== 依赖注入 ====================
    public final ViewPager viewPager;
    public final MainPagerAdapter fragmentFactory;
    public List<ChannelBean> channels = new ArrayList<>();

    // ==================== 状态管理 ====================
    public String currentChannelName;
    /**
     * Holds only true values; an entry means a start was reported and a stop is still owed for
     * that name.
     */
    public final HashMap<String, Boolean> recordedChannels = new HashMap<>();

    // ==================== 监听器 ====================
    public final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            handlePageSelected(ChannelPageTracker.this, position);
        }
    };

    // ==================== 构造方法 ====================
    public ChannelPageTracker(LifecycleOwner lifecycleOwner, ViewPager viewPager,
                              MainPagerAdapter fragmentFactory, List<ChannelBean> channels) {
        this.viewPager = viewPager;
        this.fragmentFactory = fragmentFactory;
        this.channels = channels;
        // 关键：绑定生命周期，实现自动管理
        lifecycleOwner.getLifecycle().addObserver(this);
        // 添加监听
        viewPager.addOnPageChangeListener(pageChangeListener);
    }


    // ==================== 内部方法 ====================
    public static void handlePageSelected(ChannelPageTracker tracker, int position) {
        tracker.onPageChanged(position);
    }


    private void updateRecord(String name, boolean startCollect) {
        if (!TextUtils.isEmpty(name)) {
            // Skips empty names; reportTargetAsync gets true to start collecting and false to
            // stop.
            AnalyticsManager.getInstance().reportTargetAsync(name, startCollect);
        }
    }

    private void stopCurrentRecord() {
        if (!TextUtils.isEmpty(currentChannelName)) {
            stopRecord(currentChannelName);
        }
    }

    /**
     * Empty names are ignored. Putting the same name again overwrites its entry, so the map holds
     * no duplicates, but the start is reported again each time.
     */
    private void startRecord(String channelName) {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        currentChannelName = channelName;
        // 使用 put 覆盖，避免重复添加
        recordedChannels.put(channelName, true);
        updateRecord(channelName, true);
    }

    /**
     * Reports a stop only if the name was recorded, then clears currentChannelName when it refers
     * to this channel, so a second call sends nothing.
     */
    private void stopRecord(String channelName) {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        if (Boolean.TRUE.equals(recordedChannels.get(channelName))) {
            recordedChannels.remove(channelName);
            updateRecord(channelName, false);
        }
        if (channelName.equals(currentChannelName)) {
            currentChannelName = null;
        }
    }

    /**
     * 从 channels 中获取栏目名称
     */
    public final String getChannelName(int position) {
        // Returns an empty string for a null or empty list, a position at or past the end, or a
        // null entry; callers treat that as no channel.
        if (channels != null && !channels.isEmpty() && position < channels.size()) {
            return channels.get(position) != null ? channels.get(position).getName() : "";
        }
        return "";
    }

    /**
     * 页面切换时更新栏目记录
     */
    public final void onPageChanged(int position) {
        if (fragmentFactory == null) {
            return;
        }

        // Moving from channel A to B stops A, then starts B unless B's page is a UrlFragment.
        // Reselecting A stops nothing but reports A's start again. A page with no name only stops
        // the current record.
        String channelName = getChannelName(position);
        if (!TextUtils.isEmpty(channelName)) {
            // 停止之前的记录
            if (TextUtils.isEmpty(currentChannelName) || !currentChannelName.equals(channelName)) {
                stopCurrentRecord();
            }
            // The fragment is fetched only to test its type.
            Fragment fragment = fragmentFactory.getItem(position);
            if (!(fragment instanceof UrlFragment)) {
                // 开始新记录
                startRecord(channelName);
            }
        } else {
            stopCurrentRecord();
        }
    }

    // ==================== Lifecycle 回调 ====================
    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // 清理资源
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // 解绑生命周期
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Stopping here also clears currentChannelName, so onResume treats the visible page as not
     * recorded and starts it again.
     */
    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        // 后台时停止记录
        stopCurrentRecord();
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        // 前台恢复时，若当前栏目未在记录则重新开始记录
        if (viewPager != null && fragmentFactory != null) {
            int currentPosition = viewPager.getCurrentItem();
            String channelName = getChannelName(currentPosition);
            if (!TextUtils.isEmpty(channelName)) {
                Fragment fragment = fragmentFactory.getItem(currentPosition);
                // Guards against a second start for a page whose record is still open.
                boolean isSame = !TextUtils.isEmpty(currentChannelName) && currentChannelName.equals(channelName);
                if (!(fragment instanceof UrlFragment) && !isSame) {
                    startRecord(channelName);
                }
            }
        }
    }
}
