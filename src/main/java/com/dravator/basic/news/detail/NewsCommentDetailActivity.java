/*
 * Shows one comment with its replies in a paged list, and lets the user reply, praise, delete and
 * go back. initData binds the views, reads the CommentActionBean and its CommentBean from the
 * intent extra "comment_article", then asks CommentController for page 1 of replies. Results and
 * errors come back through the listener methods this class implements. pageNum is the shared
 * paging cursor: refresh and retry reset it to 1, and only a successful reply page advances it.
 * Praise and delete outcomes also arrive as EventBus events handled on the main thread, and on
 * finish saveResult packs the updated bean into the activity result.
 */
package com.dravator.basic.news.detail;

import com.dravator.basic.news.detail.commentdetail.DeleteCommentListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.comment.CommentController;
import app.comment.CommentUserChecker;
import app.dialog2.CommonDialogFragment2;
import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CommentAdapter;
import app.session.UserManager;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui2.CommentDialog;

import view.CommentView;
import popup.ConfirmDialog2;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import event.NormalCommentDeletedEvent;
import event.PraiseEvent;
import summary.NewsSummary;
import stats.AdStatsManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单条评论详情及其回复列表
 */
@Route(path = "/news/NewsCommentDetailActivity")
public class NewsCommentDetailActivity extends BaseActivity implements
        CommentController.NormalListListener, BaseItemAdapter.ItemViewClickListener,
        CommentController.PraiseListener, CommentController.AddCommentListener,
        CommentView {
    /**
     * View references set by bindViews at the start of initData; every other method reads them, so
     * they are null before that call.
     */
    public SmartRefreshLayout refreshLayout;
    public ImageView headImage;
    public TextView userNameText;
    public ShrinkTextView commentContentView;
    public TextView praiseText;
    public LRecyclerView childList;
    public EmptyLayout emptyLayout;
    public ImageButton backButton;

    public TextView dateText;
    public RelativeLayout commentLayout;
    public TextView titleText;
    public TextView replyCountText;
    public TextView ipText;
    public ImageView moreButton;

    /**
     * adapter holds the reply beans, and wrapperAdapter wraps it and is the adapter attached to
     * the list, so row notifications that use positions go through wrapperAdapter.
     */
    public CommentAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public int themeColor;

    /**
     * actionBean carries the article id and its comment total and is returned as the result;
     * comment is the top comment shown in the header, and it is set to null after deletion so
     * saveResult skips writing it back.
     */
    public CommentActionBean actionBean;
    public CommentBean comment;
    public CommentController presenter;
    public PageInfoBean pageInfo;
    /**
     * Click targets looked up by id in bindViews; actionTarget and praiseTarget resolve to the
     * same views as replyCountText and praiseText.
     */
    public View actionTarget;
    public View praiseTarget;
    public View backTarget;
    public View replyTarget;
    public View moreTarget;

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * This screen only loads replies, so the top-level list callback has nothing to do.
     */
    @Override
    public void handleNormalComments(CommentListResult result) {

    }


    /**
     * Updates the header count, the list and the paging state from one reply page, then picks the
     * empty-layout state from the adapter's row count; that last step also runs when result is
     * null.
     */
    @Override
    public void handleNormalChildComments(CommentListResult result) {
        if (result != null) {
            // The server total overwrites the bean's child count, so saveResult and the delete
            // arithmetic see the latest number. Zero replies clears the count text instead of
            // showing 0.
            comment.setChildNum(result.getTotal());
            int commentNum = result.getTotal();
            titleText.setText(String.format("%d%s", commentNum, getString(R.string.string_reply_count)));
            replyCountText.setText(commentNum == 0 ? "" : String.valueOf(commentNum));
            // Page 1 replaces the list and later pages append. Load-more stays enabled while pages
            // remain: with 3 pages, after page 2 arrives 2 < 3 keeps it on, and after page 3 it is
            // turned off.
            adapter.refreshList(pageNum == 1, result.getList());
            refreshLayout.setEnableLoadMore(pageNum < result.getPages());
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            // pageNum only advances here, after a page succeeds, so a failed load-more asks for
            // the same page again.
            pageNum++;
        }
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    /**
     * Only stops both refresh indicators and shows the message; the list and the empty layout are
     * left as they are.
     */
    @Override
    public void handleErrorMsg(int code, String msg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.showToast(msg);
    }

    @Override
    public void handleRequestError(String msg, int code) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.showToast(msg);
        // With no rows the empty layout switches to type 1, otherwise to type 4, the same type set
        // after a successful load that has rows.
        if (adapter.getList().isEmpty()) {
            emptyLayout.setErrorType(1);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    /**
     * Order matters: views are bound first because every later step uses them, and the adapter
     * must exist before the list and the item click listener are wired to it.
     */
    @Override
    public void initData() {
        bindViews(floatView);
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        backButton.setVisibility(View.VISIBLE);
        adapter = new CommentAdapter(activity);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        adapter.setCommentType(13);
        childList.setLayoutManager(new LinearLayoutManager(activity));
        childList.addItemDecoration(new DividerDecoration(activity));
        childList.setAdapter(wrapperAdapter);
        // The list's own pull-refresh and load-more are off; paging is driven by the surrounding
        // SmartRefreshLayout, whose refresh and load-more callbacks are this activity.
        childList.setLoadMoreEnabled(false);
        childList.setPullRefreshEnabled(false);
        adapter.setItemViewClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        emptyLayout.setErrorType(2);

        presenter = new CommentController(activity);
        // Without an intent there is nothing to show, so the no-comment message appears and no
        // request is sent.
        if (getIntent() == null) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
            return;
        }
        // The intent must carry the action bean under "comment_article"; its isComment flag sets
        // detail mode, decides whether the comment bar and reply count are shown, and decides
        // whether reply taps open the dialog.
        actionBean = getIntent().getParcelableExtra("comment_article");
        adapter.setDetailMode(actionBean.getIsComment());
        comment = actionBean.getCommentBean();
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");

        // Tapping the empty layout retries from the first page.
        emptyLayout.setOnLayoutClickListener(v -> {
            pageNum = 1;
            requestChildComments();
        });
        presenter.setNormalListListener(this);
        presenter.setPraiseListener(this);
        presenter.setAddCommentListener(this);
        commentLayout.setVisibility(actionBean.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        int commentNum = comment.getChildNum();
        replyCountText.setText(commentNum == 0 ? "" : String.valueOf(commentNum));
        replyCountText.setVisibility(actionBean.getIsComment() == 0 ? View.GONE : View.VISIBLE);

        initView();
        requestChildComments();
    }

    /**
     * Builds a request for one page of replies to the top comment: id is the article id and
     * replyId the top comment's id, with the current pageNum.
     */
    private void requestChildComments() {
        GetChildCommentListParams params = new GetChildCommentListParams();
        params.setId(actionBean.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setReplyId(comment.getId());
        presenter.loadNormalChildComments(params);
    }


    /**
     * Fills the header from the top comment. The text prefers txt and falls back to content when
     * txt is empty.
     */
    private void initView() {
        Context mContext = this.headImage.getContext();
        ImageLoader2.loadImageWithSize(3, mContext, this.headImage, comment.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        userNameText.setText(comment.getUsername());
        userNameText.setTextColor(themeColor);
        dateText.setText(DateUtils2.formatRelativeTimeDefault(comment.getCreateTime(), false));


        updatePraiseView(NumberFormatUtils.formatCount(comment.getPraiseNum()));
        String content = TextUtils.isEmpty(comment.getTxt()) ? comment.getContent() : comment.getTxt();
        commentContentView.setText(content);
        // Collapsing is posted so it runs after layout, when getWidth returns the laid-out width
        // rather than 0.
        commentContentView.post(() -> collapseContent(content));
        if (TextUtils.isEmpty(comment.getProvince())) {
            ipText.setVisibility(View.GONE);
        } else {
            ipText.setVisibility(View.VISIBLE);
            ipText.setText(getString(R.string.from_format, comment.getProvince()));
        }
        // The more button is only made visible for the current user's own comment; it is never
        // hidden here, so otherwise the layout's default applies.
        if (CommentUserChecker.isCurrentUser(comment.getUserId())) {
            moreButton.setVisibility(View.VISIBLE);
        }

        // The hint is set only when the layout includes a tv_comment view.
        TextView editText = findViewById(R.id.tv_comment);
        if (editText != null)
            editText.setHint(AppFeatureConfig.getCommentHint(getApplicationContext()));
    }

    /**
     * Looks every view up under the given root and routes all header clicks to onCommentClick,
     * which dispatches on the view id.
     */
    private void bindViews(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        headImage = (ImageView) view.findViewById(R.id.iv_head);
        userNameText = (TextView) view.findViewById(R.id.tv_user_name);
        commentContentView = (ShrinkTextView) view.findViewById(R.id.tv_comment_content);
        praiseText = (TextView) view.findViewById(R.id.tv_comment_praise);
        childList = (LRecyclerView) view.findViewById(R.id.rlv_child);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
        backButton = (ImageButton) view.findViewById(R.id.left_btn);
        dateText = (TextView) view.findViewById(R.id.tv_comment_date);
        commentLayout = (RelativeLayout) view.findViewById(R.id.rl_comment);
        titleText = (TextView) view.findViewById(R.id.title_tv);
        replyCountText = (TextView) view.findViewById(R.id.tv_comment_action);
        ipText = (TextView) view.findViewById(R.id.tv_comment_ip);
        moreButton = (ImageView) view.findViewById(R.id.iv_more);
        actionTarget = view.findViewById(R.id.tv_comment_action);
        praiseTarget = view.findViewById(R.id.tv_comment_praise);
        backTarget = view.findViewById(R.id.left_btn);
        replyTarget = view.findViewById(R.id.tv_comment);
        moreTarget = view.findViewById(R.id.iv_more);
        actionTarget.setOnClickListener(v -> onCommentClick(v));
        praiseTarget.setOnClickListener(v -> {
            onCommentClick(v);
        });
        backTarget.setOnClickListener(v -> onCommentClick(v));
        replyTarget.setOnClickListener(v -> onCommentClick(v));
        moreTarget.setOnClickListener(v -> onCommentClick(v));
    }

    /**
     * Reply taps (the count or the input bar) open the dialog only when isComment is 1. Praise
     * toggles: isPraise 0 sends a praise, and any other value removes it. The more menu opens with
     * topComment true.
     */
    private void onCommentClick(View v) {
        int id = v.getId();
        if (R.id.tv_comment_action == id || R.id.tv_comment == id) {
            if (actionBean.getIsComment() == 1) {
                showReplyDialog(comment.getUsername(), comment.getId());
            }
        } else if (R.id.tv_comment_praise == id) {
            doPraise(comment.getIsPraise() == 0, comment);
        } else if (R.id.left_btn == id) {
            finish();
        } else if (R.id.iv_more == id) {
            showCommentMenu(comment, true);
        }
    }

    /**
     * The dialog's submit passes the typed text to sendComment with commentId as the reply target;
     * the same path serves replies to the top comment and to rows.
     */
    private void showReplyDialog(String replyUserName, String commentId) {
        CommentDialog dialog = new CommentDialog(context, replyUserName);
        dialog.setOnSubmitListener((view, msg) -> {
            sendComment(commentId, msg);
        });
        dialog.show();
    }

    /**
     * A reply is sent only for a logged-in user with a full profile; otherwise the bind-phone
     * route or the login page opens instead. Empty text shows a prompt and sends nothing.
     */
    private void sendComment(String parentId, String txt) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(txt)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt));
                } else {
                    AddCommentParams params = new AddCommentParams();
                    params.setContentId(actionBean.getId());
                    // firstCommentId is always this screen's top comment, while replyId is the
                    // comment actually replied to, which can be a row.
                    params.setFirstCommentId(comment.getId());
                    params.setTxt(txt);
                    params.setReplyId(parentId);
                    presenter.submitNormalComment(params);

                    // 评论 埋点
                    if (pageInfo != null) {
                        NewsSummary newsSummary = new NewsSummary();
                        newsSummary.setId(pageInfo.getContentId());
                        newsSummary.setTitle(pageInfo.getTitle());
                        newsSummary.setUrl(pageInfo.getUrl());
                        newsSummary.setPublishTime(pageInfo.getPubTime());
                        newsSummary.setChannelId(pageInfo.getChannelId());
                        newsSummary.setCoverImg(pageInfo.getCover());
                        AdStatsManager.getInstance().onComment(newsSummary);

                        PageInfoUtils.reportPageClick(pageInfo);
                    }

                    HashMap<String, String> pageInfoParams = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
                    pageInfoParams.put("comment_content", txt);
                    AppStatisticUtils.getInstance().trackInContext(this, pageInfoParams);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLoginPage(activity);
        }
    }

    /**
     * Load-more keeps pageNum, which already points at the next page; refresh restarts from page
     * 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestChildComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        requestChildComments();
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        ToastUtils2.showToast(msg);
    }

    /**
     * Raises the article's comment total by one and puts the new reply at the top of the list. If
     * the replied-to comment is a row, its user name is copied onto the new bean as the reply
     * name; a reply to the top comment matches no row and keeps the name as returned.
     */
    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, String parentId) {
        int n = actionBean.getCommentTotal() + 1;
        actionBean.setCommentTotal(n);
        ToastUtils2.showToast(msg);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CommentBean normalCommentBean = (CommentBean) adapter.getList().get(i);
            if (TextUtils.equals(parentId, normalCommentBean.getId())) {
                commentBean.setReplyUsername(normalCommentBean.getUsername());
            }
        }
        adapter.insertItem(0, commentBean);
        adapter.notifyDataSetChanged();
        // The list now has at least one row, so the empty layout takes the type used for a
        // non-empty list.
        emptyLayout.setErrorType(4);
    }

    /**
     * Handles taps inside reply rows, where position indexes the adapter's list. Row replies use
     * the iv_comment_action id, unlike the header's tv_comment_action, and row menus open with
     * topComment false.
     */
    @Override
    public void itemViewClick(BaseItemAdapter baseItemAdapter, View v, int position) {
        CommentBean item = (CommentBean) adapter.getList().get(position);
        if (R.id.tv_comment_praise == v.getId()) {
            doPraise(item.getIsPraise() == 0, item);
        } else if (R.id.iv_comment_action == v.getId()) {
            if (actionBean.getIsComment() == 1) {
                showReplyDialog(item.getUsername(), item.getId());
            }
        } else if (R.id.iv_more == v.getId()) {
            showCommentMenu(item, false);
        }
    }

    /**
     * isPraise true asks the controller to add a praise and false to remove it; the outcome comes
     * back through praiseSuccess or delPraiseSuccess.
     */
    public void doPraise(boolean isPraise, CommentBean commentBean) {
        NormalCommentPraiseParams praiseParams = new NormalCommentPraiseParams();
        praiseParams.setCommentId(commentBean.getId());
        praiseParams.setCommentUserId(commentBean.getUserId());
        presenter.setNormalCommentPraised(isPraise, praiseParams);
    }

    /**
     * Matches commentId against the top comment first, then against each row. The flag is set
     * before updatePraiseView because that method picks its color and icon from
     * comment.getIsPraise().
     */
    @Override
    public void praiseSuccess(int praiseNum, int action, String commentId) {
        if (TextUtils.equals(commentId, comment.getId())) {
            comment.setIsPraise(1);
            comment.setPraiseNum(praiseNum);
            comment.setIsPraise(1);
            updatePraiseView(NumberFormatUtils.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getList().size(); i++) {
                CommentBean commentBean = (CommentBean) adapter.getList().get(i);
                if (TextUtils.equals(commentBean.getId(), commentId)) {
                    commentBean.setIsPraise(1);
                    commentBean.setPraiseNum(praiseNum);
                    // The change is notified on the wrapper, the adapter attached to the list, at
                    // the position it gives for row i, with payload 1.
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
                }
            }
        }
    }

    /**
     * Mirror of praiseSuccess: clears the praise flag and stores the new count on whichever bean
     * has the id.
     */
    @Override
    public void delPraiseSuccess(int praiseNum, int action, String commentId) {
        if (TextUtils.equals(commentId, comment.getId())) {
            comment.setIsPraise(0);
            comment.setPraiseNum(praiseNum);
            updatePraiseView(NumberFormatUtils.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getList().size(); i++) {
                CommentBean commentBean = (CommentBean) adapter.getList().get(i);
                if (TextUtils.equals(commentBean.getId(), commentId)) {
                    commentBean.setIsPraise(0);
                    commentBean.setPraiseNum(praiseNum);
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
                }
            }
        }
    }

    /**
     * The result must be set before super.finish(), so every exit through finish reports the
     * updated bean.
     */
    @Override
    public void finish() {
        saveResult();
        super.finish();
    }

    /**
     * Gives the text view its laid-out width so it can compute the collapsed text; it is called
     * from a runnable posted in initView.
     */
    public final void collapseContent(String content) {
        commentContentView.setLayoutWidth(commentContentView.getWidth());
        commentContentView.setCloseText(content);
    }

    /**
     * Shows the count and picks the style from the top comment's flag: 0 gives the black color and
     * plain icon, and any other value gives the theme color and the selected icon. It always reads
     * the header bean, so it serves only the header.
     */
    public final void updatePraiseView(String formatCount) {
        praiseText.setText(formatCount);
        Drawable drawableLeft;
        if (comment.getIsPraise() == 0) {
            praiseText.setTextColor(ContextCompat.getColor(activity, R.color.black_comment));
            drawableLeft = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_xs);
        } else {
            praiseText.setTextColor(themeColor);
            drawableLeft = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_selected_xs);
        }
        praiseText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    }


    /**
     * Passes the comment text to ConfirmDialog2 with a callback that opens the delete
     * confirmation; topComment is carried through to the delete request.
     */
    public final void showCommentMenu(CommentBean comment, boolean topComment) {
        final String msg = TextUtils.isEmpty(comment.getTxt()) ? comment.getContent() : comment.getTxt();
        new ConfirmDialog2(msg, () -> showDeleteDialog(comment, topComment))
                .show(getSupportFragmentManager());
    }

    /**
     * Confirming goes to DeleteCommentListener, which asks this activity's controller to delete
     * bean.
     */
    public final void showDeleteDialog(CommentBean bean, boolean topComment) {
        new CommonDialogFragment2.Builder(this)
                .setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new DeleteCommentListener(this, bean, topComment))
                .build().showDialog();
    }


    /**
     * Runs on the main thread for delete events. If the event reports a deletion, the top comment
     * and its replies leave the article's total: 20 comments with 4 replies gives 20 - 1 - 4 = 15.
     * comment is then cleared so saveResult returns only the new total, and the screen closes.
     * Otherwise the replies reload from page 1 after 500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(NormalCommentDeletedEvent event) {
        if (event == null) {
            return;
        }
        // Skipped while the adapter has no list.
        if (adapter.getList() != null) {
            event.process();
            if (event.isDeleted()) {
                int n = actionBean.getCommentTotal() - 1 - comment.getChildNum();
                actionBean.setCommentTotal(n);
                comment = null;
                finish();
            } else {
                refreshLayout.postDelayed(this::reloadChildComments, 500);
            }
        }
    }

    public final void reloadChildComments() {
        pageNum = 1;
        requestChildComments();
    }

    /**
     * Packs actionBean into the result. While the top comment still exists, its reply list is cut
     * to the adapter's first two rows (5 loaded replies give 2). Each kept row takes its hasExpand
     * flag from the bean with the same id in the comment's earlier list.
     */
    public final void saveResult() {
        if (actionBean == null) {
            return;
        }
        if (comment != null) {
            // 只保存前两条回复
            List<CommentBean> list = new ArrayList<>();
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (i < 2) {
                    CommentBean bean1 = (CommentBean) adapter.getList().get(i);
                    // 保留原有的展开状态
                    for (int j = 0; j < (comment.getList()).size(); j++) {
                        CommentBean commentBean = comment.getList().get(j);
                        if (TextUtils.equals((bean1).getId(), commentBean.getId())) {
                            bean1.setHasExpand(commentBean.isHasExpand());
                        }
                    }
                    list.add(bean1);
                }
            }
            comment.setList(list);
            actionBean.setCommentBean(comment);
        }
        // After a delete comment is null, so only actionBean with its adjusted total is returned.
        Intent intent = new Intent();
        intent.putExtra("comment_article", actionBean);
        setResult(10002, intent);
    }

    /**
     * Praise changes posted as events reuse the callback handlers with action 0, so the header or
     * the matching row updates the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(PraiseEvent praiseEvent) {
        if (praiseEvent.isPraise()) {
            praiseSuccess(praiseEvent.getPraiseNum(), 0, praiseEvent.getCommentId());
        } else {
            delPraiseSuccess(praiseEvent.getPraiseNum(), 0, praiseEvent.getCommentId());
        }
    }

    /**
     * Static accessor through which DeleteCommentListener, in another package, reaches the
     * controller.
     */
    public static CommentController presenterOf(NewsCommentDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * This overload only shows the message; the list update happens in the overload that takes a
     * parent id.
     */
    @Override
    public void addCommentSuccess(String txt, CommentBean commentBean, AddCommentParams addCommentParams) {
        ToastUtils2.showToast(txt);
    }

    /**
     * The controller is released after the base teardown; the null check covers an activity
     * destroyed before initData created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}
