/*
 * Hosts a channel editing screen. It sorts the channel list from the launching intent into fixed,
 * subscribed, unsubscribed and expandable-unsubscribed groups and hands those to a fragment built
 * through ARouter. It also records each channel's alias and subscription state in tempChannels as
 * a snapshot. A ChannelSelectEvent from EventBus records which channel the user picked. When the
 * screen finishes, hasChannelChanged compares the fragment's current list against the snapshot,
 * and finish posts a ChannelListChangeEvent with that result before closing.
 */
package com.dravator.basic.news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelTempBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.news.R;

import app.news.BaseChannelFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/changeChannel")
public class ChannelEditActivity extends BaseActivity {

    /**
     * Bundle keys for the four channel groups and the channel id handed to the label fragment.
     */
    public static final String BUNDLE_ALWAYS_SELECTED_LABELS = "always_selected_labels";
    public static final String BUNDLE_SELECTED_LABELS = "selected_labels";
    public static final String BUNDLE_UNSELECTED_LABELS = "unselected_labels";
    public static final String BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS = "unselected_expand_local_labels";
    public static final String BUNDLE_CHANNEL_ID = "channel_id";

    /**
     * One entry per channel kept in initData, in intent order, with 1 for fixed or subscribed
     * channels and 0 otherwise; hasChannelChanged reads it back by index.
     */
    public List<ChannelTempBean> tempChannels = new ArrayList<>();


    public BaseChannelFragment labelFragment;

    /**
     * The last channel reported by a ChannelSelectEvent; it stays null if none arrives and is
     * passed as is in the change event.
     */
    public ChannelBean selectedChannel;

    public View toolbar;


    private void bindToolbar(View v) {
        toolbar = v.findViewById(R.id.toolbar);
        toolbar.setOnClickListener(vv -> onToolbarClick(vv));
    }


    /**
     * Clicking the toolbar goes through finish, so the change event is still posted.
     */
    private void onToolbarClick(View vv) {
        closePage();

    }

    private void closePage() {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_news_channel;
    }

    @Override
    public void initData() {
        bindToolbar(floatView);
        // Checks first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }
        ARouter.getInstance().inject(this);
        List<ChannelBean> selectChannels = new ArrayList<>();
        List<ChannelBean> alwaysSelectChannels = new ArrayList<>();
        List<ChannelBean> unSelectChannels = new ArrayList<>();
        List<ChannelBean> unSelectExpandChannels = new ArrayList<>();
        boolean isInMarket = AppThemeInstance.getInstance().isAndroidStoreCheck(this);
        List<ChannelBean> channelBeans = getIntent().getParcelableArrayListExtra("channelList");

        int index = getIntent().getIntExtra("selectIndex", 0);
        String channelId = getIntent().getStringExtra("channelId");
        // Without a list no fragment is created, so labelFragment stays null and finish posts no
        // change event.
        if (channelBeans == null) {
            return;
        }
        for (int i = 0; i < channelBeans.size(); i++) {
            ChannelBean channelBean = channelBeans.get(i);
            // Marked before the skip check below, so a skipped channel can still carry the
            // main-selected flag.
            channelBean.setMainSelected(index == i);
            // In the store-check case for this variant, the live channel with alias zhibo is left
            // out of the snapshot and out of every group.
            if (isInMarket && SiteConfigHelper.isVariantU2() && TextUtils.equals(channelBean.getAlias(), "zhibo")
                    && TextUtils.equals(channelBean.getSourceType(), "live")) {
                continue;
            }
            // Fixed channels are recorded as subscribed (1) whatever their own flag. The others
            // keep 1 or 0 from isDefaultSub, and unsubscribed study channels go to a separate
            // group.
            if (channelBean.getIsFixed() == 1) {
                tempChannels.add(new ChannelTempBean(channelBean.getAlias(), 1));
                alwaysSelectChannels.add(channelBean);
            } else {
                if (channelBean.getIsDefaultSub() == 1) {
                    tempChannels.add(new ChannelTempBean(channelBean.getAlias(), 1));
                    selectChannels.add(channelBean);
                } else {
                    tempChannels.add(new ChannelTempBean(channelBean.getAlias(), 0));
                    if (ChannelUtil.isStudyChannelInLongCode(channelBean)) {
                        unSelectExpandChannels.add(channelBean);
                    } else {
                        unSelectChannels.add(channelBean);
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_ALWAYS_SELECTED_LABELS, (Serializable) alwaysSelectChannels);
        bundle.putSerializable(BUNDLE_SELECTED_LABELS, (Serializable) selectChannels);
        bundle.putSerializable(BUNDLE_UNSELECTED_LABELS, (Serializable) unSelectChannels);
        bundle.putSerializable(BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS, (Serializable) unSelectExpandChannels);
        bundle.putString(BUNDLE_CHANNEL_ID, channelId);
        labelFragment = (BaseChannelFragment) ARouter.getInstance().build("/news/LabelEerDuoSiFragment")
                .with(bundle).navigation();
        // Allowing state loss lets the commit go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view, labelFragment).commitAllowingStateLoss();
    }

    /**
     * Runs on the main thread; a null event, or one without a channel, leaves the previous choice
     * in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelectEvent(ChannelSelectEvent event) {
        if (event != null && event.getChannelBean() != null) {
            selectedChannel = event.getChannelBean();
        }
    }

    /**
     * Walks the snapshot and the fragment's list side by side by index and skips fixed channels. A
     * position with another alias or a different subscription flag counts as a change, so swapping
     * two unfixed channels changes the alias at both positions. The fragment list must be at least
     * as long as the snapshot.
     */
    public final boolean hasChannelChanged() {
        List<ChannelBean> channelBeans = labelFragment.getChannels();
        boolean flag = false;
        for (int i = 0; i < tempChannels.size(); i++) {
            ChannelTempBean tempBean = tempChannels.get(i);
            ChannelBean channelBean = channelBeans.get(i);
            if (channelBean.getIsFixed() == 0 &&
                    (!tempBean.getAlias().equals(channelBean.getAlias())
                    || tempBean.getIsDefaultSub() != channelBean.getIsDefaultSub())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public void finish() {
        // Reports only after initData has built the fragment. The result is handed to ChannelUtil,
        // and the result intent carries only RESULT_OK.
        if (labelFragment != null && tempChannels != null) {
            boolean changed = hasChannelChanged();

            ChannelUtil.setChangeEvent(
                    new ChannelListChangeEvent(selectedChannel,
                            changed, labelFragment.getChannels()));
            setResult(RESULT_OK);
        }
        super.finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same context object that initData registered.
        EventBus.getDefault().unregister(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the fragment reports unsaved changes, back is consumed here and does nothing, so
        // the page stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && labelFragment != null && labelFragment.isChanged()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
