/*
 * Shows one tip-off in detail: title, author, creation time, content, its review state and its
 * attached images or video. onCreate reads the id from the BURST_ID argument. Once the view
 * exists, loadDetail sends that id to a BurstDetailPresenter. The result comes back through
 * handleBurstDetailResult, which fills the text views and then calls showCheckStatus and
 * showImages. onCreateView binds the views and registers the fragment on the default EventBus for
 * DetailVerticalPlayStateEvent; onDestroyView unregisters it. The presenter lives until onDestroy,
 * and a request error shows a toast and finishes the host activity.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstAttachBean;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.presenter.burst.BurstDetailPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstDetailWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import com.yhao.floatwindow.FloatWindow;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.ImageLayoutHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心。我的爆料。爆料详情页
 */
@Route(path = "/me/activity/BurstDetailFragment")
public class BurstDetailFragment extends BaseFragment2 implements BurstDetailWrapper.View {
    // 标题
    public TextView titleView;
    // 用户名
    public TextView userNameView;
    // 创建时间
    public TextView dateView;
    // 爆料状态
    public TextView statusView;
    // 爆料内容
    public TextView contentView;
    // 视频
    public XYVideoPlayer videoPlayer;
    // 图片
    public NineGridView imageGrid;
    // 审核信息（待处理~审核不通过、状态名称）
    public TextView relayStatusView;
    // 审核说明
    public TextView checkExplainView;
    // 审核时间
    public TextView checkTimeView;
    // 审核相关View
    public RelativeLayout constraintLayout;
    /**
     * Created by loadDetail when setPresenter has not supplied one; destroyed and cleared in
     * onDestroy, not together with the view.
     */
    public BurstDetailWrapper.Presenter presenter;
    // 爆料ID
    public String burstId;
    // 爆料图片
    public List<ImageInfo> imageList = new ArrayList<>();
    // 分割线
    public View dividerView;

