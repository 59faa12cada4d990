/*
 * Hosts a horizontal row of live radio channels, a shared radio player moved into this screen, and
 * a tabbed ViewPager2 of pages for the selected channel. A lazy resume or pull-to-refresh calls
 * loadLiveList; the presenter answers through handleLiveListResult, which picks the requested
 * channel or the first one and hands it to playChannel. playChannel marks the channel selected in
 * the adapter, gives it to the pager adapter, sets up the player and reports page info. Channel
 * changes also come from item clicks, the channel dialog, the player's playlist callback and
 * ChangeProgramEvent, which switches the player to program playback. skipNextPlay is shared state:
 * it lets one setup pass without interrupting audio that is already playing.
 */
package app.rft;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioMasBinding;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import adapter.RadioChannelAdapter;
import adapter.RtfFragmentAdapter;

import app.player.RadioPlayerHolder;
import app.player.XYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import app.ui.PageInfoUtils;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * ARouter opens this fragment by this path; the channel argument can arrive through the bundle in
 * initBundle or through the Autowired injection in initData.
 */
@Route(path = "/rft/rftListenerRadioMASFragment")
public class RftListenerRadioFragment extends BaseRecyclerFragment<FragmentRftListenerRadioMasBinding> implements RtfListWrapper.View {

