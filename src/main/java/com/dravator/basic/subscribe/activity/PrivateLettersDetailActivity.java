/*
 * Shows one private-letter thread: the asker's question at the top, the first reply in its own
 * block, and any later replies in a RecyclerView. initData binds the views, reads the thread id
 * from the intent and sets up the adapter. queryDetail sends a request through the presenter, and
 * it is called on resume, on pull-to-refresh and on a tap of the empty view. The answer arrives in
 * handleQueryMessageDetail, which fills the UI, or in handleError. That handler also stores
 * mediaId, requestUserId, replyEnabled and questionDetail, which the click handlers later pack
 * into bundles for SendAndReplyMsgActivity.
 */
package com.dravator.basic.subscribe.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import subscribe.QuestionDetailAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersPresenter;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;
import navigation.NavigationKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.session.UserManager;

import java.util.List;

/**
 * 媒体站内信历史详情
 */
@Route(path = "/subscribe/PrivateLettersDetailActivity")
public class PrivateLettersDetailActivity extends BaseActivity<MediaPLettersPresenter> implements MediaPLettersWrapper.View, OnRefreshListener {
    public ImageButton leftButton;
    public TextView titleText;
    public TextView rightText;
    /**
     * These are the same views as leftButton, emptyLayout and rightText, held as plain Views so
     * click listeners can be attached; editView is the edit button for the first reply.
     */
    public View leftButtonView, emptyView,rightTextView,editView;

    public ImageView questImage;
    public TextView questName;
    public TextView questSign;
    public TextView questTime;
    public TextView questContent;
    public ImageView replyImage;
    public TextView replyName;
    public TextView replyDepartment;
    public TextView replyTime;
    public TextView detailAnswer;
    public RecyclerView qaDetailList;
    public EmptyLayout emptyLayout;
    public TextView praiseCount;
    public LinearLayout replayParent,editContainer;
    public SmartRefreshLayout refreshLayout;
    public ImageView praiseImage;
    public TextView praiseTip;

    public QuestionDetailAdapter adapter;
    public String questionId;
    public String mediaId;
    /**
     * User id of the asker, taken from the detail response and passed on to the reply screen.
     */
    public String requestUserId;
    /**
     * Set true only when the current user owns the thread's media, and passed to the reply screen
     * as isReplay.
     */
    public boolean replyEnabled;
    /**
     * The first reply of the thread, shown in the reply block; it stays null until a response with
     * at least one reply arrives, and updateEditVisibility hides the edit container while it is
     * null.
     */
    public QueryQuestionDetailResponse questionDetail;

    @Override
    public int getContentView() {
        return R.layout.activity_aq_detail;
    }