    /**
     * Must run before any result handler, because every handler writes straight into these fields.
     * constraintLayout becomes visible only after a successful result.
     */
    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.tv_title);
        userNameView = (TextView) view.findViewById(R.id.tv_user_name);
        dateView = (TextView) view.findViewById(R.id.tv_date);
        statusView = (TextView) view.findViewById(R.id.tv_status);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        videoPlayer = (XYVideoPlayer) view.findViewById(R.id.videoplayer);
        imageGrid = (NineGridView) view.findViewById(R.id.img_burst);
        relayStatusView = (TextView) view.findViewById(R.id.tv_relay_status);
        checkExplainView = (TextView) view.findViewById(R.id.tv_check_explain);
        checkTimeView = (TextView) view.findViewById(R.id.tv_check_time);
        constraintLayout = (RelativeLayout) view.findViewById(R.id.constrain_layout);
        dividerView = view.findViewById(R.id.view);
    }

    /**
     * Puts the id under BURST_ID, the key onCreate reads back and the same key BurstListFragment
     * sends to the detail route.
     */
    public static BurstDetailFragment newInstance(String burstId) {
        Bundle args = new Bundle();
        args.putString("BURST_ID", burstId);
        BurstDetailFragment fragment = new BurstDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, burstId stays null and loadDetail still sends it as the request id.
        if (getArguments() != null) {
            burstId = getArguments().getString("BURST_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_burst_detail, container, false);
        bindViews(view);
        // The isRegistered guard avoids a second register call, which EventBus rejects, if the
        // view is created again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the views are bound, because the result handler writes
        // into them directly.
        loadDetail();
    }

    @Override
    public boolean onBackPressed() {
        // Both paths return false. handleBackPressed is asked first; only when it reports nothing
        // handled does playback stop, and then only while no float window is showing.
        if (XYVideoManager.handleBackPressed(getContext())) {
            return false;
        }
        if (!FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so onPlaying stops receiving events once
        // the views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * The state shown beside the title and, once the tip-off has been reviewed, in the review block.
     */
    private void setStatusText(String status, String relayStatus, boolean reviewed) {
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(status);
        relayStatusView.setText(relayStatus);
        // This runs after showCheckStatus has set visibility, so for states 1 to 3 it decides the
        // final visibility of relayStatusView: invisible for state 1 and visible for states 2 and
        // 3, even when no explanation arrived.
        relayStatusView.setVisibility(reviewed ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 网络请求数据
     */
    public void loadDetail() {
        // An existing presenter is reused, so repeated calls send new requests through the same
        // instance.
        if (presenter == null) {
            presenter = new BurstDetailPresenter(getContext(), this);
        }

        BurstDetailParams params = new BurstDetailParams();
        params.setId(burstId);
        presenter.requestBurstDetail(params);
    }

    @Override
    public void handleBurstDetailResult(BurstDetailResult result) {
        // Status 200 is the only value treated as success; any other status only toasts result.msg
        // and leaves the views as laid out.
        if (result.status == 200) {
            constraintLayout.setVisibility(View.VISIBLE);
            titleView.setText(result.getTitle());
            userNameView.setText(result.getUserName());
            dateView.setText(result.getCreatetime());
            contentView.setText(result.getContent());

            // 当前审核状态
            showCheckStatus(result);

            // 爆料图片、视频
            showImages(result);
        } else {
            ToastUtils2.show(result.msg);
        }
    }

    /**
     * 审核相关View文本信息
     * 审核说明、审核时间、审核状态
     */
    public final void showCheckStatus(BurstDetailResult result) {
        // The review block (explanation, time, relay status and divider) is made visible only when
        // an explanation is present. With a null or empty explanation their layout visibility
        // stays, but the texts below are still set.
        if (!TextUtils.isEmpty(result.getCheckExplain())) {
            checkExplainView.setVisibility(View.VISIBLE);
            checkTimeView.setVisibility(View.VISIBLE);
            relayStatusView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        checkExplainView.setText(result.getCheckExplain());
        checkTimeView.setText(result.getCheckTime());
        int type = result.getState();
        // Example: state 2 shows '审核通过' beside the title and in the review block; state 1 shows
        // '待处理' beside the title but hides the relay label; any other state hides both labels.
        switch (type) {
            case 1:
                setStatusText("待处理", "待处理", false);
                break;
            case 2:
                setStatusText("审核通过", "审核通过", true);
                break;
            case 3:
                setStatusText("审核不通过", "审核不通过", true);
                break;
            default:
                statusView.setVisibility(View.INVISIBLE);
                relayStatusView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 展示详情页爆料的图片、视频
     */
    public final void showImages(BurstDetailResult result) {
        // Clearing matters because imageList is the same list object that imageAdapter holds, and
        // that adapter is created once and reused.
        imageList.clear();
        if (result.getBurstFileList() != null && !result.getBurstFileList().isEmpty()) {
            for (BurstAttachBean mediaInfo : result.getBurstFileList()) {
                if (mediaInfo != null) {
                    // Type 1 is the only type treated as an image. Any other type is handled as a
                    // video and ends the loop, so at most one video is shown and attachments after
                    // it are not read.
                    if (mediaInfo.getType() == 1) {
                        // 图片
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setPath(mediaInfo.getPath());
                        imageInfo.setPath_s(mediaInfo.getPath_s());
                        imageInfo.setImgW(mediaInfo.getWidth());
                        imageInfo.setImgH(mediaInfo.getHeight());
                        // imageList is cleared before each result, so a second result on the same
                        // fragment replaces the old images.
                        imageList.add(imageInfo);
                        imageGrid.setVisibility(View.VISIBLE);
                    } else {
                        // 视频
                        videoPlayer.setVisibility(View.VISIBLE);
                        showVideo(mediaInfo);
                        break;
                    }
                }
            }
        }

        // Kept across results and bound to imageList, so it shows whatever the list holds after
        // the loop.
        if (imageAdapter == null) {
            imageAdapter = new NineGridViewClickAdapter(getContext(), imageList, false);
        }
        imageGrid.setAdapter(imageAdapter);
        // Only a single image gets an explicit ratio, width over height in float: a 1200 by 800
        // image gives 1.5.
        if (imageList.size() == 1) {
            ImageInfo info = imageList.get(0);
            int imgH = info.getImgH();
            int imgW = info.getImgW();
            if (imgW > 0 && imgH > 0) // 避免出现图片的width 和 height为0
            {
                imageGrid.setSingleImageRatio((float) imgW / imgH);
            } else {
                imageGrid.setSingleImageRatio(1.0f);//否则默认正方形显示
            }
        }
        imageGrid.setDetailed(true);
    }

    /**
     * Created on the first showImages call and reused afterwards, holding the fragment's
     * imageList.
     */
    public NineGridViewClickAdapter imageAdapter;

    /**
     * 视频
     *
     * @param mediaInfo
     */
    public final void showVideo(BurstAttachBean mediaInfo) {
        // Equal sides, including 0 by 0, take the 16:9 branch. Only a strictly taller video is
        // flagged as a vertical detail video and sized through applyPlayerSize.
        if (mediaInfo.getWidth() >= mediaInfo.getHeight()) {
            /**竖视频=》 9 « 16 ,横视频=》 16 « 9*/
            ImageLayoutHelper.getInstance().applyVideoRatio16x9(getContext(), videoPlayer, 20);
            // The cover is requested from the attachment path itself, with a placeholder drawable
            // that matches the orientation.
            ImageLoader2.loadImageWithSize(4, getContext(), videoPlayer.getmCoverImage(), mediaInfo.getPath(),
                    R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);

        } else if (mediaInfo.getWidth() < mediaInfo.getHeight()) {
            videoPlayer.setDetailVerticalVideoPlay(true);
            ImageLayoutHelper.getInstance().applyPlayerSize(getContext(), videoPlayer, 0);
            ImageLoader2.loadImageWithSize(4, getContext(), videoPlayer.getmCoverImage(), mediaInfo.getPath(),
                    R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
        }
        // The player is set up with the same path as the cover; its own back button is hidden, and
        // its fullscreen button is routed to onFullscreenClick.
        videoPlayer.setUpLazy(mediaInfo.getPath(), true, null, null, "");
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
    }

    /**
     * 全屏
     */
    public final void onFullscreenClick(View v) {
        videoPlayer.startWindowFullscreen(getContext(), false, true);
    }

    @Override
    public void handleError(boolean refresh, String message, int errorCode, String msg) {
        ToastUtils2.show(msg);
        // After the toast, the host activity from the base class field is finished, so any request
        // error closes the whole screen.
        activity.finish();
    }

    @Override
    public void setPresenter(BurstDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        // Only events of type 2 stop playback, and only while no float window is showing, the same
        // check the back-press path uses.
        if ((event != null) && (event.getType() == 2)) {
            if (!FloatWindow.isShowing()) {
                XYVideoManager.stopNonAudioPlayback();
            }
        }
    }
}