    /**
     * Channel asked for by the caller. Its id picks the first channel played, and its name feeds
     * statistics on resume and pause. When it is null, the first listed channel plays and no
     * statistics are sent.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Created on the first loadLiveList or passed in through setPresenter, then reused; onDestroy
     * destroys it and sets it to null.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Comes from RadioPlayerHolder rather than being created here, so it can outlive this
     * fragment; onDestroy unbinds everything this fragment attached to it.
     */
    public XYRadioPlayer player;
    public RtfFragmentAdapter pagerAdapter;
    /**
     * Set in initWidget when the player is already playing, and cleared by the first setupPlayer
     * call, so only that one setup is skipped.
     */
    public boolean skipNextPlay;
    /**
     * Time in milliseconds of the last resume, set only when a channel is present.
     */
    public long lastStartTime;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent spacers, including before the first item and after the last, so the
        // horizontal row is padded at both ends.
        return new GridItemDivider.Builder(context)
                .sizeResId(R.dimen.dimen12)
                .colorResId(R.color.trans)
                .showFirstDivider()
                .showLastDivider().build();
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseQuickAdapter<RTFLiveBean, BaseViewHolder> getRecyclerAdapter() {
        // This adapter also tracks the selected channel, which the fragment reads and sets by
        // casting to RadioChannelAdapter.
        return new RadioChannelAdapter();
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        // A channel in the bundle is read here; the ARouter inject in initData runs afterwards and
        // can fill the same field.
        if (null != args) {
            this.channel = args.getParcelable("channel");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loading stays visible until handleLiveListResult shows success or handleError shows the
        // empty state.
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        player = RadioPlayerHolder.INSTANCE.obtainPlayer();
        // A View can have only one parent, so the shared player must leave its old container
        // before addView, which would otherwise throw IllegalStateException.
        ViewParent viewGroup = player.getParent();
        if (viewGroup instanceof ViewGroup) {
            ((ViewGroup) viewGroup).removeView(player);
        }
        viewBinding.flPlayer.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 播放器已在播放时，跳过首次选中频道的重新播放
        skipNextPlay = player.isInPlayingState();
        // When nothing is playing, all players are released before this fragment starts its own
        // playback.
        if (!skipNextPlay) {
            XYVideoManager.releaseAll();
        }
        int themeColor = AppThemeInstance.getInstance().getThemeColor();
        pagerAdapter = new RtfFragmentAdapter(this);
        // Turns off saving and restoring the pager's own state, so the pages are built from the
        // adapter each time.
        viewBinding.viewPager.setSaveEnabled(false);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the third page (index 2) posts RftStartTimeEvent(true) to EventBus
                // subscribers.
                if (position == 2) {
                    RftStartTimeEvent rftStartTimeEvent = new RftStartTimeEvent(true);
                    EventBus.getDefault().post(rftStartTimeEvent);
                }
            }
        });
        viewBinding.tlTabs.setTabTextColors(ContextCompat.getColor(context, R.color.black), themeColor);
        viewBinding.tlTabs.setSelectedTabIndicatorColor(themeColor);
        // A mediator is attached in both branches. Here the tabs are hidden, but titles still come
        // from the ayw array. Titles are looked up by position, so each array needs an entry for
        // every pager page.
        if (SiteConfigHelper.isVariantD1() || SiteConfigHelper.supportsRadioPlayList()) {
            viewBinding.tlTabs.setVisibility(View.GONE);
            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager, (tab, position) -> setAywTabTitle(tab, position)).attach();
        } else {
            viewBinding.tlTabs.setVisibility(View.VISIBLE);
            new TabLayoutMediator(viewBinding.tlTabs, viewBinding.viewPager, (tab, position) -> setTabTitle(tab, position)).attach();
        }
        viewBinding.ivAllChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast clicks are ignored so only one dialog opens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                int[] location = new int[2];
                viewBinding.llChannelContainer.getLocationOnScreen(location);
                // The dialog's offset is the container's screen y minus the status bar height. For
                // example, a container at y 300 with a 60-pixel status bar gives 240.
                LiveChannelDialog channelDialog = LiveChannelDialog.newInstance(location[1] - StatusBarHelper.getStatusBarHeight(context),
                        ((RadioChannelAdapter) adapter).getSelectedChannel(), (ArrayList) adapter.getData());
                channelDialog.setListener(bean -> {
                    // A link-type-1 channel opens its other URL in the web route instead of
                    // playing. Any other channel is scrolled to and played.
                    if (bean.getLinkType() == 1) {
                        ARouter.getInstance().build("/main/url")
                                .withParcelable("web_bean", new WebBean(4, bean.getTitle(), bean.getOtherUrl()))
                                .withBoolean("getHtmlTitle", true)
                                .navigation();
                    } else {
                        recyclerView.scrollToPosition(adapter.getItemPosition(bean));
                        playChannel(bean);
                    }
                });
                channelDialog.show(getChildFragmentManager(), getClass().getSimpleName());
            }
        });
        // These listeners refer to this fragment, and onDestroy detaches them from the shared
        // player.
        viewBinding.ivShare.setOnClickListener(this::shareChannel);
        player.setRadioPlayListener(this::onRadioItemSelected);
        player.getThumbImageViewLayout().setOnTouchListener(this::onThumbTouch);
        player.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
    }

    private void setAywTabTitle(@NonNull TabLayout.Tab tab, int position) {
        String[] titles = context.getResources().getStringArray(R.array.ayw_rtf_radio_channels);
        // Throws if position is past the end of the string array.
        tab.setText(titles[position]);
    }

    private void setTabTitle(@NonNull TabLayout.Tab tab, int position) {
        String[] titles = context.getResources().getStringArray(R.array.rtf_radio_channels);
        tab.setText(titles[position]);
    }

    private void shareChannel(View v) {
        RTFLiveBean liveBean = ((RadioChannelAdapter) adapter).getSelectedChannel();
        // Shares whichever channel the adapter currently marks as selected.
        ShareInfo shareInfo = ShareInfo.getShareInfo(liveBean);
        ShareHelper2.getInstance().showShareSheetIfAllowed(getActivity(), shareInfo, false, true);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        RTFLiveBean liveBean = (RTFLiveBean) adapter.getItem(position);
        // Here adapter is the callback parameter, not the field. Clicking the channel that is
        // already selected does nothing, and TextUtils.equals treats two null ids as equal.
        RTFLiveBean currentLiveBean = ((RadioChannelAdapter) adapter).getSelectedChannel();
        if (!TextUtils.equals(liveBean.getId(), currentLiveBean.getId())) {
            if (liveBean.getLinkType() == 1) {
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, liveBean.getTitle(), liveBean.getOtherUrl()))
                        .withBoolean("getHtmlTitle", true)
                        .navigation();
            } else {
                playChannel(liveBean);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy resume reloads the list, and the selected channel plays again.
        loadLiveList();
    }

    private void loadLiveList() {
        if (null == presenter) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams params = new LiveListParams();
        // Each request asks for type 2 live lists.
        params.setType(2);
        presenter.requestLiveList(params);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {

    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        // The refresh indicator stops and success is shown whether or not the list has items.
        refreshLayout.finishRefresh();
        emptyLoad.showSuccess();
        RTFLiveBean liveBean;
        List<RTFLiveBean> liveList = result.getList();
        int position = 0;
        if (null != liveList && !liveList.isEmpty()) {
            adapter.setList(liveList);
            // The first channel is the default. The loop has no break, so the last entry whose id
            // matches wins. For example, list [A, B, C] with a channel id equal to B gives
            // position 1.
            liveBean = liveList.get(0);
            if (null != channel) {
                String cid = channel.getId();
                int size = liveList.size();
                for (int i = 0; i < size; i++) {
                    RTFLiveBean bean = liveList.get(i);
                    if (TextUtils.equals(bean.getId(), cid)) {
                        liveBean = bean;
                        position = i;
                    }
                }
            }
            // In playlist mode the player gets the whole list and the start index, so it can move
            // between channels itself and report back through onRadioItemSelected.
            if (SiteConfigHelper.supportsRadioPlayList()) {
                player.setRadioPlayList(liveList);
                player.setRadioPlayPosition(position);
            }
            playChannel(liveBean);
            // Scrolls to one item before the selected one so its left neighbour stays visible:
            // position 3 scrolls to 2, and position 0 stays at 0.
            recyclerView.scrollToPosition(position > 0 ? position - 1 : position);
        } else {
            adapter.setList(null);
        }
        // showEmptyState acts only when the adapter has no items, so after a non-empty list this
        // changes nothing.
        showEmptyState(getString(R.string.error_no_live_data));
    }

    @Override
    public void handleError(boolean isRaw, String path, int code, String message) {
        refreshLayout.finishRefresh();
        showEmptyState(getString(R.string.error_nodata));
        // Only a failure of the live-list request, matched by class name ignoring case, releases
        // the player; other errors only show the empty state.
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(path)) {
            if (null != player) {
                player.release();
            }
        }
    }

    private void setupPlayer(RTFLiveBean liveBean) {
        // Lets playback that was already running go on; later channel selections set up the player
        // normally.
        if (skipNextPlay) {
            skipNextPlay = false;
            return;
        }
        String url = liveBean.getUrl();
        // An isBroadcastImg value of 0 puts the player into audio mode.
        player.setAudio(liveBean.getIsBroadcastImg() == 0 ? true : false);
        // The current stream is stopped before the new URL is set up lazily, with the channel name
        // as title.
        player.stop();
        player.setUpLazy(url, false, null, null, liveBean.getChannelName());
        player.loadCover(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        player.setLive(true);
        player.setLiveBean(liveBean);
        player.setThumbPlay(true);
        // Listeners are bound again on each setup so they point at this fragment.
        player.getThumbImageViewLayout().setOnTouchListener(this::onThumbTouch);
        player.getThumbImageViewLayout().setOnClickListener(RftListenerRadioFragment::onThumbClick);
        player.setShowSmall(false);
        player.hideProgressWidgets();
        player.setPlayButtonPosition(1);
        player.getBackButton().setVisibility(View.INVISIBLE);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.clearVodState();
        // When playback completes, the player leaves fullscreen and then non-audio playback is
        // stopped.
        player.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
            }
        });
        player.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        //音频焦点冲突时是否释放
        player.setReleaseWhenLossAudio(false);
        //全屏动画
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(true);
        // Playback starts through the start button's own click handling, so the player runs its
        // normal start flow.
        player.getStartButton().performClick();
        // A channel without a URL is still set up, and then the player is released.
        if (TextUtils.isEmpty(url)) {
            player.release();
        }
    }

    public final boolean onThumbTouch(View v, MotionEvent event) {
        // Thumbnail touches are sent to the surface container; returning true consumes them so the
        // thumbnail does not handle them too.
        player.getSurface_container().dispatchTouchEvent(event);
        return true;
    }

    public static void onThumbClick(View v) {

    }

    private void onFullscreenClick(View v) {
        player.startWindowFullscreen(context, false, true);
    }

    /**
     * Public entry used by the dialog, item clicks, the list result and the player playlist. The
     * order is selection first, then a full pager refresh, then player setup, then reporting.
     */
    public void playChannel(RTFLiveBean liveBean) {
        ((RadioChannelAdapter) adapter).setSelectedChannel(liveBean);
        pagerAdapter.setLiveBean(liveBean);
        pagerAdapter.notifyDataSetChanged();
        setupPlayer(liveBean);
        reportPageInfo(false, liveBean, null);
    }

    private void showEmptyState(String msg) {
        // The empty view replaces content only when no channels are shown.
        if (null == adapter || adapter.getItemCount() <= 0) {
            emptyLoad.showEmptyWithImageAndText(R.drawable.ic_no_data, msg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the current pager page each time the fragment becomes visible.
        if (null != pagerAdapter) {
            pagerAdapter.notifyItemChanged(viewBinding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics start on resume and stop on pause, both only when a channel is set.
        startStatistics();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopStatistics();
    }

    private void stopStatistics() {
        if (null != channel) {
            //数据统计
            AppStatisticUtils.getInstance().setLoginState(false, channel.getName());
        }
    }

    private void startStatistics() {
        if (null != channel) {
            this.lastStartTime = System.currentTimeMillis();
            //数据统计
            AppStatisticUtils.getInstance().setLoginState(true, channel.getName());
        }
    }

    @Override
    public boolean onBackPressed() {
        // XYVideoManager gets the back press first; the fragment's default handling runs only if
        // it declines.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The shared player's listeners are removed and its view is detached before
        // super.onDestroy, so the player keeps no references to this fragment.
        if (null != player) {
            player.setRadioPlayListener(null);
            player.setVideoAllCallBack(null);
            player.getThumbImageViewLayout().setOnTouchListener(null);
            player.getFullscreenButton().setOnClickListener(null);
            viewBinding.flPlayer.removeView(player);
        }
        super.onDestroy();
        // The presenter is destroyed after the base teardown.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    private void onRadioItemSelected(int position) {
        List<RTFLiveBean> list = adapter.getData();
        if (null != list && !list.isEmpty()) {
            // Positions outside the list, and an empty list, are ignored.
            if (position >= 0 && position < list.size()) {
                playChannel(list.get(position));
            }
        }
    }


    /**
     * Runs on the main thread because it drives the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        EPGBean epgBean = event.getEpgBean();
        RTFLiveBean liveBean = ((RadioChannelAdapter) adapter).getSelectedChannel();
        // Events for any channel other than the selected one are ignored.
        if (null != liveBean && TextUtils.equals(liveBean.getId(), event.getBelongToChannelId())) {
            boolean epgMode = event.isLive();
            // In live mode, a shielded program uses its own play URL and any other program uses
            // the channel URL. If that URL is already playing, the method returns so the stream is
            // not restarted; non-live events always set the player up again.
            if (epgMode) {
                String epgUrl = null;
                if (epgBean.isShield()) {
                    epgUrl = epgBean.getPlayUrl();
                } else {
                    epgUrl = liveBean.getUrl();
                }
                if (!TextUtils.isEmpty(epgUrl)) {
                    if (TextUtils.equals(epgUrl, player.getPlayUrl())) {
                        return;
                    }
                }
            }
            // The player, channel and program go to LivePlaybackHelper with mode 2, and the event
            // is then reported as a switch.
            live.LivePlaybackHelper.INSTANCE.setupPlayer(2, epgMode, player, liveBean, epgBean, true);
            reportPageInfo(true, liveBean, epgBean);
        }
    }

    private void reportPageInfo(boolean isSwitch, RTFLiveBean liveBean, EPGBean epgBean) {
        PageInfoBean page = new PageInfoBean();
        // A switch reports the program as content type 27, and otherwise the channel is reported
        // as type 23. A null bean leaves the page empty, but it is still sent.
        if (isSwitch) {
            //内容实体 页面信息
            if (epgBean != null) {
                page.setContentId(epgBean.getId());
                page.setTitle(epgBean.getTitle());
                page.setUrl(epgBean.getPlayBackUrl());
                page.setPubTime(epgBean.getCreatetime());
                page.setContentType(27);
            }
        } else {
            if (liveBean != null) {
                page.setContentId(liveBean.getId());
                page.setTitle(liveBean.getChannelName());
                page.setUrl(liveBean.getUrl());
                page.setPubTime(liveBean.getCreatetime());
                page.setContentType(23);
            }
        }
        PageInfoUtils.reportError(page);
    }

}
