/*
 * Shows one shot's details together with its paged comment list, and lets the user post comments
 * and replies. After the view is created, requestDetail builds the presenter and asks for the shot
 * named by the SHOT_ID argument. The presenter answers through the handle* callbacks:
 * handleShotDetail fills the header, and for states 1 to 3 it calls bindShotDetail, which loads
 * the images or video and asks for the first comment page. Comment paging is driven by the
 * pageNumber counter, which onLoadMore raises, handleShotCommentList overwrites and handleError
 * rolls back. replyPid is shared between the reply list callback, the comment dialog and the
 * add-comment request.
 */
package com.dravator.basic.me.shot;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.adapter.NineGridViewClickAdapter;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentBean;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.shot.ShotDetailPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;
import com.dravator.basic.me.R;

import app.news.adapter.CommentListAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.RouteNavigator;
import app.ui.ImageLayoutHelper;
import app.ui.ShareHelper2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui2.CommentDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserManager;

public class ShotDetailsFragment extends BaseFragment2 implements ShotDetailWrapper.View, OnLoadMoreListener {

    /**
     * Bundle key that newInstance writes and onCreate reads back into shotId.
     */
    public static final String SHOT_ID = "SHOT_ID";

    /**
     * Set in onAttach by casting the context, so the host must be a ShotDetailsActivity; used for
     * the share button, empty views and login navigation.
     */
    public ShotDetailsActivity activity3;
    public View bottomCommentView;
    public TextView titleView;
    public TextView shotNumberView;
    public TextView dateView;
    public TextView statusView;
    public TextView contentView;
    public TextView browseCountView;
    public XYVideoPlayer videoPlayer;
    public NineGridView imageGrid;
    public TextView feedbackContentView;
    public TextView feedbackTimeView;
    public LinearLayout feedbackLayout;
    public LinearLayout commentLayout;
    public TextView commentCountView;
    public TextView noCommentView;
    public LinearLayout commentListLayout;
    public LRecyclerView commentRecyclerView;
    public CommentListAdapter commentAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public SmartRefreshLayout refreshLayout;
    public View emotionSendView;
    /**
     * Parent comment id sent with a new comment; "" means a top-level comment, and onReplySelected
     * sets it to the chosen comment's pid.
     */
    public String replyPid;
    public NineGridViewClickAdapter nineGridAdapter;
    public ShotBean shotBean;
    public ShotDetailWrapper.Presenter presenter;
    public String shotId;
    /**
     * The grid adapter is created once with this same list object, and loadImages clears and
     * refills it in place.
     */
    public List<ImageInfo> imageList = new ArrayList<>();

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        shotNumberView = view.findViewById(R.id.tv_shot_number);
        dateView = view.findViewById(R.id.tv_date);
        statusView = view.findViewById(R.id.tv_status);
        contentView = view.findViewById(R.id.tv_content);
        browseCountView = view.findViewById(R.id.tv_browser_count);
        videoPlayer = view.findViewById(R.id.videoplayer);
        imageGrid = view.findViewById(R.id.img_shot);
        feedbackContentView = view.findViewById(R.id.tv_feedback_content);
        feedbackTimeView = view.findViewById(R.id.tv_feedback_time);
        feedbackLayout = view.findViewById(R.id.ll_feedback);
        commentLayout = view.findViewById(R.id.rl_comment);
        // Looks up the same id as emotionSendView below, so both fields refer to one view, which
        // shows the comment count and opens the dialog.
        commentCountView = view.findViewById(R.id.emotion_send);
        commentListLayout = view.findViewById(R.id.rl_comment_list);
        noCommentView = view.findViewById(R.id.tv_no_comment);
        commentRecyclerView = view.findViewById(R.id.recyclerview_comment);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        emotionSendView = view.findViewById(R.id.emotion_send);
        bottomCommentView = view.findViewById(R.id.tv_bottom_comment);

        // Both click listeners end in handleCommentClick, which checks the id again before acting.
        emotionSendView.setOnClickListener(v -> onEmotionSendClick(v));

