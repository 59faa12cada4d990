/*
 * Shows the chat list for a live channel or program and lets a logged-in user with a full profile
 * post text, picture and voice comments and delete their own messages. The first list response
 * goes through the presenter, is appended and scrolled to the bottom, and each later
 * pull-to-refresh page is inserted above the rows already shown. While polling is on, a 15-second
 * timer started and stopped by RftStartTimeEvent asks for messages newer than the bottom row and
 * appends them. Pictures and voice clips are first uploaded as multipart files, and the returned
 * path is then submitted through the same presenter call as text comments. Paging state is held in
 * page and page1, and isFirst decides whether the next list response is appended or prepended.
 */
package app.rft;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.LinkMatcher;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RftUpdateCommentHeightEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.rtf.RftChatPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.rtf.RftChatListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import okhttp3.RequestBody;

import popup.ConfirmDialog2;
import app.api.RtfApi;
import app.comment.CommentUserChecker;
import app.di.AppComponent;
import lifecycle.ActivityLifecycleManager;
import app.dialog2.CommonDialogFragment2;
import app.player.XYVideoManager;
import app.session.UserManager;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui2.CommentDialog;
import app.voice.VoiceRecordDialog;
import adapter.RftChatAdapter;
import ui.backpress.BaseRecyclerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed fragment that also serves as the presenter's view and receives item clicks, child clicks
 * and long clicks from the chat adapter rows.
 */
@Route(path = "/rft/RftChatFragment")
public class RftChatFragment extends BaseRecyclerFragment implements RftChatListWrapper.View, OnItemChildLongClickListener, OnItemChildClickListener, OnItemLongClickListener {

    /**
     * Both the delay before the first poll and the period between polls, so the first request for
     * new messages goes out 15 seconds after polling starts.
     */
    public static final Long POLL_INTERVAL_MILLIS = 15000L;
    /**
     * Created lazily in loadData or resetChat, or injected through setPresenter; destroyed and
     * nulled in onDestroy.
     */
    public RftChatListWrapper.Presenter presenter;
    public String channelId;
    public String programId;
    public MessageListParams listParams;
    /**
     * Guards against a second timer: set false once polling starts and back to true only by a stop
     * event, so repeated start events are ignored.
     */
    public boolean canStartPolling = true;
    public RTFLiveBean rtfLiveBean;
    public Timer timer;
    /**
     * True until the first list response is handled; that response is appended at the bottom, and
     * every later one is inserted at the top. resetChat sets it back to true.
     */
    public boolean isFirst = true;
    /**
     * Session timestamp taken when loading starts; sent with every page request and used as the
     * polling lower bound while the list is empty.
     */
    public long currentTimeMillis;
    /**
     * Lets each response post at most one RtfUpdateActivityEvent; cleared after the first post and
     * set back to true at the end of the handler.
     */
    public boolean isCallAdapter = true;
    public int page1 = 1;//加载失败或无数据时恢复的页码
    public NestedScrollView scrollView;
    public TextView tvComment;
    public LinearLayout llLiveDetailBottomBar;
    public ImageView ivSendVoice, ivSendPic;
    public VoiceRecordDialog voiceDialog;
    /**
     * Read from the "RTFType" argument with 1 as default; sent with each new comment and mapped to
     * the analytics content type.
     */
    public int type;
    public ImageView iconVote;
    public RelativeLayout rlVote, ivVoteClose;

    /**
     * Finish callback of the voice dialog; voice clips are uploaded as resource type 2 with no
     * width or height.
     */
    public final void sendVoiceFile(File mediaFile) {
        uploadResource(mediaFile, 2, 0, 0);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.rft_fragment_chat;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new RftChatAdapter(context2);
    }

