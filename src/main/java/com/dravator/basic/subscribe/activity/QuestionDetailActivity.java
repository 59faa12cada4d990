/*
 * Shows one question with its answers and lets the user praise it, reply, ask a follow-up, view
 * its images, play its voice recordings and share it. initData binds the views and reads the
 * question id, media id and list position from the intent. Every onResume then asks the presenter
 * for the detail, and the presenter calls back handleQueryQuestionDetail or handleError.
 * handleQueryQuestionDetail fills the header and picks the image layout from the file count. It
 * also shows the first reply in the header and the rest in the RecyclerView, and decides from
 * payment, subscription, price and ownership whether answers are hidden behind a fee hint and
 * which action the top-right text starts. Praise toggles go through the presenter, and onDestroy
 * reports page duration from the pageInfo built on the first response and releases both record
 * players.
 */
package com.dravator.basic.subscribe.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.BaseItemAdapter;
import app.config.AppConstants;
import app.player.XYVideoManager;
import app.session.UserManager;
import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import subscribe.QuestionDetailAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import com.yhao.floatwindow.FloatWindow;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import dialog.LoadingDialogUtils;

/**
 * Registered under an ARouter path, so it is opened by route. It serves both as the
 * pull-to-refresh listener and as the View side of the presenter contract, receiving results
 * through the handle methods.
 */
