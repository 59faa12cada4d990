/*
 * Shows one comment as a header with its replies loaded page by page below it. initData binds the
 * views and reads the comment bean and page info from the intent. It registers this activity as
 * the list, praise and comment listener on a CommentController, then requests the first page of
 * replies. The controller reports back through the callbacks here, which update the list, the
 * counters and the praise views. Deletions arrive later as a MediaCommentDeletedEvent on the main
 * thread. finish hands the updated bean back to the caller through saveResult.
 */
package com.dravator.basic.subscribe.activity;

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
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CommentAdapter;
import app.comment.CommentController;
import app.comment.CommentUserChecker;
import decoration.DividerDecoration;
import app.dialog2.CommonDialogFragment2;
import event.MediaCommentDeletedEvent;
import popup.ConfirmDialog2;
import app.session.UserManager;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui2.CommentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论详情
 */
@Route(path = "/subscribe/MCommentsDetailActivity")
public class MCommentsDetailActivity extends BaseActivity implements BaseItemAdapter.ItemViewClickListener,
        OnRefreshLoadMoreListener, CommentController.MListListener, CommentController.PraiseListener, CommentController.MCommentListener {

    public SmartRefreshLayout refreshLayout;
    public ImageView headView;
    public TextView userNameView;
    public ShrinkTextView commentContentView;
    public TextView praiseView;
    public LRecyclerView childList;
    public EmptyLayout emptyLayout;
    public CommentAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public ImageButton backButton;
    public TextView dateView;
    public RelativeLayout commentLayout;
    public TextView titleView;
    public TextView actionView;
    public ImageView moreView;
    /**
     * Created in initData and released in onDestroy; DeleteCommentListener reaches it through
     * getCommentPresenter.
     */
    public CommentController commentPresenter;
    /**
     * Reply count shown in the title. It is reset from the server total on each page and
     * incremented locally when a reply is added.
     */
    public int totalReplies;
    /**
     * Bean received in the intent and returned by saveResult. Its comment total is adjusted on
     * every add and delete so the caller gets the new count.
     */
    public CommentActionBean commentAction;
    public int themeColor;
    /**
     * Header comment taken from commentAction. It is set to null when a level-1 delete event
     * arrives, so saveResult then returns only the updated total.
     */
    public MNewsCommentResponse comment;
    public PageInfoBean pageInfo;
    public View actionTouchView;
    public View praiseTouchView;
    public View backTouchView;
    public View commentTouchView;
    public View moreTouchView;

    public static CommentController getCommentPresenter(MCommentsDetailActivity activity) {
        return activity.commentPresenter;
    }

    @Override
    public void addMCommentSuccess(String message) {
        ToastUtils2.show(message);
    }

    /**
     * This screen only submits replies, so this overload is left empty.
     */
    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse response) {
    }

    /**
     * Looks for the replied-to comment among the loaded replies to set the name shown on the new
     * reply. Then it raises the article total, the title count and the header's child count by one
     * each.
     */
    @Override
    public void addMChildCommentSuccess(String message, String parentCommentId, MNewsCommentResponse childComment) {
        int total = commentAction.getCommentTotal();
        for (int index = 0; index < adapter.getItemCount(); index++) {
            MNewsCommentResponse response = (MNewsCommentResponse) adapter.getList().get(index);
            if (TextUtils.equals(parentCommentId, response.getId())) {
                childComment.setBeCommentName(response.getUserName());
            }
        }
        // The pre-increment stores the raised value, e.g. 12 becomes 13.
        commentAction.setCommentTotal(++total);
        ToastUtils2.show(message);
        // The new reply is inserted locally at the top, without a refetch.
        adapter.insertItem(0, childComment);
        updateReplyCount(++totalReplies);
        comment.setChildNum(comment.getChildNum() + 1);
    }

    @Override
    public void addMCommentFailure(int code, String message) {
        ToastUtils2.show(message);
    }

    /**
     * The id picks the target. If it matches the header comment, the header is marked not praised
     * and its view redrawn. Otherwise every loaded reply with that id is updated and its row
     * refreshed.
     */
    @Override
    public void delPraiseSuccess(int praiseNum, int level, String id) {
        if (TextUtils.equals(id, comment.getId())) {
            comment.setIsPraise(0);
            comment.setPraiseNum(praiseNum);
            updatePraiseView(NumberFormatUtils.formatCount(comment.getPraiseNum()));
        } else {
            for (int index = 0; index < adapter.getList().size(); index++) {
                MNewsCommentResponse response = (MNewsCommentResponse) adapter.getList().get(index);
                if (TextUtils.equals(response.getId(), id)) {
                    response.setIsPraise(0);
                    response.setPraiseNum(praiseNum);
                    // Converts the inner adapter index to the wrapping adapter's position before
                    // notifying, with payload 2.
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, index), 2);
                }
            }
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, since either kind of request may have
     * failed.
     */
    @Override
    public void handleErrorMsg(int code, String message) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.show(message);
    }

    /**
     * On page 1 the list is replaced, on later pages it is appended. Load more stays on while
     * pageNum is below the page count: page 2 of 3 keeps it on, page 3 of 3 turns it off. pageNum
     * advances only here, after success, so a failed load-more asks for the same page again.
     */
    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String commentId) {
        totalReplies = response.getTotal();
        updateReplyCount(totalReplies);
        adapter.refreshList(pageNum == 1, response.getList());
        refreshLayout.setEnableLoadMore(pageNum < response.getPages());
        // The header's child count follows the server total, not the number of rows loaded.
        comment.setChildNum(response.getTotal());
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        pageNum++;
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {
    }

    /**
     * Besides stopping both indicators, it picks the empty layout type. Type 1 is used when
     * nothing is loaded; type 4 is used when rows remain, as after a failed load-more.
     */
    @Override
    public void handleRequestError(String message, int code) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.show(message);
        if (adapter.getList().isEmpty()) {
            emptyLayout.setErrorType(1);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    /**
     * bindViews must come first because every later step uses the bound fields. The controller is
     * created before the intent check, so getCommentPresenter and onDestroy find it even when the
     * method returns early. In that case no listeners are set and nothing is requested.
     */
    @Override
    public void initData() {
        bindViews(floatView);
        TextView commentView = findViewById(R.id.tv_comment);
        if (commentView != null) {
            commentView.setHint(AppFeatureConfig.getCommentHint(getApplicationContext()));
        }
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        backButton.setVisibility(View.VISIBLE);
        adapter = new CommentAdapter<>(activity);
        adapter.setCommentType(23);
        childList.setLayoutManager(new LinearLayoutManager(activity));
        childList.addItemDecoration(new DividerDecoration(activity));
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        childList.setAdapter(wrapperAdapter);
        // The list's own pull-refresh and load-more are turned off; paging is driven by
        // refreshLayout.
        childList.setLoadMoreEnabled(false);
        childList.setPullRefreshEnabled(false);
        adapter.setItemViewClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        emptyLayout.setErrorType(2);
        commentPresenter = new CommentController(activity);
        if (getIntent() == null) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
            return;
        }
        commentAction = getIntent().getParcelableExtra("comment_article");
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");
        comment = commentAction.getMNewsCommentResponse();
        emptyLayout.setOnLayoutClickListener(this::onEmptyRetry);
        commentPresenter.setMListListener(this);
        commentPresenter.setPraiseListener(this);
        commentPresenter.setMCommentListener(this);
        // An isComment of 0 hides the reply bar and the reply count; any other value shows them.
        // Reply dialogs open only when it equals 1.
        commentLayout.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        actionView.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        adapter.setDetailMode(commentAction.getIsComment());
        // initView reads comment, so it must run after comment is taken from the bean.
        initView();
        requestChildComments();
    }

    /**
     * Resetting to page 1 makes handleMChildComments replace the list rather than append to it.
     */
    @Override
    public void onRefresh(RefreshLayout refresh) {
        pageNum = 1;
        requestChildComments();
    }

    /**
     * Uses the pageNum already advanced by the last successful page.
     */
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        requestChildComments();
    }

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentPresenter != null) {
            commentPresenter.release();
        }
    }

    /**
     * A level-1 event is treated as deletion of the header comment: it leaves with the total
     * reduced and the header cleared. Any other level counts as one reply deleted and reloads the
     * list, but only if replies are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(MediaCommentDeletedEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getCommentId())) {
            return;
        }
        // An empty list makes a reply event be ignored; the header comment event is still handled.
        if (event.getLevel() != 1 && (adapter.getList() == null || adapter.getList().isEmpty())) {
            return;
        }
        if (event.getLevel() == 1) {
            // The header and all its replies leave the total, e.g. a total of 20 with 5 replies
            // becomes 14.
            int total = commentAction.getCommentTotal() - 1;
            total -= comment.getChildNum();
            commentAction.setCommentTotal(total);
            // Must be cleared before finish, since finish calls saveResult, which skips a null
            // comment.
            comment = null;
            finish();
        } else {
            commentAction.setCommentTotal(commentAction.getCommentTotal() - 1);
            // The list is reloaded from page 1 after 500 ms rather than the row being removed
            // locally.
            refreshLayout.postDelayed(this::reloadComments, 500);
        }
    }

    /**
     * Writes the count followed by the localized suffix string, e.g. 3 is written as "3" plus that
     * suffix.
     */
    public final void updateReplyCount(int totalReplies) {
        titleView.setText(String.format("%d%s", totalReplies, getString(R.string.string_reply_count)));

    }

    @Override
    public void finish() {
        // setResult must be called before super.finish for the caller to receive it. The back
        // button and the level-1 delete path both come through here.
        saveResult();
        super.finish();
    }

    /**
     * position indexes the inner adapter's list. Praise sends true when the reply is not yet
     * praised. Reply uses the header's id as the first-comment id, and more opens the delete path
     * for that reply.
     */
    @Override
    public void itemViewClick(BaseItemAdapter adapter, View view, int position) {
        MNewsCommentResponse response = (MNewsCommentResponse) this.adapter.getList().get(position);
        if (R.id.tv_comment_praise == view.getId()) {
            doPraise(response.getIsPraise() == 0, response.getId(), response.getLevel());
        } else if (R.id.iv_comment_action == view.getId()) {
            if (commentAction.getIsComment() == 1) {
                showReplyDialog(response.getUserName(), response.getId(), comment.getId());
            }
        } else if (R.id.iv_more == view.getId()) {
            showMoreMenu(response);
        }
    }

    /**
     * The dialog shows the comment text; its action leads to a second confirmation in
     * confirmDelete.
     */
    private void showMoreMenu(MNewsCommentResponse response) {
        new ConfirmDialog2(response.getContent(), () -> confirmDelete(response)).show(getSupportFragmentManager());
    }

    /**
     * Nothing is deleted here; DeleteCommentListener sends the request only when the user
     * confirms.
     */
    public final void confirmDelete(MNewsCommentResponse response) {
        CommonDialogFragment2 dialog = new CommonDialogFragment2.Builder(this)
                .setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(25), SizeUtils.dp2px(15), SizeUtils.dp2px(25))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new DeleteCommentListener(MCommentsDetailActivity.this, response))
                .build();
        dialog.showDialog();
    }

    /**
     * Without a bean there is nothing to return. If the header still exists, its nested list is
     * replaced by at most the first two loaded replies. Each keeps the hasExpand flag of the
     * same-id entry in the old list. For example, loaded A, B, C with B expanded in the old list
     * gives [A, B], with B expanded. The bean is returned under "comment_article" with result code
     * 10002.
     */
    private void saveResult() {
        if (null == commentAction) {
            return;
        }
        if (comment != null) {
            // only the first two replies are handed back, keeping their expand state
            List<MNewsCommentResponse> list = new ArrayList<>();
            // Walks the whole list, but only indexes 0 and 1 are copied.
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (i < 2) {
                    MNewsCommentResponse item = (MNewsCommentResponse) adapter.getList().get(i);
                    for (int j = 0; j < comment.getList().size(); j++) {
                        MNewsCommentResponse body = comment.getList().get(j);
                        if (TextUtils.equals(item.getId(), body.getId())) {
                            item.setHasExpand(body.isHasExpand());
                        }
                    }
                    list.add(item);
                }
            }
            comment.setList(list);
            commentAction.setMNewsCommentResponse(comment);
        }
        Intent data = new Intent();
        data.putExtra("comment_article", commentAction);
        setResult(10002, data);
    }

    /**
     * Fills the header from comment. moreView is only made visible for the current user's own
     * comment and is never hidden here.
     */
    private void initView() {
        ImageLoader2.loadImageWithSize(3, headView.getContext(), headView, comment.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        userNameView.setText(comment.getUserName());
        userNameView.setTextColor(themeColor);
        dateView.setText(DateUtils2.formatRelativeTimeDefault(comment.getCreateTime(), false));
        updatePraiseView(NumberFormatUtils.formatCount(comment.getPraiseNum()));
        actionView.setText(String.valueOf(comment.getChildNum()));
        commentContentView.setText(comment.getContent());
        // Posted so it runs after layout, when the view's width is known.
        commentContentView.post(this::applyShrinkText);
        if (CommentUserChecker.isCurrentUser(comment.getUserId())) {
            moreView.setVisibility(View.VISIBLE);
        }
    }

    public final void applyShrinkText() {
        commentContentView.setLayoutWidth(commentContentView.getWidth());
        commentContentView.setCloseText(comment.getContent());
    }

    /**
     * Shows the given text. Colour and icon follow the header comment's isPraise: 0 gives
     * black_comment with the plain icon, any other value gives the theme colour with the selected
     * icon.
     */
    private void updatePraiseView(String per) {
        praiseView.setText(per);
        Drawable drawable;
        if (comment.getIsPraise() == 0) {
            praiseView.setTextColor(ContextCompat.getColor(activity, R.color.black_comment));
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_xs);
        } else {
            praiseView.setTextColor(themeColor);
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_selected_xs);
        }
        praiseView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The touch fields point at views already held by the display fields. Each click forwards to
     * handleViewClick, which dispatches by view id.
     */
    private void bindViews(View root) {
        refreshLayout = root.findViewById(R.id.smart_refresh);
        headView = root.findViewById(R.id.iv_head);
        userNameView = root.findViewById(R.id.tv_user_name);
        commentContentView = root.findViewById(R.id.tv_comment_content);
        praiseView = root.findViewById(R.id.tv_comment_praise);
        childList = root.findViewById(R.id.rlv_child);
        emptyLayout = root.findViewById(R.id.empty_view);
        backButton = root.findViewById(R.id.left_btn);
        dateView = root.findViewById(R.id.tv_comment_date);
        commentLayout = root.findViewById(R.id.rl_comment);
        titleView = root.findViewById(R.id.title_tv);
        actionView = root.findViewById(R.id.tv_comment_action);
        moreView = root.findViewById(R.id.iv_more);

        actionTouchView = root.findViewById(R.id.tv_comment_action);
        praiseTouchView = root.findViewById(R.id.tv_comment_praise);
        backTouchView = root.findViewById(R.id.left_btn);
        commentTouchView = root.findViewById(R.id.tv_comment);
        moreTouchView = root.findViewById(R.id.iv_more);
        actionTouchView.setOnClickListener(this::onActionClick);
        praiseTouchView.setOnClickListener(this::onPraiseClick);
        backTouchView.setOnClickListener(this::onBackClick);
        commentTouchView.setOnClickListener(this::onCommentClick);
        moreTouchView.setOnClickListener(this::onMoreClick);
    }

    private void onActionClick(View view) {
        handleViewClick(view);
    }

    private void onPraiseClick(View view) {
        handleViewClick(view);
    }

    private void onBackClick(View view) {
        handleViewClick(view);
    }

    private void onCommentClick(View view) {
        handleViewClick(view);
    }

    private void onMoreClick(View view) {
        handleViewClick(view);
    }

    /**
     * Target for postDelayed in handleDelComment; it restarts paging at page 1.
     */
    private void reloadComments() {
        onRefresh(refreshLayout);
    }

    /**
     * Retry from the empty layout starts again at page 1.
     */
    private void onEmptyRetry(View view) {
        pageNum = 1;
        requestChildComments();
    }

    /**
     * Requests the current pageNum of replies under the header comment's id, using the inherited
     * pageSize.
     */
    private void requestChildComments() {
        MQueryChildCommentsParams params = new MQueryChildCommentsParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setId(comment.getId());
        commentPresenter.loadMChildComments(params);
    }

    /**
     * Tapping the reply count or the input bar replies to the header itself, so the reply id and
     * the first-comment id are both the header's id. isPraised is true when the header is not yet
     * praised, which asks doPraise to praise it.
     */
    private void handleViewClick(View view) {
        int viewId = view.getId();
        if (R.id.tv_comment_action == viewId || R.id.tv_comment == viewId) {
            if (commentAction.getIsComment() == 1) {
                showReplyDialog(comment.getUserName(), comment.getId(), comment.getId());
            }
        } else if (R.id.tv_comment_praise == viewId) {
            boolean isPraised = comment.getIsPraise() == 0;
            doPraise(isPraised, comment.getId(), comment.getLevel());
        } else if (R.id.left_btn == viewId) {
            finish();
        } else if (R.id.iv_more == viewId) {
            showMoreMenu(comment);
        }
    }

    /**
     * The lambda's comment parameter shadows the field and carries the typed text. The ids are
     * captured when the dialog opens.
     */
    private void showReplyDialog(String userName, String commentId, String firstCommentId) {
        CommentDialog dialog = new CommentDialog(context, userName);
        dialog.setOnSubmitListener((rootView, comment) -> sendReply(commentId, firstCommentId, rootView, comment));
        dialog.show();
    }

    public final void sendReply(String parentId, String firstId, View rootView, String comment) {
        sendChildComment(parentId, comment, firstId);
    }

    /**
     * Checks in order: logged in (else the login page opens), full profile (else the bind-phone
     * route opens), non-empty text (else a toast is shown). Only then is the reply submitted. The
     * page click is reported only when pageInfo is set, but the statistics event, with the comment
     * text added, is tracked in either case.
     */
    private void sendChildComment(String parentId, String content, String firstCommentId) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));
                    return;
                }
                MAddChildCommentParams params = new MAddChildCommentParams();
                params.setContent(content);
                params.setContentId(commentAction.getId());
                params.setReplyId(parentId);
                params.setFirstCommentId(firstCommentId);
                commentPresenter.submitMChildComment(params);
                if (pageInfo != null) {
                    PageInfoUtils.reportPageClick(pageInfo);
                }
                HashMap<String, String> params1 = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
                params1.put("comment_content", content);
                AppStatisticUtils.getInstance().trackInContext(this, params1);
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLoginPage(activity);
        }
    }

    /**
     * true asks the controller to praise and false to remove a praise. The views change only when
     * a success callback arrives.
     */
    public void doPraise(boolean isPraised, String id, int level) {
        MCommentPraiseParams params = new MCommentPraiseParams();
        params.setId(id);
        params.setLevel(level);
        commentPresenter.setMCommentPraised(isPraised, params);
    }

    /**
     * Mirrors delPraiseSuccess but marks the header or the matching replies as praised, with the
     * server's new count.
     */
    @Override
    public void praiseSuccess(int num, int level, String id) {
        if (TextUtils.equals(id, comment.getId())) {
            comment.setIsPraise(1);
            comment.setPraiseNum(num);
            updatePraiseView(NumberFormatUtils.formatCount(comment.getPraiseNum()));
        } else {
            for (int index = 0; index < adapter.getList().size(); index++) {
                MNewsCommentResponse response = (MNewsCommentResponse) adapter.getList().get(index);
                if (TextUtils.equals(response.getId(), id)) {
                    response.setIsPraise(1);
                    response.setPraiseNum(num);
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, index), 2);
                }
            }
        }
    }

}