        bottomCommentView.setOnClickListener(v -> onBottomCommentClick(v));
    }

    private void onEmotionSendClick(View view) {
        handleCommentClick(view);
    }

    private void onBottomCommentClick(View view) {
        handleCommentClick(view);
    }

    /**
     * Starting from the bottom bar or send view always clears replyPid, so a reply left unsent
     * earlier does not attach to this new comment.
     */
    private void handleCommentClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_bottom_comment || id == R.id.emotion_send) {
            replyPid = "";
            showCommentView("");
        }
    }
    /**
     * Creates the presenter only if none exists, so every later request uses it; submitComment,
     * addReadCount and requestCommentList assume it is already set. shotId stays null if the
     * fragment was built without arguments.
     */
    private void requestDetail() {
        if (presenter == null) {
            presenter = new ShotDetailPresenter(getContext(), this);
        }
        ShotDetailsParams params = new ShotDetailsParams();
        params.setShootId(shotId);
        presenter.requestShotDetail(params);
    }

    public static ShotDetailsFragment newInstance(String shotId) {
        ShotDetailsFragment fragment = new ShotDetailsFragment();
        Bundle args = new Bundle();
        args.putString(SHOT_ID, shotId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in order: a logged-out user goes to login, a user with an incomplete profile goes
     * to the bind-phone route, and empty text re-enables the count view with a prompt. Only
     * non-empty text is sent, with the current replyPid as parent.
     */
    public final void submitComment(final String text) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(text)) {
                    commentCountView.setEnabled(true);
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));
                } else {
                    AddShotCommentParams params = new AddShotCommentParams();
                    params.setShootId(shotId);
                    params.setContent(text);
                    params.setPid(replyPid);
                    presenter.addShotComment(params);
                }
            } else {
                RouteNavigator.navigation("/me/bindPhone");
            }
        } else {
            RouteNavigator.startLogin(activity3);
        }

    }

    /**
     * Sends the same type value 47 that setShare uses, and is called only after a detail with
     * status 200 arrives.
     */
    public final void addReadCount() {
        AddReadCountParams params = new AddReadCountParams();
        params.setId(shotId);
        params.setType(String.valueOf(47));
        presenter.addShotReadCount(params);
    }

    /**
     * Asks for the page in pageNumber, so callers change pageNumber before calling, as onLoadMore
     * does.
     */
    public final void requestCommentList() {
        ShotCommentListParams params = new ShotCommentListParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNumber);
        params.setShootId(shotId);
        presenter.requestShotCommentList(params);
    }

    /**
     * Counts only the list that is passed in; handleShotCommentList passes one page, so on a
     * second page of 5 items the view shows "5", not the total. An empty or null list shows the
     * publish label.
     */
    public final void updateCommentCount(List<CommentBean> commentList) {
        if (commentList != null && commentList.size() > 0) {
            commentCountView.setText(String.valueOf(commentList.size()));
        } else {
            commentCountView.setText(getResources().getString(R.string.publish));
        }
        Drawable drawable = getResources().getDrawable(R.drawable.vc_comment_unselect_light);
        commentCountView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Pull-to-refresh is turned off in both layouts, so the list grows only through load-more; the
     * adapter is wrapped in an LRecyclerViewAdapter before being set on the recycler view.
     */
    public final void initCommentList() {
        refreshLayout.setEnableRefresh(false);
        commentRecyclerView.setPullRefreshEnabled(false);
        refreshLayout.setOnLoadMoreListener(this);
        commentAdapter = new CommentListAdapter(activity3);
        commentAdapter.setDefaultType(2);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentRecyclerView.setAdapter(wrapperAdapter);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(activity3));

        commentAdapter.setReplyListener((pid, title) -> onReplySelected(pid, title));
    }

    /**
     * The pid stays set until a comment succeeds or a top-level comment is started from the
     * bottom bar or send view.
     */
    public final void onReplySelected(String pid, String title) {
        replyPid = pid;
        showCommentView(title);
        toggleSoftInput(true);
    }

    /**
     * Submit callback of CommentDialog; it adds no checks of its own and passes the text straight
     * to submitComment.
     */
    public final void onCommentSubmit(View view, String value) {
        submitComment(value);
    }

    public final void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(getContext(), false, true);
    }

    /**
     * Runs after handleShotDetail has set feedbackLayout by state, and overrides that: an empty
     * opinion hides feedback even for states 2 and 3. It then requests the first comment page for
     * every state that reaches here, including states where the comment layout is hidden.
     */
    public final void bindShotDetail(ShotBean shotBean, boolean showShare) {
        activity3.showShareBtn(showShare);
        if (TextUtils.isEmpty(shotBean.getOpinion())) {
            feedbackLayout.setVisibility(View.GONE);
        } else {
            feedbackLayout.setVisibility(View.VISIBLE);
            feedbackContentView.setText(shotBean.getOpinion());
            feedbackTimeView.setText(DateUtils2.formatDateShort(shotBean.getDealtime()));
        }
        loadImages(shotBean);
        requestCommentList();
    }

    /**
     * imageList is cleared first, so calling this twice replaces the images.
     * Images are collected until the first video. After a video, the loop stops and no later files
     * are read.
     */
    public final void loadImages(ShotBean shotBean) {
        imageList.clear();
        if (shotBean.getFileList() == null || shotBean.getFileList().isEmpty()) {
            return;
        }
        for (ImageInfo info : shotBean.getFileList()) {
            if (info == null) {
                continue;
            }
            if (info.getFileType() == 1) {
                imageList.add(info);
            } else if (info.getFileType() == 2) {
                showVideo(info);
                break;
            }
        }
        if (imageList != null && !imageList.isEmpty()) {
            showImageGrid();
        }
    }

    /**
     * The adapter is built only on the first call and reused after that. With exactly one image,
     * the grid uses its width/height ratio: 800x600 gives 1.333, and a missing size falls back to
     * 1.0.
     */
    public final void showImageGrid() {
        if (nineGridAdapter == null) {
            nineGridAdapter = new NineGridViewClickAdapter(getContext(), imageList, true);
        }
        imageGrid.setAdapter(nineGridAdapter);
        if (imageList.size() == 1) {
            ImageInfo image = imageList.get(0);
            int height = image.getImgH();
            int width = image.getImgW();
            if (width > 0 && height > 0) {
                imageGrid.setSingleImageRatio((width * 1.0f) / height);
            } else {
                imageGrid.setSingleImageRatio(1.0f);
            }
        }
        imageGrid.setDetailed(true);
    }

    /**
     * Width equal to or above height counts as landscape and gets a 16:9 box with the value 20;
     * 1080x1920 takes the vertical path. setUpLazy defers player setup until playback, and the
     * cover image is loaded from the same path.
     */
    public final void showVideo(ImageInfo info) {
        videoPlayer.setVisibility(View.VISIBLE);
        // Size the player by the video's orientation
        if (info.getImgW() >= info.getImgH()) {
            ImageLayoutHelper.getInstance().applyVideoRatio16x9(getContext(), videoPlayer, 20);
        } else if (info.getImgW() < info.getImgH()) {
            videoPlayer.setDetailVerticalVideoPlay(true);
            ImageLayoutHelper.getInstance().applyPlayerSize(getContext(), videoPlayer, 0);
        }
        videoPlayer.loadCoverImage(info.getPath(), R.drawable.vc_default_image_16_9, false);
        videoPlayer.setUpLazy(info.getPath(), true, null, null, "");
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Fullscreen opens through onFullscreenClick instead of the player's default handler.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
    }

    @Override
    public void setPresenter(ShotDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleAddCommentSuccess(CommonResponse commonResponse) {
        // Clearing replyPid makes the next comment top-level again; the comment list is not
        // reloaded here.
        replyPid = "";
        ToastUtils2.show(commonResponse.msg);
    }

    @Override
    public void handleReadSuccess(CommonResponse commonResponse) {

    }

    /**
     * Dispatches on the failing request's class name, compared without case. A detail failure
     * shows empty view 3. A comment-page failure ends the load-more animation and undoes
     * onLoadMore's increment, so a failed move from page 2 to 3 leaves pageNumber at 2 for the
     * retry. Add-comment failures only show the toast.
     */
    @Override
    public void handleError(boolean filterLogin, String requestName, int code, String msg) {
        ToastUtils2.show(msg);
        if (RequestShotDetailsLogic.class.getName().equalsIgnoreCase(requestName)) {
            activity3.showEmptyView(3);
        } else if (RequestShotCommentListLogic.class.getName().equalsIgnoreCase(requestName)) {
            refreshLayout.finishLoadMore(false);
            if (pageNumber > 1) {
                pageNumber = pageNumber - 1;
            }
        } else if (RequestAddShotCommentLogic.class.getName().equalsIgnoreCase(requestName)) {

        }
    }

    /**
     * Nothing is bound unless status is 200. Feedback is hidden only in state 1, while comments
     * and load-more exist only in state 2. An unknown state skips bindShotDetail, so no media or
     * comments are loaded for it.
     */
    @Override
    public void handleShotDetail(ShotBean shotBean) {
        this.shotBean = shotBean;
        if (shotBean.status == 200) {
            addReadCount();
            titleView.setText(shotBean.getTitle());
            shotNumberView.setText("编号" + shotBean.getNumber());
            dateView.setText(DateUtils2.formatDateShort(shotBean.getCreatetime()));
            contentView.setText(shotBean.getContent());
            // With zero visits the text is left unset, but the view stays visible in state 2.
            if (shotBean.getVisitCount() > 0) {
                browseCountView.setText("浏览：" + shotBean.getVisitCount());
            }
            feedbackLayout.setVisibility(shotBean.getState() == 1 ? View.GONE : View.VISIBLE);
            commentLayout.setVisibility(shotBean.getState() == 2 ? View.VISIBLE : View.GONE);
            commentListLayout.setVisibility(shotBean.getState() == 2 ? View.VISIBLE : View.GONE);
            refreshLayout.setEnableLoadMore(shotBean.getState() == 2);
            switch (shotBean.getState()) {
                case 1:
                    statusView.setText("待处理");
                    statusView.setTextColor(getContext().getResources().getColor(R.color.color_e34d4d));
                    activity3.showShareBtn(false);
                    bindShotDetail(shotBean, false);
                    browseCountView.setVisibility(View.GONE);
                    break;
                case 2:
                    statusView.setText("已通过");
                    statusView.setTextColor(getContext().getResources().getColor(R.color.color_52b83a));
                    bindShotDetail(shotBean, true);
                    break;
                case 3:
                    statusView.setText("未通过");
                    statusView.setTextColor(getContext().getResources().getColor(R.color.color_99));
                    bindShotDetail(shotBean, false);
                    browseCountView.setVisibility(View.GONE);
                    break;
                default:
                    statusView.setVisibility(View.INVISIBLE);
                    browseCountView.setVisibility(View.GONE);
                    break;
            }
            activity3.showEmptyView(4);
        } else {
            ToastUtils2.show(shotBean.msg);
            activity3.showEmptyView(3);
        }
    }

    /**
     * Takes the page number from the response instead of trusting the local counter. Page 1
     * replaces the list and later pages append. An empty adapter shows the no-comment view and
     * stops load-more. Reaching the last page, for example pageNum 3 of 3 pages, also stops it.
     */
    @Override
    public void handleShotCommentList(CommentResponse commentResponse) {
        refreshLayout.finishLoadMore();
        pageNumber = commentResponse.getPageNum();
        commentAdapter.refreshList(pageNumber == 1, commentResponse.getList());
        noCommentView.setVisibility(View.GONE);
        if (commentAdapter.getItemCount() == 0) {
            noCommentView.setVisibility(View.VISIBLE);
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }
        if (pageNumber == commentResponse.getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }

        updateCommentCount(commentResponse.getList());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a ShotDetailsActivity fails here with a ClassCastException.
        activity3 = (ShotDetailsActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            shotId = getArguments().getString(SHOT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shot_detail, container, false);
        bindViews(view);
        // The check keeps a recreated view from registering twice; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must follow bindViews, because it uses refreshLayout and commentRecyclerView.
        initCommentList();

        // Same view as bottomCommentView; the hint text comes from app feature config.
        TextView tv_bottom_comment = view.findViewById(R.id.tv_bottom_comment);
        if (tv_bottom_comment != null) {
            tv_bottom_comment.setText(AppFeatureConfig.getCommentHint(getContext()));
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent only after the views are bound, because every callback writes into
        // them.
        requestDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter outlives the view and is released only here; setting it to null lets a
        // later requestDetail build a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting; handleError undoes it if the request fails, and
        // handleShotCommentList replaces it with the server's page number on success.
        pageNumber = pageNumber + 1;
        requestCommentList();
    }

    /**
     * Runs on the main thread; only event type 2 stops non-audio playback, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaying(DetailVerticalPlayStateEvent event) {
        if (event != null) {
            if (event.getType() == 2) {
                XYVideoManager.stopNonAudioPlayback();
            }
        }
    }

    /**
     * Does nothing until handleShotDetail has stored a shotBean; the share type 47 matches
     * addReadCount.
     */
    public void setShare() {
        if (shotBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(shotBean.getUrl());
            shareInfo.setShareTitle(shotBean.getTitle());
            shareInfo.setShareSummary(shotBean.getContent());
            shareInfo.setPubTime(shotBean.getCreatetime());
            shareInfo.setType(47);
            shareInfo.id = shotBean.getId();
            ShareHelper2.getInstance().showShareSheetWithMode(activity3, shareInfo, false);
        }
    }

    /**
     * A new dialog is created on every call; replyName is shown in it, and "" is used for
     * top-level comments.
     */
    public void showCommentView(String replyName) {
        CommentDialog commentView = new CommentDialog(getContext(), replyName);
        commentView.setOnSubmitListener((view, value) -> onCommentSubmit(view, value));
        commentView.show();
    }

}