@Route(path = "/subscribe/QuestionDetailActivity")
public class QuestionDetailActivity extends BaseActivity<QueryQuestionDetailPresenter>
        implements OnRefreshListener, QueryQuestionDetailWrapper.View {

    public ImageView rightBtn;
    public ImageView leftBtn;
    public TextView rightTv;
    public TextView titleTv;
    public ImageView questImg;
    public ImageView replyImg;
    public TextView questName;
    public TextView replyName;
    public TextView questSign;
    public TextView replyDepartment;
    public TextView questTime;
    public TextView replyTime;
    public ConstraintLayout personalLayout;
    public TextView answerText;
    public RecyclerView detailList;
    public TextView praiseCountView;
    public TextView questionContent;
    public TextView editButton;
    public TextView feeStatus;
    public EmptyLayout emptyLayout;
    // 单图
    public ConstraintLayout picOneLayout;
    // 双图
    public ConstraintLayout picTwoLayout;
    // 多图
    public ConstraintLayout picThreeLayout;
    public ImageView picImage1;
    public ImageView picImage2;
    public ImageView picImage3;
    public ImageView picImage4;
    public ImageView picImage5;
    public ImageView picImage6;
    public LinearLayout replayParent;
    public LottieAnimationView lottieView;
    public LinearLayout editContainer;
    public SmartRefreshLayout refreshLayout;
    public XYRecordPlayer questionPlayer;
    public XYRecordPlayer answerPlayer;
    public LinearLayout picLayout;
    public FrameLayout picOneFrame;
    public ImageView praiseIcon;
    public TextView praiseTip;

    /**
     * Question id from the intent extra "id". It keys the detail request, both praise requests,
     * the reply and follow-up routes and the praise event.
     */
    public String questionId;
    public String mediaId;
    /**
     * List position passed by the opener and echoed back in QuestionPraiseEvent. It stays -1 only
     * when the intent has no extras, because Bundle.getInt returns 0 for a missing key.
     */
    public int mediaPosition = -1;

    /**
     * 1 when the current user has praised the question, 0 when not. It chooses between addPraise
     * and delPraise on click, and the icon and colour in refreshPraiseView.
     */
    public int praiseState;

    public QuestionDetailAdapter adapter;
    /**
     * Image URLs of the current question, cleared and refilled on every detail response so the
     * photo preview opened from onClick matches what is on screen.
     */
    public List<String> files = new ArrayList<>();

    // 当前问题详情
    public QueryQuestionDetailResponse questionDetail;

    /**
     * 1 when the top-right action replies (set by showReplyButton), 2 when it asks a follow-up on
     * one's own question; passed on as replayType to the next screen.
     */
    public int replyType = 1;
    public String userId;

    /**
     * Decides in onClick whether right_tv opens the reply screen (true) or the question input
     * screen (false).
     */
    public boolean canReply;
    public boolean isSubscribed = false;
    public boolean paid = false;
    public String price;

    /**
     * Set to true once a response carries a price that is neither empty nor "0". Together with
     * paid, isSubscribed and ownership, it decides whether answers are gated.
     */
    public boolean hasPrice = false;

    public PageInfoBean pageInfo;

    public int praiseCount;
    /**
     * Recording URLs of the question and of the header answer, stored when the response has audio
     * and read when the matching player is tapped.
     */
    public String fileUrl;
    public String replyFileUrl;
    /**
     * First reply of the latest response, shown in the header. openReplyEdit reads its user id, so
     * both edit paths need a response that had at least one reply.
     */
    public QueryQuestionDetailResponse replyDetail;

    /**
     * These static accessors give the anonymous pre-draw listeners and the image target in
     * handleQueryQuestionDetail the activity's views and context through an explicit instance.
     */
    public static LinearLayout getPicLayout(QuestionDetailActivity questionDetailActivity) {
        return questionDetailActivity.picLayout;
    }

    public static ImageView getPicImage2(QuestionDetailActivity questionDetailActivity) {
        return questionDetailActivity.picImage2;
    }

    public static ImageView getPicImage3(QuestionDetailActivity questionDetailActivity) {
        return questionDetailActivity.picImage3;
    }

    public static FrameLayout getPicOneFrame(QuestionDetailActivity questionDetailActivity) {
        return questionDetailActivity.picOneFrame;
    }

    public static Context getContextOf(QuestionDetailActivity questionDetailActivity) {
        return questionDetailActivity.context;
    }

    public static ImageView getPicImage1(QuestionDetailActivity questionDetailActivity) {
        return questionDetailActivity.picImage1;
    }

    /**
     * Reloads on every resume, including the first, so returning from the reply, input or login
     * screens shows fresh answers and praise state.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadQuestionDetail();
    }

    /**
     * Looks up every view in the given root, then routes clicks from the toolbar, empty layout,
     * praise icon, fee text, the six images, the edit button and the share button to the single
     * onClick dispatcher.
     */
    private void bindViews(View root) {
        rightBtn = (ImageView) root.findViewById(R.id.right_btn);
        leftBtn = (ImageView) root.findViewById(R.id.left_btn);
        rightTv = (TextView) root.findViewById(R.id.right_tv);
        titleTv = (TextView) root.findViewById(R.id.title_tv);
        questImg = (ImageView) root.findViewById(R.id.iv_quest_img);
        replyImg = (ImageView) root.findViewById(R.id.iv_reply_img);
        questName = (TextView) root.findViewById(R.id.tv_quest_name);
        replyName = (TextView) root.findViewById(R.id.tv_reply_name);
        questSign = (TextView) root.findViewById(R.id.tv_quest_sign);
        replyDepartment = (TextView) root.findViewById(R.id.tv_reply_department);
        questTime = (TextView) root.findViewById(R.id.tv_quest_time);
        replyTime = (TextView) root.findViewById(R.id.tv_reply_time);
        personalLayout = (ConstraintLayout) root.findViewById(R.id.include_personal_big);
        answerText = (TextView) root.findViewById(R.id.detail_answer);
        detailList = (RecyclerView) root.findViewById(R.id.qa_detail_list);
        praiseCountView = (TextView) root.findViewById(R.id.praise_count);
        questionContent = (TextView) root.findViewById(R.id.tv_question_content);
        editButton = (TextView) root.findViewById(R.id.tv_service_detail_edit);
        feeStatus = (TextView) root.findViewById(R.id.tv_fee_status);
        emptyLayout = (EmptyLayout) root.findViewById(R.id.empty_view);
        picOneLayout = (ConstraintLayout) root.findViewById(R.id.qa_detail_head_pic_one);
        picTwoLayout = (ConstraintLayout) root.findViewById(R.id.qa_detail_head_pic_two);
        picThreeLayout = (ConstraintLayout) root.findViewById(R.id.qa_detail_head_pic_three);
        picImage1 = (ImageView) root.findViewById(R.id.qa_list_pic);
        picImage2 = (ImageView) root.findViewById(R.id.qa_list_pic_2);
        picImage3 = (ImageView) root.findViewById(R.id.qa_list_pic_3);
        picImage4 = (ImageView) root.findViewById(R.id.qa_list_pic_4);
        picImage5 = (ImageView) root.findViewById(R.id.qa_list_pic_5);
        picImage6 = (ImageView) root.findViewById(R.id.qa_list_pic_6);
        replayParent = (LinearLayout) root.findViewById(R.id.ll_replay_parent);
        lottieView = (LottieAnimationView) root.findViewById(R.id.lottie_view);
        editContainer = (LinearLayout) root.findViewById(R.id.ll_edit_container);
        refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.smart_refresh_layout);
        questionPlayer = (XYRecordPlayer) root.findViewById(R.id.rpv_question);
        answerPlayer = (XYRecordPlayer) root.findViewById(R.id.rpv_anwser);
        picLayout = (LinearLayout) root.findViewById(R.id.pic_layout);
        picOneFrame = (FrameLayout) root.findViewById(R.id.pic_one_layout);
        praiseIcon = (ImageView) root.findViewById(R.id.iv_praise);
        praiseTip = (TextView) root.findViewById(R.id.tv_praise_tip);
        rightTv.setOnClickListener(view -> onClick(view));
        leftBtn.setOnClickListener(view -> onClick(view));
        emptyLayout.setOnClickListener(view -> onClick(view));
        praiseIcon.setOnClickListener(view -> onClick(view));
        feeStatus.setOnClickListener(view -> onClick(view));
        // These image listeners last only until loadImg runs for that image: loadImg replaces the
        // listener of picImage2 to picImage6, while picImage1 keeps this one.
        picImage1.setOnClickListener(view -> onClick(view));
        picImage2.setOnClickListener(view -> onClick(view));
        picImage3.setOnClickListener(view -> onClick(view));
        picImage4.setOnClickListener(view -> onClick(view));
        picImage5.setOnClickListener(view -> onClick(view));
        picImage6.setOnClickListener(view -> onClick(view));
        editButton.setOnClickListener(view -> onClick(view));
        rightBtn.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void initData() {
        // floatView is the content root supplied by BaseActivity; the views must be bound before
        // anything below touches them.
        bindViews(floatView);
        // Without extras there is no question id, so the refresh listener, adapter and item clicks
        // are not set up and the empty layout gets error type 1 instead.
        if (getIntent() != null && getIntent().getExtras() != null) {
            refreshLayout.setOnRefreshListener(this);
            Bundle bundle = getIntent().getExtras();

            questionId = bundle.getString("id");
            mediaId = getIntent().getStringExtra("mediaId");
            mediaPosition = bundle.getInt("media_position");
            // Error type 2 is the state set before a request; handleError switches to 1 when the
            // detail request fails.
            emptyLayout.setErrorType(2);

            adapter = new QuestionDetailAdapter(this);
            adapter.setDefaultType(111);
            detailList.setLayoutManager(new LinearLayoutManager(this));
            detailList.setAdapter(adapter);
            // Item clicks come back with the adapter position, which onItemClick uses to index
            // adapter.getList().
            adapter.setItemViewClickListener((baseItemAdapter, view, position) -> onItemClick(baseItemAdapter, view, position));

            // Tapping the empty layout resets it to error type 2 and sends the request again.
            emptyLayout.setOnLayoutClickListener(view -> onEmptyLayoutClick(view));

        } else {
            emptyLayout.setErrorType(1);
        }
        leftBtn.setVisibility(View.VISIBLE);

        titleTv.setText(getString(R.string.string_detail));
        titleTv.setTextColor(ContextCompat.getColor(activity, R.color.common_title));

        rightBtn.setVisibility(View.VISIBLE);
        rightTv.setTextSize(16);
        editButton.setVisibility(View.GONE);

        // Each header player is set up only when tapped, using the URL that
        // handleQueryQuestionDetail stored when it made that player visible.
        questionPlayer.setOnClickListener(view -> playQuestionRecord(view));

        answerPlayer.setOnClickListener(view -> playAnswerRecord(view));
    }

    private void playAnswerRecord(View view) {
        answerPlayer.setUp(replyFileUrl, false, "");
        answerPlayer.startPlayLogic();
    }

    private void playQuestionRecord(View view) {
        questionPlayer.setUp(fileUrl, false, "");
        questionPlayer.startPlayLogic();
    }


    private void onEmptyLayoutClick(View v) {
        emptyLayout.setErrorType(2);
        loadQuestionDetail();
    }

    /**
     * Builds the request from the current user id and questionId. mediaId is sent only when the
     * user already has that media, and nothing is sent while the presenter is null.
     */
    private void loadQuestionDetail() {
        if (presenter != null) {
            QueryQuestionDetailParams params = new QueryQuestionDetailParams();
            params.userId = UserManager.getInstance().getUserId();
            if (UserManager.getInstance().hasMedia(mediaId))
                params.mediaId = mediaId;
            params.id = questionId;
            presenter.queryQuestionDetail(params);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadQuestionDetail();
    }

    /**
     * Handles clicks inside the list of further replies. The edit text opens the reply editor for
     * that item. An item's record player first closes any FloatWindow that is showing, then plays
     * that item's own file.
     */
    public final void onItemClick(BaseItemAdapter itemAdapter, View view, int position) {
        QueryQuestionDetailResponse questionDetailResponse = adapter.getList().get(position);
        if (view.getId() == R.id.tv_service_edit) {
            openReplyEdit(questionDetailResponse);
        } else if (view.getId() == R.id.rpv_question) {
            if (FloatWindow.isShowing()) {
                FloatWindow.dismiss();
            }
            XYRecordPlayer rpv = (XYRecordPlayer) view;
            rpv.setUp(questionDetailResponse.getFileUrl(), false, "");
            rpv.startPlayLogic();

        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_aq_detail;
    }


    @Override
    public void handleQueryQuestionDetail(QueryQuestionDetailResponse data) {
        // A successful response ends any pull-to-refresh and hides the empty or error state.
        refreshLayout.finishRefresh();
        emptyLayout.hide();
        // userId and mediaId are replaced from the response, so the subscription check, share and
        // pageInfo below use the media the server reports rather than the one from the intent.
        userId = data.getUserId();
        mediaId = data.getMediaId();

        questionDetail = data;
        // pageInfo is built only on the first response and reused on refreshes; the disabled event
        // added here is removed again in onDestroy.
        pageInfo = (ensurePageInfo(data));
        PageInfoUtils.reportError(pageInfo);
        AppStatisticUtils.getInstance().addDisabledEvent(pageInfo.getContentId());
        AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.pageInfoParams(pageInfo));
        NewsPropertiesHelper.updateReadCount(new NewsItemBean(questionId, 42));
        // A subscribed user's media token is saved on each load; isSubscribed also drives the
        // reply button and lifts the fee gate.
        isSubscribed = UserManager.getInstance().hasMedia(mediaId);
        if (isSubscribed) {
            UserManager.getInstance().saveToken(mediaId);
        }

        price = data.getPrice();
        // Example: price "9.9" sets hasPrice, while null, "" or "0" leave it as it was.
        if (!TextUtils.isEmpty(price) && !TextUtils.equals(price, "0")) {
            hasPrice = true;
        }

        loadUserPortrait(data.getUserPortrait(), questImg);

        // An empty file URL means a text question shown in questionContent; otherwise the player
        // gets the duration and fileUrl is kept for playback on tap.
        if (TextUtils.isEmpty(data.getFileUrl())) {
            // 是文字留言
            questionPlayer.setVisibility(View.GONE);
            questionContent.setText(data.getContent());
            questionContent.setVisibility(View.VISIBLE);
        } else {
            // 是音频留言
            questionPlayer.setData(data.getDuration());
            questionPlayer.setVisibility(View.VISIBLE);
            fileUrl = data.getFileUrl();
            questionContent.setVisibility(View.GONE);
        }

        questName.setText(data.getUserName());
        questSign.setText(data.getUserSign());
        questTime.setText(DateUtils2.formatRelativeTimeDefault(data.getCreateTime(), false));
        // Only isPaid == 1 counts as paid; any other value leaves the answers subject to the fee
        // gate.
        paid = data.getIsPaid() == 1;

        praiseState = data.getIsPraise();
        praiseCount = data.getPraiseCount();
        refreshPraiseView();

        // The list is cleared first so a refresh with fewer or no images does not keep old URLs
        // for the preview.
        files.clear();
        if (data.getFiles() != null && data.getFiles().size() > 0) {
            files.addAll(data.getFiles());
            // The layout follows the file count: 2 uses picTwoLayout, 3 uses picThreeLayout, and 1
            // or more than 3 fall through to the single-image frame, which shows only the first
            // file.
            switch (data.getFiles().size()) {
                case 2:
                    picTwoLayout.setVisibility(View.VISIBLE);
                    // Sizing waits for a pre-draw because picLayout has no width until it is laid
                    // out. The listener removes itself so it runs once, and returning false
                    // cancels this frame so the next one uses the new sizes. Example: a picLayout
                    // 1000 px wide makes each image 500 by 500.
                    picLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            getPicLayout(QuestionDetailActivity.this).getViewTreeObserver().removeOnPreDrawListener(this);
                            getPicImage2(QuestionDetailActivity.this).getLayoutParams().width = getPicLayout(QuestionDetailActivity.this).getWidth() / 2;
                            getPicImage2(QuestionDetailActivity.this).getLayoutParams().height = getPicLayout(QuestionDetailActivity.this).getWidth() / 2;
                            getPicImage2(QuestionDetailActivity.this).setLayoutParams(getPicImage2(QuestionDetailActivity.this).getLayoutParams());
                            getPicImage3(QuestionDetailActivity.this).getLayoutParams().width = getPicLayout(QuestionDetailActivity.this).getWidth() / 2;
                            getPicImage3(QuestionDetailActivity.this).getLayoutParams().height = getPicLayout(QuestionDetailActivity.this).getWidth() / 2;
                            getPicImage3(QuestionDetailActivity.this).setLayoutParams(getPicImage3(QuestionDetailActivity.this).getLayoutParams());
                            loadImg(data.getFiles(), data.getFiles().get(0), getPicImage2(QuestionDetailActivity.this), 0);
                            loadImg(data.getFiles(), data.getFiles().get(1), getPicImage3(QuestionDetailActivity.this), 1);
                            return false;
                        }
                    });
                    break;
                case 3:
                    picThreeLayout.setVisibility(View.VISIBLE);
                    // Three images load straight away at the size the layout gives them; loadImg
                    // also sets clicks that open the preview at index 0, 1 or 2.
                    loadImg(data.getFiles(), data.getFiles().get(0), picImage4, 0);
                    loadImg(data.getFiles(), data.getFiles().get(1), picImage5, 1);
                    loadImg(data.getFiles(), data.getFiles().get(2), picImage6, 2);
                    break;
                default:
                    picOneFrame.setVisibility(View.VISIBLE);
                    picOneLayout.setVisibility(View.VISIBLE);
                    // Waits for the frame's width, then loads the first file as a Bitmap so its
                    // dimensions can size picImage1 before it is shown.
                    picOneFrame.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            getPicOneFrame(QuestionDetailActivity.this).getViewTreeObserver().removeOnPreDrawListener(this);
                            ImageLoader2.loadImageAs(Bitmap.class, 1, getContextOf(QuestionDetailActivity.this), data.getFiles().get(0), new CustomViewTarget<ImageView, Bitmap>(getPicImage1(QuestionDetailActivity.this)) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Only portrait bitmaps are resized, with d as width over
                                    // height. finalH is h times d, which equals the bitmap width,
                                    // and finalW is the width squared over the height. Example: a
                                    // 600 by 1200 bitmap in a 900 px frame gives d = 0.5, finalH =
                                    // 600 and finalW = 300. 600 is under 900, so it stays, and 300
                                    // equals the 900/3 floor, so it stays too.
                                    int w = resource.getWidth();
                                    int h = resource.getHeight();
                                    float d = w * 1.0f / h;
                                    if (h > w) {
                                        // 输出竖大图高度
                                        int finalH = (int) (h * d);
                                        // 输出竖大图宽度
                                        int finalW = (int) (w * d);
                                        // finalH is capped at the frame width, and finalW is held
                                        // between one third of the frame width and the full width.
                                        if (finalH > getPicOneFrame(QuestionDetailActivity.this).getWidth()) {
                                            finalH = getPicOneFrame(QuestionDetailActivity.this).getWidth();
                                        }
                                        if (finalW < getPicOneFrame(QuestionDetailActivity.this).getWidth() / 3)
                                            finalW = getPicOneFrame(QuestionDetailActivity.this).getWidth() / 3;
                                        if (finalW > getPicOneFrame(QuestionDetailActivity.this).getWidth())
                                            finalW = getPicOneFrame(QuestionDetailActivity.this).getWidth();
                                        ViewGroup.LayoutParams layoutParams = getPicImage1(QuestionDetailActivity.this).getLayoutParams();
                                        layoutParams.width = finalW;
                                        layoutParams.height = finalH;
                                        getPicImage1(QuestionDetailActivity.this).setLayoutParams(layoutParams);

                                    }
                                    // Landscape and square bitmaps keep the current layout size
                                    // and are only set as the image.
                                    getPicImage1(QuestionDetailActivity.this).setImageBitmap(resource);
                                }

                                // Load failures and clears leave picImage1 untouched.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                }

                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {

                                }
                            });
                            return false;
                        }
                    });
                    break;
            }
        }

        // Ownership compares the question's author with the logged-in user; TextUtils.equals
        // treats two nulls as equal.
        boolean isOwnQuestion = TextUtils.equals(userId, UserManager.getInstance().getUserId());

        // The first reply goes into the header and the rest into the adapter. replyResponses is a
        // separate list, so removing index 0 leaves the response's own list intact.
        List<QueryQuestionDetailResponse> replyResponses = new ArrayList<>();
        if (data.getList() != null && data.getList().size() > 0) {
            replayParent.setVisibility(View.VISIBLE);
            replyResponses.addAll(data.getList());
            replyDetail = replyResponses.get(0);

            loadUserPortrait(replyDetail.getMediaPortrait(), replyImg);
            replyName.setText(replyDetail.getMediaName());
            replyDepartment.setText(replyDetail.getMediaRank());
            replyTime.setText(DateUtils2.formatRelativeTimeDefault(replyDetail.getCreateTime(), false));
            replyTime.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(replyDetail.getFileUrl())) {
                // 文字回答
                answerText.setText(replyDetail.getContent());
                answerPlayer.setVisibility(View.GONE);
                answerText.setVisibility(View.VISIBLE);
            } else {
                // 语音回答
                answerPlayer.setVisibility(View.VISIBLE);
                answerText.setVisibility(View.GONE);
                answerPlayer.setData(replyDetail.getDuration());
                replyFileUrl = replyDetail.getFileUrl();
            }

            replyResponses.remove(0);
            adapter.refreshList(true, replyResponses);

            // Answers are gated only when all four conditions hold: not paid, not subscribed to
            // the media, priced, and not the asker. Example: a visitor without a subscription on a
            // question priced "5" sees the fee hint and hidden answers, while the asker of the
            // same question sees them.
            if (!paid && !isSubscribed && hasPrice && !isOwnQuestion) {
                showPayHint(R.string.string_pay_onlookers);
            } else {
                praiseIcon.setVisibility(View.VISIBLE);
                praiseCountView.setVisibility(View.VISIBLE);
                praiseTip.setVisibility(View.VISIBLE);
                // Subscribed non-askers get the reply action. The edit button is offered only when
                // the question text view is non-empty and the header reply has category 1.
                if (isSubscribed && !isOwnQuestion) {
                    showReplyButton(R.string.string_reply);
                    if (!TextUtils.isEmpty(questionContent.getText()) && replyDetail.getCategory() == 1) {
                        editButton.setVisibility(View.VISIBLE);
                    } else {
                        editButton.setVisibility(View.GONE);
                    }
                } else if (isOwnQuestion) {
                    rightTv.setText(getString(R.string.string_make_question));
                    canReply = false;
                    replyType = 2;
                    rightTv.setVisibility(View.VISIBLE);
                }
                setAnswerVisibility(View.VISIBLE);
            }
        } else {
            // With no replies, only subscribed non-askers get the reply action; the praise views
            // and answer area are left as they were.
            if (isSubscribed && !isOwnQuestion) {
                showReplyButton(R.string.string_reply);
            }
        }
    }

    /**
     * Opens the reply editor with the given reply's content and id, but always takes user_id from
     * the header reply, so replyDetail must already be set. Navigation goes through the login
     * check.
     */
    public final void openReplyEdit(QueryQuestionDetailResponse data) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", replyDetail.getUserId());
        bundle.putString("reply_content", data.getContent());
        bundle.putString("id", data.getId());
        RouteNavigator.navigateIfLoggedInForActivity("/subscribe/ReplyQuestionActivity", activity, bundle);
    }

    /**
     * Single click dispatcher for the views wired in bindViews, branching on view id.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.right_tv) {
            // right_tv's meaning comes from the last response. It either replies to this question
            // with the author's user id, or asks a follow-up with price "0" and this question as
            // source root.
            if (canReply) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReplay", canReply);
                bundle.putInt("replayType", replyType);
                bundle.putString("id", questionId);
                bundle.putString("user_id", userId);
                RouteNavigator.navigateIfLoggedInForActivity("/subscribe/ReplyQuestionActivity", activity, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("questionPrice", "0");
                bundle.putString("mediaId", mediaId);
                bundle.putString("source_root_id", questionId);
                bundle.putInt("replayType", replyType);
                RouteNavigator.navigateIfLoggedInForActivity("/subscribe/InputQuestionActivity", activity, bundle);
            }
        } else if (R.id.left_btn == v.getId()) {
            finish();
        } else if (R.id.empty_view == v.getId()) {
            loadQuestionDetail();
        } else if (R.id.iv_praise == v.getId()) {
            // Praising requires login; a logged-out user is sent to the login page and nothing
            // else happens.
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.openLoginPage(activity);
                return;
            }
            if (!TextUtils.isEmpty(questionId)) {
                QuestionPraiseParams params = new QuestionPraiseParams();
                params.setId(questionId);
                params.setUserId(UserManager.getInstance().getUserId());
                // The animation plays as soon as an add is requested, but the count and icon
                // change only when handleAddPraise or handleDelPraise arrives.
                if (praiseState == 0) {
                    presenter.addPraise(params);
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.playAnimation();
                } else {
                    presenter.delPraise(params);
                }
            }
        } else if (R.id.tv_fee_status == v.getId()) {
            // 查看付费
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.openLoginPage(activity);
                return;
            }
            QuestionWatchPayParams params = new QuestionWatchPayParams();
            params.setUsername(UserManager.getInstance().getUserInfo().getUsername());
            params.setUserId(UserManager.getInstance().getUserId());
            params.setQuestionId(questionId);
            params.setPrice(price);

        } else if (R.id.tv_service_detail_edit == v.getId()) {
            openReplyEdit(replyDetail);
        } else if (v.getId() == R.id.qa_list_pic || v.getId() == R.id.qa_list_pic_2 || v.getId() == R.id.qa_list_pic_4) {
            if (!files.isEmpty())
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(files))
                        .withInt("photo_index", 0)
                        .navigation();
        } else if (v.getId() == R.id.qa_list_pic_3 || v.getId() == R.id.qa_list_pic_5) {
            if (!files.isEmpty())
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(files))
                        .withInt("photo_index", 1)
                        .navigation();
        } else if (v.getId() == R.id.qa_list_pic_6) {
            if (!files.isEmpty())
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", list2str(files))
                        .withInt("photo_index", 2)
                        .navigation();
        } else if (v.getId() == R.id.right_btn) {
            // Sharing needs a loaded response. An empty question text falls back to the app
            // channel for the title and to a fixed string for the summary. Type 42 matches the
            // content type used for pageInfo and the read count.
            if (null != questionDetail) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareUrl(questionDetail.getShareUrl());
                shareInfo.setShareTitle(TextUtils.isEmpty(questionDetail.getContent()) ?
                        AppUtils.getChannel(activity) : questionDetail.getContent());
                shareInfo.setShareSummary(TextUtils.isEmpty(questionDetail.getContent()) ?
                        getResources().getString(R.string.question_detail) : questionDetail.getContent());
                shareInfo.setMediaId(questionDetail.getMediaId());
                shareInfo.type = 42;
                shareInfo.id = questionDetail.getId();
                ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
            }
        }
    }

    /**
     * Joins the entries with commas and drops the trailing one, so ["a", "b"] gives "a,b". An
     * empty list makes substring(0, -1) throw, so callers must pass a non-empty list.
     */
    public static String list2str(List<String> list) {
        String joined = "";
        for (String ne : list) {
            joined += ne + ",";
        }
        return joined.substring(0, joined.length() - 1);
    }

    /**
     * Opens the photo viewer on the whole list, starting at the given index.
     */
    public static void openPhotoPreview(List<String> list, int position, View v) {
        ARouter.getInstance().build("/news/photoDetail")
                .withString("picString", list2str(list))
                .withInt("photo_index", position)
                .navigation();
    }

    /**
     * Loads the URL with the default square image as placeholder and error image, and replaces the
     * view's click listener with a preview of the list at this position.
     */
    public void loadImg(List<String> list, String url, ImageView iv, int position) {
        ImageLoader2.loadImageWithSize(0, this, iv, url, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        iv.setOnClickListener(view -> openPhotoPreview(list, position, view));
    }

    /**
     * An empty portrait URL shows the circular placeholder directly instead of starting a load.
     */
    public final void loadUserPortrait(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadImageWithSize(3, this, imageView, url, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        } else {
            imageView.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    /**
     * Applies the visibility to the header answer text and to the reply list, but the list stays
     * gone when the adapter is empty. The praise views are shown either way, even when answers are
     * hidden.
     */
    public final void setAnswerVisibility(int visibility) {
        answerText.setVisibility(visibility);
        if (adapter.getList().size() > 0) {
            detailList.setVisibility(visibility);
        } else {
            detailList.setVisibility(View.GONE);
        }
        praiseIcon.setVisibility(View.VISIBLE);
        praiseCountView.setVisibility(View.VISIBLE);
        praiseTip.setVisibility(View.VISIBLE);
    }

    /**
     * Makes right_tv the reply action: canReply true and replyType 1 route it to the reply screen.
     */
    public final void showReplyButton(int res) {
        rightTv.setText(getString(res));
        canReply = true;
        rightTv.setVisibility(View.VISIBLE);
        replyType = 1;
    }

    /**
     * A free or paid-for question hides the fee text and shows the answers. Otherwise the price is
     * shown followed by the given string, and the answers are hidden. In the only call here
     * hasPrice is true and paid is false, so the second branch runs.
     */
    public final void showPayHint(int res) {
        if (hasPrice && paid || !hasPrice) {
            feeStatus.setVisibility(View.GONE);
            setAnswerVisibility(View.VISIBLE);
        } else if (hasPrice) {
            feeStatus.setVisibility(View.VISIBLE);
            feeStatus.setText(price + getString(res));
            setAnswerVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(QueryQuestionDetailWrapper.Presenter presenter) {
        this.presenter = (QueryQuestionDetailPresenter) presenter;
    }

    /**
     * Runs after the server accepted the praise: the state and count are updated locally without
     * reloading the detail, then subscribers are told.
     */
    @Override
    public void handleAddPraise(QuestionPraiseResponse data) {
        praiseState = 1;
        praiseCount++;
        refreshPraiseView();
        postPraiseEvent(1);
    }

    /**
     * Shows the count and picks the red text and filled icon when praised, grey text and outline
     * icon otherwise.
     */
    public final void refreshPraiseView() {
        praiseCountView.setText(String.valueOf(praiseCount));
        if (praiseState == 1) {
            praiseCountView.setTextColor(ContextCompat.getColor(this, R.color.color_theme_red));
            praiseIcon.setImageResource(R.mipmap.ic_detail_praised);
        } else {
            praiseCountView.setTextColor(ContextCompat.getColor(this, R.color.color_99));
            praiseIcon.setImageResource(R.mipmap.ic_detail_praise);
        }
    }


    /**
     * The count never drops below 0, so a response arriving when the count is already 0 leaves it
     * at 0.
     */
    @Override
    public void handleDelPraise(CommonResponse data) {
        praiseState = 0;
        if (praiseCount > 0) {
            praiseCount--;
        }
        refreshPraiseView();
        postPraiseEvent(0);
    }

    /**
     * Posts the current count, the opener's list position, the new state and the question id on
     * the default EventBus.
     */
    public final void postPraiseEvent(int praiseState) {
        EventBus.getDefault().post(new QuestionPraiseEvent(praiseCount, mediaPosition, praiseState, questionId));
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse data) {
        // no op
    }

    /**
     * Picks the reaction by the failing logic's class name. Praise failures show a toast, and a
     * failed detail load stops the refresh and sets error type 1. Any other failure shows the
     * server message.
     */
    @Override
    public void handleError(boolean dataSourceFromWeb, String logicName, int errCode, String msg) {
        LoadingDialogUtils.dismiss();
        if (TextUtils.equals(QuestionAddPraiseLogic.class.getName(), logicName)) {
            ToastUtils2.show(getString(R.string.praise_failure));
        } else if (TextUtils.equals(QuestionDelPraiseLogic.class.getName(), logicName)) {
            ToastUtils2.show(getString(R.string.cancel_failure));
        } else if (TextUtils.equals(QueryQuestionDetailLogic.class.getName(), logicName)) {
            refreshLayout.finishRefresh();
            emptyLayout.setErrorType(1);
        } else {
            ToastUtils2.show(msg);
        }
    }

    /**
     * Stores the new intent so later getIntent calls return it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Leaving the foreground pauses playback through XYVideoManager.
     */
    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager.pauseNonAudio();
    }

    /**
     * Page duration and timed statistics are reported before super.onDestroy, and only if a
     * response ever arrived. Then the shared record player and both header players are released.
     */
    @Override
    public void onDestroy() {
        if (null != pageInfo) {
            PageInfoUtils.reportDuration(pageInfo, 1.0, enterTime);
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.pageInfoParams(pageInfo));
            AppStatisticUtils.getInstance().removeDisabledEvent(pageInfo.getContentId());
        }
        super.onDestroy();
        XYVideoManager.releaseRecordPlayer();
        if (answerPlayer != null) {
            answerPlayer.release();
        }

        if (questionPlayer != null) {
            questionPlayer.release();
        }

    }

    /**
     * Builds pageInfo once from the first response and the current mediaId; later calls return the
     * same object unchanged.
     */
    public final PageInfoBean ensurePageInfo(QueryQuestionDetailResponse data) {
        if (null == pageInfo) {
            pageInfo = new PageInfoBean();
            pageInfo.setMediaId(mediaId);
            pageInfo.setPubTime(data.getCreateTime());
            pageInfo.setContentId(data.getId());
            pageInfo.setContentType(42);
            pageInfo.setTitle(data.getMediaName());
            pageInfo.setParentId(AppConstants.tempValue);
        }
        return pageInfo;
    }
}
