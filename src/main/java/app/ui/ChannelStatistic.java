/*
 * Reports entering and leaving a named channel to AnalyticsManager, driven by the owner's
 * lifecycle and by explicit refresh calls. The provider is asked for the current name: onResume
 * and refresh enter it, while onPause and a refresh with an empty name leave it. currentChannel
 * and enteredChannels together make each leave report follow an earlier enter, so a second leave
 * for the same name reports nothing.
 */
package app.ui;

import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

public class ChannelStatistic implements DefaultLifecycleObserver {
    public interface ChannelProvider {
        String getChannelName();
    }

    private ChannelProvider contentProvider;

    /**
     * A null provider is allowed; refresh then only leaves the current channel, and onResume does
     * nothing.
     */
    public ChannelStatistic(LifecycleOwner lifecycleOwner, ChannelProvider contentProvider) {
        lifecycleOwner.getLifecycle().addObserver(this);
        this.contentProvider = contentProvider;
    }

    private void reportChannel(String channelName, boolean isEnter) {
        LogUtils.i("ChannelStatistic: [" + channelName + "], isEnter: " + isEnter);
        if (!TextUtils.isEmpty(channelName)) {
            AnalyticsManager.getInstance().reportTargetAsync(channelName, isEnter);
        }
    }

    private String currentChannel;
    private final HashMap<String, Boolean> enteredChannels = new HashMap<>();

    private void leaveCurrent() {
        if (!TextUtils.isEmpty(currentChannel)) {
            leaveChannel(currentChannel);
        }
    }

    private void enterChannel(String channelName) {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        currentChannel = channelName;
        enteredChannels.put(currentChannel, true);
        reportChannel(currentChannel, true);
    }

    private void leaveChannel(String channelName) {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        // Only names still marked as entered send a leave report, so leaving twice reports once.
        if (Boolean.TRUE.equals(enteredChannels.get(channelName))) {
            enteredChannels.remove(channelName);
            reportChannel(channelName, false);
        }
        if (channelName.equals(currentChannel)) {
            currentChannel = null;
        }
    }

    public void refresh() {
        String channelName = contentProvider != null ? contentProvider.getChannelName() : "";
        if (!TextUtils.isEmpty(channelName)) {
            // When the name equals the current one, no leave is sent, but enterChannel still runs
            // and reports a fresh enter.
            if (TextUtils.isEmpty(currentChannel) || !currentChannel.equals(channelName)) {
                leaveCurrent();
            }
            enterChannel(channelName);
        } else {
            leaveCurrent();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (contentProvider == null) {
            return;
        }
        String channelName = contentProvider.getChannelName();
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        // Unlike refresh, resume enters only when the name differs from the current one; onPause
        // empties currentChannel, so a resume that follows a pause always enters again.
        if (TextUtils.isEmpty(currentChannel) || !currentChannel.equals(channelName)) {
            enterChannel(channelName);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        leaveCurrent();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