    @Override
    public void initRefreshLayout(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        emptyLayout.setErrorType(2);
        emptyLayout.setNoDataContent(getString(R.string.string_no_comment));
        emptyLayout.setImgBg(R.drawable.ic_no_chat);
        scrollView.setVisibility(View.VISIBLE);

        // The extra 20 dp bottom padding applies only when the host activity's class name contains
        // "MainActivity" and the theme's foot setting is 1.
        if (requireActivity().getClass().getName().contains("MainActivity")) {
            int type = AppThemeInstance.getInstance().getAppTheme().getFootAcr();
            if (type == 1) {
                llLiveDetailBottomBar.setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(20.0F));
            }
        }
        // The fragment itself handles these, opening the delete flow for the user's own messages
        // and the photo viewer for image rows.
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
    }

    /**
     * Submit callback of the comment dialog; tt receives the button string given to
     * showCommentInput.
     */
    public final void onCommentInput(String tt, View dialog, String inputContent) {
        submitTextComment(tt, inputContent);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageBean item = (MessageBean) adapter.getItem(position);
        // Only messages whose author is the current user get the options dialog; returning true
        // consumes the long press, false lets it pass on.
        if (item != null && CommentUserChecker.isCurrentUser(item.getUserId())) {
            showMessageOptions(item, position);
            return true;
        }
        return false;
    }

    public final void openActivityLink(MessageBean bean) {
        String url = bean.getActivityUrl();
        RouteNavigator.openWebUrl(context2, url);
    }

    public final void startPolling() {
        timer = new Timer();
        //已取消的 TimerTask 不能再次调度，每次开始轮询时重新创建
        timerTask = createPollTask();
        // With delay and period both at POLL_INTERVAL_MILLIS, the task fires at 15 s, 30 s, 45 s
        // and so on after this call until the timer is cancelled.
        timer.schedule(timerTask, POLL_INTERVAL_MILLIS, POLL_INTERVAL_MILLIS);
    }

    public void loadData() {
        // Load more stays disabled, so further pages arrive only through pull-to-refresh, which
        // delegates to onLoadMore.
        refreshLayout.setEnableLoadMore(false);
        rlVote.setVisibility(View.GONE);
        // The presenter is kept across calls, so a second loadData reuses it.
        if (null == presenter) {
            presenter = new RftChatPresenter(getContext(), this);
        }
        Bundle arguments = getArguments();
        // Without arguments nothing is requested, since channel and program would be unknown.
        if (arguments != null) {
            channelId = arguments.getString("channelId");
            programId = arguments.getString("programId");
            rtfLiveBean = arguments.getParcelable("rtfLiveBean");
            type = arguments.getInt("RTFType", 1);

            currentTimeMillis = System.currentTimeMillis();
            requestMessageList();

            // Polling is started through the event bus rather than directly, so it passes the same
            // top-activity check and canStartPolling guard in onStartTimeEvent.
            if (arguments.getBoolean("IS_POLLING")) {
                RftStartTimeEvent rftStartTimeEvent = new RftStartTimeEvent(true);
                EventBus.getDefault().post(rftStartTimeEvent);
            }
        }
    }

    public final void requestMessageList() {
        // The params object is reused; each call refreshes page, page size 10, ids and session
        // timestamp before handing it to the presenter. The program id is set only when non-empty.
        if (listParams == null) {
            listParams = new MessageListParams();
        }
        listParams.setPageSize(10);
        listParams.setPageNum(page);
        if (!TextUtils.isEmpty(programId)) {
            listParams.setProgramId(programId);
        }
        listParams.setChannelId(channelId);
        listParams.setCurrentTimeMillis(currentTimeMillis);
        presenter.requestMessageList(listParams);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // With an empty list both page counters go back to 1, so a refresh on an empty chat asks
        // for the first page again.
        if (adapter.getItemCount() == 0) {
            page1 = 1;
            page = 1;
        }
        requestMessageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Remembers the current page so an empty or failed response can restore it;
        // pull-to-refresh then runs the same path as load more.
        page1 = page;
        onLoadMore(refreshLayout);
    }

    @Override
    public void handleMessageList(MessageListResult messageListResult) {
        // Any response ends the refresh spinner and hides the empty view; it is shown again below
        // only if the adapter is still empty.
        refreshLayout.finishRefresh();
        emptyLayout.setErrorType(4);
        scrollView.setVisibility(View.GONE);
        if (messageListResult != null) {
            List<MessageBean> list = messageListResult.getList();
            if (list == null || list.isEmpty()) {
                // An empty page rolls page back to page1, so the next pull retries the same page
                // instead of skipping past the end.
                page = page1;
            }

            if (isFirst) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Type 3 messages are the ones onItemClick opens as activity links; the
                        // first one in a response posts RtfUpdateActivityEvent once.
                        if (list.get(i).getCommentType() == 3 && isCallAdapter) {
                            MessageBean bean = list.get(i);
                            EventBus.getDefault().post(new RtfUpdateActivityEvent());
                            isCallAdapter = false;
                        }
                    }
                    // The response order is flipped so its last element sits at the bottom of the
                    // list, and the view then scrolls to that bottom row.
                    Collections.reverse(list);
                    adapter.addData(list);
                    if (list.size() > 0) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
                isFirst = false;
            } else {
                if (list != null && list.size() > 0) {
                    for (MessageBean bean : list) {
                        if (bean.getCommentType() == 3 && isCallAdapter) {
                            EventBus.getDefault().post(new RtfUpdateActivityEvent());
                            isCallAdapter = false;
                        }
                    }
                    Collections.reverse(list);
                    // Later pages go above the rows already shown, so the reversed block is
                    // inserted at index 0.
                    adapter.addData(0, list);
                    // Keeps the scroll near the join of new and old rows while staying in range:
                    // 10 new rows over 15 old give 25 items, 11 < 25, so position 11 is shown; 10
                    // new over 1 old give 11 items, so position 10, the old row, is shown.
                    if ((messageListResult.getList().size() + 1) < adapter.getItemCount()) {
                        recyclerView.scrollToPosition(list.size() + 1);
                    } else {
                        recyclerView.scrollToPosition(list.size());
                    }
                }
            }
            // An adapter still empty after the response switches the empty view to type 5 and
            // shows the scroll view again.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(5);
                scrollView.setVisibility(View.VISIBLE);
            }
            // Reset so the next response may post the activity event again.
            isCallAdapter = true;
        }
    }

    @Override
    public void handleNewMessageList(MessageListResult messageListResult) {
        refreshLayout.finishRefresh();
        emptyLayout.setErrorType(4);
        scrollView.setVisibility(View.GONE);
        // Polling results hold messages newer than the bottom row; they are reversed like the
        // first page, appended at the bottom, and the list scrolls to the end.
        List<MessageBean> list = messageListResult.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCommentType() == 3 && isCallAdapter) {
                    EventBus.getDefault().post(new RtfUpdateActivityEvent());
                    isCallAdapter = false;
                }
            }
            Collections.reverse(list);
            adapter.addData(list);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(5);
            scrollView.setVisibility(View.VISIBLE);
        }
        isCallAdapter = true;
    }

    @Override
    public void handleAddRTFComment(CommonResponse commonResponse) {
        // The posted comment is not added to the list here; the toast says it awaits review, so it
        // can only appear through later list or poll responses.
        ToastUtils2.show("评论成功，等待审核");
        DensityUtils.hideKeyboard(getActivity(), null);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(5);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(4);
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleDelRTFComment(int index) {
        // index is the position handed to presenter.delRFTComment from showDeleteDialog.
        adapter.removeAt(index);
    }

    @Override
    public void handleError(boolean b, String s, int i, String msg) {
        // Only failures tagged with RequestProgramHistoryLogic's class name roll page back to
        // page1; other failures leave paging and views unchanged.
        if (s.equalsIgnoreCase(RequestProgramHistoryLogic.class.getName())) {
            page = page1;
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(5);
                scrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    public View picView;
    public View voiceView;
    public View commentView;

    /**
     * The three clickable views share their ids with tvComment, ivSendPic and ivSendVoice, and all
     * route to onClick.
     */
    private void bindViews(View rootView) {
        tvComment = rootView.findViewById(R.id.tv_comment);
        ivSendVoice = rootView.findViewById(R.id.iv_send_voice);
        ivSendPic = rootView.findViewById(R.id.iv_send_pic);
        iconVote = rootView.findViewById(R.id.icon_vote);
        ivVoteClose = rootView.findViewById(R.id.iv_vote_close);
        rlVote = rootView.findViewById(R.id.rl_vote);
        llLiveDetailBottomBar = rootView.findViewById(R.id.ll_live_detail_bottom_bar);
        scrollView = rootView.findViewById(R.id.nestedScrollView);

        commentView = rootView.findViewById(R.id.tv_comment);
        picView = rootView.findViewById(R.id.iv_send_pic);
        voiceView = rootView.findViewById(R.id.iv_send_voice);

        commentView.setOnClickListener(v -> onClick(v));
        picView.setOnClickListener(v -> onClick(v));
        voiceView.setOnClickListener(v -> onClick(v));
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_comment) {
            // Title and button string are both empty; the button string comes back as the first
            // argument of onCommentInput.
            showCommentInput("", "");
        } else if (id == R.id.iv_send_pic) {
            // Picture and voice use the same gate: a logged-out user goes to login, a user without
            // a full profile goes to the bind-phone page, and only then does the picker or
            // recorder open.
            if (UserManager.getInstance().isLoggedIn()) {
                if (UserManager.getInstance().hasFullProfile()) {
                    // Picks one compressed image from the gallery or camera; request code 188 is
                    // matched in onActivityResult.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .selectionMode(2)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .compress(true)
                            .forResult(188);
                } else {
                    ARouter.getInstance()
                            .build("/me/bindPhone")
                            .navigation();
                }
            } else {
                RouteNavigator.openLoginPage(context2);
            }
        } else if (id == R.id.iv_send_voice) {
            if (UserManager.getInstance().isLoggedIn()) {
                if (UserManager.getInstance().hasFullProfile()) {
                    // The dialog is built once and kept; its finish callback uploads the recorded
                    // file.
                    if (voiceDialog == null) {
                        voiceDialog = new VoiceRecordDialog(context2);
                        voiceDialog.setRecordFinishListener(this::sendVoiceFile);
                    }
                    // Playback from both video managers is paused before the recorder opens.
                    if (XYVideoManager.getInstance().isPlaying()) {
                        XYVideoManager.pauseNonAudio();
                    }
                    if (com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
                    }
                    voiceDialog.show();
                } else {
                    ARouter.getInstance()
                            .build("/me/bindPhone")
                            .navigation();
                }
            } else {
                RouteNavigator.openLoginPage(context2);
            }
        }
    }

    private void showCommentInput(String tt, String button) {
        CommentDialog commentDialog = new CommentDialog(context2, tt);
        commentDialog.setOnSubmitListener((dialog, inputContent) -> onCommentInput(button, dialog, inputContent));
        commentDialog.show();
    }

    /**
     * Restarts the chat from page 1 with a new session timestamp for the given channel and
     * program. Existing adapter items are cleared first.
     */
    public final void resetChat(String channelId, String programId, int type) {
        if (presenter == null) {
            presenter = new RftChatPresenter(context2, this);
        }
        this.channelId = channelId;
        this.programId = programId;
        this.type = type;
        // Page goes back to 1 and isFirst is set, so the next response is appended and scrolled to
        // the bottom like a fresh load.
        this.page = 1;
        // Clearing the adapter's data list directly does not notify the view, hence the
        // notifyDataSetChanged that follows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        isFirst = true;
        currentTimeMillis = System.currentTimeMillis();
        requestMessageList();
    }

    /**
     * Sends resourceType as a form field and the file under "file"; the request runs on an IO
     * thread and its result is handled on the main thread.
     */
    public final void uploadResource(File mediaFile, int resourceType, final int RESOURCE_WIDTH, final int RESOURCE_HEIGHT) {
        final BaseParam baseParam = new BaseParam();
        HashMap<String, String> mapParams = baseParam.getMap();
        mapParams.put("resourceType", String.valueOf(resourceType));
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", mediaFile);

        RequestBody body = RequestBodies.buildMultipartBody(mapParams, fileMap);
        RetrofitManager.getInstance().create(RtfApi.class)
                .uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WzAudioBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WzAudioBean bean) {
                        // Only a successful response with a full path leads to a comment; the
                        // local file path is passed on so a voice clip's duration can be measured.
                        if (bean.isSuccess() && bean.getAllPath() != null) {
                            String path = bean.getAllPath();
                            String localPath = mediaFile.getPath();
                            addResourceComment(resourceType, path, localPath, RESOURCE_WIDTH, RESOURCE_HEIGHT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void addResourceComment(int resourceType, String path, String localPath, int RESOURCE_WIDTH, int RESOURCE_HEIGHT) {
        submitResourceComment(path, resourceType, RESOURCE_WIDTH, RESOURCE_HEIGHT, null, localPath);
    }

    public final void submitResourceComment(String url, int resouceType, int w, int h, OSSConfigBean object, String m3) {
        AddRTFCommandParams addRTFCommandParams = new AddRTFCommandParams();
        addRTFCommandParams.setResourceType(resouceType);
        // Type 1 carries the picture's width and height; type 2 carries the length that
        // LinkMatcher.getVideoDuration reads from the local path given as the last argument.
        if (resouceType == 1) {
            addRTFCommandParams.setResourceWidth(w);
            addRTFCommandParams.setResourceHeight(h);
        } else if (resouceType == 2) {
            addRTFCommandParams.setResourceLength(String.valueOf(LinkMatcher.getVideoDuration(m3)));
        }
        // With an OSS config the first file URL is sent, and an empty list leaves the path unset;
        // otherwise url is used, as it is for every call from addResourceComment, which passes
        // null.
        if (object != null) {
            if (!object.getFileUrl().isEmpty()) {
                addRTFCommandParams.setResourcePath(object.getFileUrl().get(0));
            }
        } else {
            addRTFCommandParams.setResourcePath(url);
        }
        // Resource comments use comment type "0" and the same phone, channel, program and type
        // fields as text comments.
        addRTFCommandParams.setPhone(UserManager.getInstance().getUserInfo().getPhone());
        addRTFCommandParams.setCommentType("0");
        if (!TextUtils.isEmpty(programId)) {
            addRTFCommandParams.setProgramId(programId);
        }
        addRTFCommandParams.setChannelId(channelId);
        addRTFCommandParams.setType(type);
        presenter.addRTFComment(addRTFCommandParams);
    }

    public final void submitTextComment(String tt, String inputContent) {
        // Same login and profile gate as the picture and voice buttons; empty input only shows a
        // prompt and sends nothing.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(inputContent)) {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));
                } else {
                    UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
                    AddRTFCommandParams addRTFCommandParams = new AddRTFCommandParams();
                    addRTFCommandParams.setTxt(inputContent);
                    addRTFCommandParams.setPhone(userInfoBean.getPhone());
                    addRTFCommandParams.setCommentType("0");
                    if (!TextUtils.isEmpty(programId)) {
                        addRTFCommandParams.setProgramId(programId);
                    }
                    addRTFCommandParams.setChannelId(channelId);
                    addRTFCommandParams.setType(type);
                    presenter.addRTFComment(addRTFCommandParams);

                    // Page-click reporting and analytics run only with rtfLiveBean set, since
                    // buildPageInfo reads its id, channel name, url and creation time.
                    if (null != rtfLiveBean) {
                        PageInfoUtils.reportPageClick(buildPageInfo());

                        AppStatisticUtils.getInstance().trackInContext(getContext(), AnalyticsParamsBuilder.rtfLiveParams(inputContent, rtfLiveBean));
                    }
                }
            } else {
                ARouter.getInstance()
                        .build("/me/bindPhone")
                        .navigation();
            }
        } else {
            RouteNavigator.openLoginPage(context2);
        }

    }

    /**
     * Requires rtfLiveBean to be non-null.
     */
    public final PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setChannelId(channelId);
        pageInfoBean.setContentId(rtfLiveBean.getId());
        pageInfoBean.setTitle(rtfLiveBean.getChannelName());
        pageInfoBean.setUrl(rtfLiveBean.getUrl());
        pageInfoBean.setPubTime(rtfLiveBean.getCreatetime());
        // Type 2 gives content type 23, any other type gives 22.
        pageInfoBean.setContentType(type == 2 ? 23 : 22);
        return pageInfoBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(RftChatRefreshEvent event) {
        // Only the chat showing the same channel and program is reset, and it keeps its current
        // type; TextUtils.equals treats two null ids as equal.
        if (!(TextUtils.equals(channelId, event.getChannelId())
                && TextUtils.equals(programId, event.getmProgramId()))) {
            return;
        }
        resetChat(event.getChannelId(), event.getmProgramId(), type);
    }

    /**
     * Replaced by startPolling each time polling starts, because a cancelled task cannot be
     * scheduled again; onStartTimeEvent and onDestroy cancel whichever task is current.
     */
    public TimerTask timerTask = createPollTask();

    private TimerTask createPollTask() {
        return new TimerTask() {
            @Override
            public void run() {

                // Timer runs its tasks on its own background thread, so the request is moved to
                // the UI thread, where the adapter is read.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestNewMessages();
                    }
                });

            }
        };
    }

    public final void requestNewMessages() {
        long lastAdapterMsgTime;
        // The lower bound for new messages is the audit time of the bottom row, parsed to millis;
        // with an empty list the session timestamp is used instead.
        if (adapter.getItemCount() > 0) {
            MessageBean item = (MessageBean) adapter.getItem(adapter.getItemCount() - 1);
            lastAdapterMsgTime = DateUtils2.parseTimestamp(item.getAuditTime());
        } else {
            lastAdapterMsgTime = currentTimeMillis;
        }

        NewMessageListParams newMessageListParams = new NewMessageListParams();
        newMessageListParams.setChannelId(channelId);
        if (!TextUtils.isEmpty(programId)) {
            newMessageListParams.setProgramId(programId);
        }
        newMessageListParams.setCurrentTimeMillis(lastAdapterMsgTime);
        // The presenter is null after onDestroy, so a poll that fires later sends nothing.
        if (presenter != null) {
            presenter.requestNewMessageList(newMessageListParams);
        }
    }

    public final void showMessageOptions(final MessageBean bean, int pos) {
        String content;
        // Pictures and voice clips show a fixed notice in place of their content; text messages
        // show their text. Confirming opens a second, delete dialog rather than deleting directly.
        if (bean.getResourceType() == 1) {
            content = "图片内容不支持预览";
        } else if (bean.getResourceType() == 2) {
            content = "音频内容不支持预览";
        } else {
            content = bean.getTxt();
        }

        new ConfirmDialog2(
                content,
                () -> {
                    showDeleteDialog(bean, pos);
                }
        ).show(
                requireActivity().
                        getSupportFragmentManager()
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentHeightEvent(RftUpdateCommentHeightEvent event) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llLiveDetailBottomBar.getLayoutParams();
        int bottomMargin;
        // A positive offset leaves the margin at the toolbar height; otherwise the offset is
        // added, so a toolbar of 120 px with offset -40 gives a margin of 80.
        if (event.getOffset() > 0) {
            bottomMargin = event.getToolbarHeight();
        } else {
            bottomMargin = event.getToolbarHeight() + event.getOffset();
        }
        layoutParams.setMargins(0, 0, 0, bottomMargin);
        llLiveDetailBottomBar.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartTimeEvent(RftStartTimeEvent event) {
        final Activity topActivity;
        BaseApplication instance = BaseApplication.instance();
        // Polling events are ignored unless the application's current activity exists, is not
        // finishing, and is the one hosting this fragment.
        if (instance == null) {
            return;
        }
        ActivityLifecycleManager activityLifecycleManager = instance.getActivityLifecycleManager();
        if (activityLifecycleManager == null) {
            return;
        }
        topActivity = activityLifecycleManager.getCurrentActivity();

        if (topActivity == null || topActivity.isFinishing()) {
            return;
        }
        if (!Objects.equals(getActivity(), topActivity)) {
            return;
        }

        // A start event creates the timer only while canStartPolling is true; a stop event sets
        // the flag back and cancels timer and task if a timer was ever created.
        if (event.isStartTime()) {
            if (canStartPolling) {
                startPolling();
                canStartPolling = false;
            }
        } else {
            canStartPolling = true;
            if (null != timer) {
                timer.cancel();
                timerTask.cancel();
            }
        }
    }

    /**
     * Confirming asks the presenter to delete by message id; pos goes with it and matches the
     * index that handleDelRTFComment removes.
     */
    public final void showDeleteDialog(MessageBean messageBean, int pos) {
        CommonDialogFragment2.Builder dialogBuilder =
                new CommonDialogFragment2.Builder(requireActivity())
                        .setContentText(com.dravator.basic.core.R.string.delete_comment_tips)
                        .setContentColorRes(com.dravator.basic.core.R.color.black)
                        .setContentMargins(com.blankj.utilcode.util.SizeUtils.dp2px(15.0F), com.blankj.utilcode.util.SizeUtils.dp2px(25.0F), com.blankj.utilcode.util.SizeUtils.dp2px(15.0F), com.blankj.utilcode.util.SizeUtils.dp2px(25.0F))
                        .setCancelColorRes(com.dravator.basic.core.R.color.color_ios_blue)
                        .setConfirmColorRes(com.dravator.basic.core.R.color.color_ios_blue)
                        .setCancelText(com.dravator.basic.core.R.string.cancel_delete_comment)
                        .setConfirmText(com.dravator.basic.core.R.string.string_delete)
                        .setListener(new CommonDialogFragment2.ActionListener() {
                            @Override
                            public void onConfirmClick() {
                                presenter.delRFTComment(messageBean.getId(), pos);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onContentInput(String newContent) {

                            }
                        });
        dialogBuilder.build().showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and nulled first, so requestNewMessages then skips its
        // request; the timer is stopped after that.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MessageBean item = (MessageBean) adapter.getItem(position);
        // Only comment type 3 messages react to a plain click, opening their activity URL through
        // the web page route.
        if (item.getCommentType() == 3) {
            openActivityLink(item);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageBean item = (MessageBean) adapter.getItem(position);
        // Tapping the image in either a right or a left bubble opens the photo detail page with
        // the resource path at index 0.
        if (view.getId() == R.id.iv_right_comment || view.getId() == R.id.iv_left_comment) {
            ARouter.getInstance().build("/news/photoDetail").withString("picString", item.getResourcePath()).withInt("photo_index", 0).navigation();
        }
    }


    @Override
    public void setPresenter(RftChatListWrapper.Presenter presenter) {
        // Lets the presenter inject itself, replacing any presenter created in loadData or
        // resetChat.
        this.presenter = presenter;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MessageBean item = (MessageBean) adapter.getItem(position);
        // A long press on the image of the user's own message opens the same options dialog as a
        // row long press; returns true only when handled.
        if (view.getId() == R.id.iv_right_comment || view.getId() == R.id.iv_left_comment) {
            if (CommentUserChecker.isCurrentUser(item.getUserId())) {
                showMessageOptions(item, position);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 188 is the request code passed to the picture selector in onClick.
            if (requestCode == 188) {
                List<LocalMedia> selectImagesList = PictureSelector.obtainMultipleResult(data);
                if (!selectImagesList.isEmpty()) {
                    LocalMedia localMedia = selectImagesList.get(0);
                    final int RESOURCE_WIDTH = localMedia.getWidth();
                    final int RESOURCE_HEIGHT = localMedia.getHeight();
                    String path = localMedia.getUsefulPath();
                    // Content URIs are turned into file paths first, because the upload takes a
                    // File.
                    if (PictureMimeType.isContent(path)) {
                        path = PictureFileUtils.getPath(context2, Uri.parse(path));
                    }
                    File sourceFile = new File(path);
                    // The picture's width and height travel with the upload and end up in the
                    // comment as resource type 1.
                    uploadResource(sourceFile, 1, RESOURCE_WIDTH, RESOURCE_HEIGHT);
                }
            }

        }
    }
}