    private void initViews(View root) {
        leftButton = root.findViewById(R.id.left_btn);
        titleText = root.findViewById(R.id.title_tv);
        rightText = root.findViewById(R.id.right_tv);

        questImage = root.findViewById(R.id.iv_quest_img);
        questName = root.findViewById(R.id.tv_quest_name);
        questSign = root.findViewById(R.id.tv_quest_sign);
        questTime = root.findViewById(R.id.tv_quest_time);
        questContent = root.findViewById(R.id.tv_question_content);

        replyImage = root.findViewById(R.id.iv_reply_img);
        replyName = root.findViewById(R.id.tv_reply_name);
        replyDepartment = root.findViewById(R.id.tv_reply_department);
        replyTime = root.findViewById(R.id.tv_reply_time);

        qaDetailList = root.findViewById(R.id.qa_detail_list);
        emptyLayout = root.findViewById(R.id.empty_view);
        praiseCount = root.findViewById(R.id.praise_count);
        replayParent = root.findViewById(R.id.ll_replay_parent);
        editContainer = root.findViewById(R.id.ll_edit_container);
        detailAnswer = root.findViewById(R.id.detail_answer);
        refreshLayout = root.findViewById(R.id.smart_refresh_layout);
        praiseImage = root.findViewById(R.id.iv_praise);
        praiseTip = root.findViewById(R.id.tv_praise_tip);

        leftButtonView = root.findViewById(R.id.left_btn);
        emptyView = root.findViewById(R.id.empty_view);
        rightTextView = root.findViewById(R.id.right_tv);
        editView = root.findViewById(R.id.tv_service_detail_edit);

        // All four listeners go through one onClick, which branches on the view id.
        leftButtonView.setOnClickListener(this::onLeftButtonClick);
        emptyView.setOnClickListener(this::onEmptyClick);
        rightTextView.setOnClickListener(this::onRightTextClick);
        editView.setOnClickListener(this::onEditClick);
    }
    private  void onLeftButtonClick(View view){
        onClick(view);
    }
    private  void onEmptyClick(View view){
        onClick(view);
    }
    private  void onRightTextClick(View view){
        onClick(view);
    }
    private  void onEditClick(View view){
        onClick(view);
    }
    private void onClick(View view) {
        if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.empty_view == view.getId()) {
            // The empty layout goes back to the state initData starts in while the detail is
            // fetched again.
            emptyLayout.setErrorType(2);
            queryDetail();
        } else if (R.id.right_tv == view.getId()) {
            // Opens the reply screen for the question itself, so no reply content and no isEditor
            // flag are sent.
            Bundle bundle = new Bundle();
            bundle.putString("mediaId", mediaId);
            bundle.putString("id", questionId);
            bundle.putString("requestUserId", requestUserId);
            bundle.putBoolean("isReplay", replyEnabled);
            NavigationKt.navigationWithArgs("/subscribe/SendAndReplyMsgActivity", bundle);
        } else if (R.id.tv_service_detail_edit == view.getId()) {
            openSendReply(questionDetail, true);
        }

    }

    /**
     * The edit container is shown only when one of the current user's media ids equals the media
     * id of the first reply. For example, with user media [A, B] and a reply from B it is shown;
     * with [A] it is hidden. An empty media list or a null questionDetail hides it at once.
     */
    public final void updateEditVisibility() {
        if (UserManager.getInstance().getUserInfo().getMediaList().isEmpty() || questionDetail == null) {
            editContainer.setVisibility(View.GONE);
            return;
        }
        List<MediaIdListBean> mediaList = UserManager.getInstance().getUserInfo().getMediaList();
        for (int i = 0; i < mediaList.size(); i++) {
            if (TextUtils.equals(mediaList.get(i).getMediaId(), questionDetail.getMediaId())) {
                editContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
        editContainer.setVisibility(View.GONE); // 默认隐藏
    }

    /**
     * The mediaId sent here is the current user's media id from UserManager, not the mediaId
     * field; the id and content come from the reply being edited, so the screen opens prefilled.
     */
    public final void openSendReply(QueryQuestionDetailResponse item, boolean isEditor) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", UserManager.getInstance().getMediaId());
        bundle.putString("id", item.getId());
        bundle.putString("reply_content", item.getContent());
        bundle.putString("requestUserId", requestUserId);
        bundle.putBoolean("isReplay", replyEnabled);
        bundle.putBoolean("isEditor", isEditor);
        NavigationKt.navigationWithArgs("/subscribe/SendAndReplyMsgActivity", bundle);
    }

    /**
     * Positions index the adapter's list, which lacks the first reply because
     * handleQueryMessageDetail removed it, so position 0 is the second reply of the thread.
     */
    public final void onChildClick(BaseItemAdapter quickAdapter, View view, int position) {
        if (R.id.tv_service_edit == view.getId()) {
            QueryQuestionDetailResponse item = adapter.getList().get(position);
            openSendReply(item, true);
        }
    }

    /**
     * Does nothing while presenter is null. Otherwise the result comes back asynchronously through
     * handleQueryMessageDetail or handleError.
     */
    public final void queryDetail() {
        if (null != presenter) {
            MediaMessageDetailParams params = new MediaMessageDetailParams();
            params.setId(questionId);
            params.setUserId(UserManager.getInstance().getUserId());
            presenter.queryMessageDetail(params);
        }
    }

    /**
     * An empty or null url sets the placeholder at once; otherwise the same placeholder is used
     * while loading and on failure.
     */
    public final void loadPortrait(ImageView iv, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadImageWithSize(3, activity, iv, url, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            iv.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    @Override
    public void initData() {
        initViews(floatView);
        leftButton.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.string_detail));
        praiseImage.setVisibility(View.GONE);
        praiseTip.setVisibility(View.GONE);
        praiseCount.setVisibility(View.GONE);
        // Theme type 0 gives a blue reply label; any other type gives the theme red.
        if (AppThemeInstance.getInstance().getThemeColorType() == 0) {
            rightText.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_469bf7));
        } else {
            rightText.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_theme_red));

        }
        emptyLayout.setErrorType(2);

        // Only id and mediaId are read, and only here, so later intents do not change questionId.
        if (null != getIntent() && null != getIntent().getExtras()) {
            questionId = getIntent().getStringExtra("id");
            mediaId = getIntent().getStringExtra("mediaId");
        }
        refreshLayout.setOnRefreshListener(this);
        adapter = new QuestionDetailAdapter(this);
        qaDetailList.setLayoutManager(new LinearLayoutManager(this));
        qaDetailList.setAdapter(adapter);
        // Replies in the list use the 211 item type, and child clicks go to onChildClick.
        adapter.setDefaultType(211);
        adapter.setItemViewClickListener(this::onChildClick);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces what getIntent() returns for later calls; the fields filled in initData stay as
        // they were.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        queryDetail();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryDetail();
    }

    @Override
    public void setPresenter(MediaPLettersWrapper.Presenter presenter) {
        this.presenter = (MediaPLettersPresenter) presenter;
    }

    @Override
    public void handleError(boolean isNetworkError, String errorCode, int what, String message) {
        // Shows the message in the empty layout and stops the refresh spinner, so a
        // pull-to-refresh does not stay open after a failed request.
        emptyLayout.showState(1, message);
        refreshLayout.finishRefresh();
    }

    @Override
    public void handleQueryMessageDetail(QueryQuestionDetailResponse data) {
        refreshLayout.finishRefresh();
        emptyLayout.hide();

        // mediaId is overwritten with the response's value before the hasMedia check below reads
        // it.
        mediaId = data.getMediaId();
        UserManager.getInstance().saveToken(mediaId);
        loadPortrait(questImage, data.getUserPortrait());
        questName.setText(data.getUserName());
        questSign.setText(TextUtils.isEmpty(data.getUserSign()) ? "" : data.getUserSign());
        questTime.setText(!TextUtils.isEmpty(data.getCreateTime()) ? data.getCreateTime() : "");
        questContent.setText(data.getContent());
        requestUserId = data.getUserId();

        // For a response with three replies, the first goes into the reply block and is removed
        // from the list, and the adapter gets the remaining two. The removal must come after
        // questionDetail is taken and before refreshList, or the first reply would appear twice.
        if (data.getList().size() > 0) {
            questionDetail = data.getList().get(0);
            loadPortrait(replyImage, questionDetail.getMediaPortrait());
            replyName.setText(questionDetail.getMediaName());
            replyDepartment.setText(questionDetail.getMediaRank());

            replyTime.setText(DateUtils2.formatRelativeTimeDefault(questionDetail.getCreateTime(),true));
            replyTime.setVisibility(View.VISIBLE);
            detailAnswer.setText(questionDetail.getContent());
            // This visibility is only provisional; updateEditVisibility below makes the final
            // decision.
            editContainer.setVisibility(View.VISIBLE);
            data.getList().remove(0);
            adapter.refreshList(true, data.getList());

            replayParent.setVisibility(View.VISIBLE);
            qaDetailList.setVisibility(View.VISIBLE);
            detailAnswer.setVisibility(View.VISIBLE);
        } else {
            replayParent.setVisibility(View.GONE);
        }
        // replyEnabled is only ever set to true here, and the reply label shows only for users who
        // own this media.
        if (UserManager.getInstance().hasMedia(mediaId)) {
            replyEnabled = true;
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getResources().getString(R.string.string_reply));
        }
        updateEditVisibility();
        if (!TextUtils.isEmpty(questionId)) {
            AppStatisticUtils.getInstance().setUserProperty(questionId, String.valueOf(42));
        }
    }
}
