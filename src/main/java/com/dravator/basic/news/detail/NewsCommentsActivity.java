/*
 * Shows the first-level comments of one article and lets the user post, reply, praise and delete
 * them. initData binds the views, reads the "comment_article" and "comment_pageinfo" extras and
 * registers this activity as the CommentController's list, praise and add-comment listener, then
 * requests the first page. The controller's callbacks update the adapter, the refresh layout and
 * the empty layout, and pageNum is shared across them: onRefresh resets it to 1 and
 * handleNormalComments advances it after each non-empty page. EventBus events for deletions and
 * praise keep the list in step with other screens. finish hands the possibly changed comment total
 * back to the caller.
 */
package com.dravator.basic.news.detail;

import com.dravator.basic.news.detail.comments.DeleteCommentListener;
import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CommentAdapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.comment.CommentController;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.RepeatCommentFooter;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.dialog2.CommonDialogFragment2;

import event.NormalCommentDeletedEvent;
import event.PraiseEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import popup.ConfirmDialog2;

import org.greenrobot.eventbus.ThreadMode;

import app.ui2.CommentDialog;
import app.ui2.CommentListDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserManager;

import stats.AdStatsManager;

import summary.NewsSummary;

import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

@Route(path = "/news/NewsCommentsActivity")
public class NewsCommentsActivity extends BaseActivity implements
        BaseItemAdapter.ItemViewClickListener, OnRefreshLoadMoreListener, CommentController.NormalListListener,
        CommentController.PraiseListener, CommentController.AddCommentListener {

    /**
     * View references are filled by bindViews from floatView; they are null until initData runs.
     */
    public RelativeLayout commentTitleLayout;
    public RelativeLayout commentLayout;
    public View commentView;
    public SmartRefreshLayout refreshLayout;
    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public TextView titleView;
    public ImageButton leftButton;
    public CommentController presenter;
    public CommentAdapter commentAdapter;
    public PageInfoBean pageInfo;
    /**
     * Comments removed from loaded pages because their text repeated an earlier one; the repeat
     * footer shows them in a CommentListDialog.
     */
    public final List<CommentBean> comments = new ArrayList<>();
    /**
     * Texts already seen since the last first-page load, used to spot repeats; cleared whenever
     * page 1 arrives.
     */
    public final Set<String> commentContents = new ArraySet<>();
    /**
     * Article state taken from the intent; its comment total is adjusted locally on add and delete
     * and returned in finish. It stays null if the extra is missing, and the methods that read it
     * assume it is set.
     */
    public CommentActionBean commentAction;
    public LRecyclerViewAdapter wrapperAdapter;

    /**
     * Static accessor that DeleteCommentListener uses to reach the controller when a delete is
     * confirmed.
     */
    public static CommentController getPresenter(NewsCommentsActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    private void bindViews(View floatView) {
        commentView = floatView.findViewById(R.id.tv_comment);
        refreshLayout = floatView.findViewById(R.id.smart_refresh);
        recyclerView = floatView.findViewById(R.id.rlv_child);
        commentTitleLayout = floatView.findViewById(R.id.rl_comment_title);
        commentLayout = floatView.findViewById(R.id.rl_comment);
        emptyLayout = floatView.findViewById(R.id.empty_view);
        titleView = floatView.findViewById(R.id.title_tv);
        leftButton = floatView.findViewById(R.id.left_btn);
        leftButton.setOnClickListener(this::onViewClick);
        commentView.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_comment == id) {
            // Empty nickname, reply id and first comment id make the new text a top-level comment
            // rather than a reply.
            showInputDialog("", "", "");
        } else if (R.id.left_btn == id) {
            finish();
        }
    }

    private void reloadComments() {
        onRefresh(refreshLayout);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Retries only when comments are not shielded; a shielded article keeps its "no comment"
     * state.
     */
    private void onEmptyLayoutClick(View v) {
        if (commentAction.getIsShield() == 0) {
            emptyLayout.setErrorType(2);
            onRefresh(refreshLayout);
        }
    }

    /**
     * Sends the current pageNum, so the same method serves a refresh (pageNum reset to 1) and a
     * load-more (pageNum already advanced by the last successful page).
     */
    private void requestComments() {
        if (commentAction.getIsShield() == 0) {
            GetFirstCommentListParams getFirstCommentListParams = new GetFirstCommentListParams();
            getFirstCommentListParams.setId(commentAction.getId());
            getFirstCommentListParams.setPageNum(pageNum);
            getFirstCommentListParams.setPageSize(pageSize);
            presenter.loadNormalComments(getFirstCommentListParams);

        } else {
            // Shielded articles never reach the controller; the empty layout shows the no-comment
            // text instead.
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void initData() {
        bindViews(floatView);
        // Looks the input view up again through the activity only to set its hint from the app
        // config.
        TextView commentView = findViewById(R.id.tv_comment);
        if (commentView != null) {
            String hint = AppFeatureConfig.getCommentHint(getApplicationContext());
            commentView.setHint(hint);
        }
        leftButton.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new ItemDivider.ItemDividerBuilder(this)
                .size(R.dimen.dimen0_5)
                .color(R.color.common_line)
                .marginRes(R.dimen.dimen12)
                .build());
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));

        //noinspection unchecked
        commentAdapter = new CommentAdapter(activity);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentAdapter.setItemViewClickListener(this);
        commentAdapter.setCommentType(11);
        recyclerView.setAdapter(wrapperAdapter);
        // The recycler's own pull and load-more are turned off so that paging is driven only by
        // the SmartRefreshLayout listener set below.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        commentTitleLayout.setVisibility(View.GONE);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The controller is created before the intent check, so onDestroy can release it even when
        // the screen returns early without data.
        presenter = new CommentController(activity);
        // Without the "comment_article" extra nothing is requested and the listeners stay
        // unregistered, leaving an empty screen.
        if (getIntent() == null || getIntent().getParcelableExtra("comment_article") == null) {
            return;
        }
        commentAction = getIntent().getParcelableExtra("comment_article");
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");
        if (commentAction == null) {
            return;
        }
        commentAdapter.setDetailMode(commentAction.getIsComment());
        titleView.setText(R.string.news_comment);
        presenter.setNormalListListener(this);
        presenter.setPraiseListener(this);
        presenter.setAddCommentListener(this);
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        // The input bar is shown only when the article's isComment flag is exactly 1.
        if (commentAction.getIsComment() != 1) {
            commentLayout.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
        }
        requestComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        requestComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestComments();
    }

    /**
     * Opens the input dialog; whatever the user submits goes through onReplyInput to sendComment
     * with the same reply and first-comment ids.
     */
    public final void showInputDialog(String nickName, final String replyId, String firstCommentId) {
        CommentDialog commentDialog = new CommentDialog(context, nickName);
        commentDialog.setOnSubmitListener((view, replyContent) -> onReplyInput(replyId, firstCommentId, view, replyContent));
        commentDialog.show();
    }

    public final void onReplyInput(String replyId, String firstCommentId, View view, String replyContent) {
        sendComment(replyId, replyContent, firstCommentId);
    }

    /**
     * Inserts a newly posted comment into the list without reloading. A top-level comment (empty
     * firstCommentId) goes to the top. A reply is prepended to its parent's preview list: with
     * childNum 5 and preview [x, y], y is dropped, the list becomes [new, x] and childNum becomes
     * 6, so the preview stays at two items.
     */
    private void addCommentSucceed(String message, CommentBean commentBean) {
        // Shielded articles get no local update, not even the total.
        if (commentAction.getIsShield() != 0) {
            return;
        }
        int commentTotal = commentAction.getCommentTotal() + 1;
        commentAction.setCommentTotal(commentTotal);
        if (TextUtils.isEmpty(commentBean.getFirstCommentId())) {
            commentAdapter.insertItem(0, commentBean);
            commentAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                CommentBean comment = (CommentBean) commentAdapter.getList().get(i);
                if (!TextUtils.equals(commentBean.getFirstCommentId(), comment.getId())) {
                    continue;
                }
                List<CommentBean> childList = comment.getList();
                int childNumber = comment.getChildNum();
                if (childNumber >= 2) {
                    childList.remove(1);
                }
                childNumber = childNumber + 1;
                childList.add(0, commentBean);
                comment.setChildNum(childNumber);
                comment.setList(childList);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Checks run in order: logged in, then a full profile (else the bind-phone route opens), then
     * non-empty text. Analytics and ad stats are reported right after the request is sent, before
     * the server answers, and only when page info came with the intent.
     */
    private void sendComment(String replyId, String replyContent, String firstCommentId) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (!UserManager.getInstance().hasFullProfile()) {
                ARouter.getInstance().build("/me/bindPhone").navigation();
                return;
            }
            if (TextUtils.isEmpty(replyContent)) {
                ToastUtils2.showToast(this.getString(R.string.comment_empty_prompt));
                return;
            }
            AddCommentParams params = new AddCommentParams();
            params.setReplyId(replyId);
            params.setTxt(replyContent);
            params.setFirstCommentId(firstCommentId);
            params.setContentId(commentAction.getId());
            presenter.submitNormalComment(params);
            if (pageInfo != null) {
                NewsSummary summary = new NewsSummary();
                summary.setId(pageInfo.getContentId());
                summary.setTitle(pageInfo.getTitle());
                summary.setUrl(pageInfo.getUrl());
                summary.setPublishTime(pageInfo.getPubTime());
                summary.setChannelId(pageInfo.getChannelId());
                summary.setCoverImg(pageInfo.getCover());
                AdStatsManager.getInstance().onComment(summary);

                PageInfoUtils.reportPageClick(pageInfo);

                HashMap<String, String> params2 = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
                params2.put("comment_page_publish", "1");
                params2.put("comment_reply_id", replyId);
                params2.put("comment_content", replyContent);
                AppStatisticUtils.getInstance().trackInContext(this, params2);
            }
        } else {
            RouteNavigator.openLoginPage(activity);
        }
    }

    /**
     * The position indexes the adapter's own list. Replying uses the tapped comment's id as both
     * reply id and first-comment id, so replies always attach to that top-level comment.
     */
    @Override
    public void itemViewClick(BaseItemAdapter adapter, View view, int position) {
        CommentBean commentBean = (CommentBean) commentAdapter.getList().get(position);
        if (R.id.iv_comment_action == view.getId()) {
            showInputDialog(commentBean.getUsername(), commentBean.getId(), commentBean.getId());
        } else if (R.id.rlv_child_comment == view.getId()) {
            commentAction.setPosition(position);
            commentAction.setCommentBean(commentBean);
            RouteNavigator.openNewsCommentDetail(commentAction, activity, pageInfo);
        } else if (R.id.tv_comment_praise == view.getId()) {
            NormalCommentPraiseParams params = new NormalCommentPraiseParams();
            params.setCommentId(commentBean.getId());
            params.setCommentUserId(commentBean.getUserId());
            // Praise toggles: an unpraised comment (isPraise 0) is praised, anything else is
            // unpraised.
            presenter.setNormalCommentPraised(commentBean.getIsPraise() == 0, params);
        } else if (R.id.iv_more == view.getId()) {
            showCommentMenu(commentBean);
        }
    }

    /**
     * The dialog shows txt, falling back to content when txt is empty; its callback opens the
     * delete confirmation.
     */
    public final void showCommentMenu(CommentBean bean) {
        String commentContent;
        if (TextUtils.isEmpty(bean.getTxt())) {
            commentContent = bean.getContent();
        } else {
            commentContent = bean.getTxt();
        }
        new ConfirmDialog2(commentContent, () -> showDeleteDialog(bean))
                .show(getSupportFragmentManager());
    }

    public final void showDeleteDialog(CommentBean bean) {
        new CommonDialogFragment2.Builder(this)
                .setContentText(R.string.delete_comment_tips).setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F),
                        SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new DeleteCommentListener(this, bean))
                .build().showDialog();
    }

    /**
     * The first page clears the repeat tracking and footer before new items arrive; later pages
     * only stop the load-more spinner.
     */
    @Override
    public void handleNormalComments(CommentListResult result) {
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            commentContents.clear();
            comments.clear();
            commentAdapter.removeAllFooterView();
        } else {
            refreshLayout.finishLoadMore();
        }
        List<CommentBean> lists = result.getList();
        // Repeat filtering only happens for card-layout apps. Example: a page with texts "a", "b",
        // "a" keeps "a" and "b" in the list and moves the second "a" into comments. Items with
        // empty text are never filtered.
        if (AppFeatureConfig.isCardLayoutApp() && lists != null && !lists.isEmpty()) {
            Iterator<CommentBean> iterator = lists.iterator();
            while (iterator.hasNext()) {
                CommentBean commentBean = iterator.next();
                String commentContent;
                if (TextUtils.isEmpty(commentBean.getTxt())) {
                    commentContent = commentBean.getContent();
                } else {
                    commentContent = commentBean.getTxt();
                }
                if (TextUtils.isEmpty(commentContent)) {
                    continue;
                }
                if (commentContents.contains(commentContent)) {
                    iterator.remove();
                    comments.add(commentBean);
                } else {
                    commentContents.add(commentContent);
                }
            }
        }
        // true replaces the list for page 1; otherwise the page is appended.
        commentAdapter.refreshList(pageNum == 1, lists);
        // Checked before pageNum advances: with pageNum 1 and 3 pages load-more stays on; after
        // page 3 arrives 3 < 3 turns it off.
        refreshLayout.setEnableLoadMore(pageNum < result.getPages());
        if (!commentAdapter.getList().isEmpty()) {
            pageNum++;
            emptyLayout.setErrorType(4);
            // The footer count check keeps a single repeat footer across pages; page 1 removed the
            // old one above.
            if (!comments.isEmpty() && commentAdapter.getFooterLayoutCount() == 0) {
                RepeatCommentFooter commentFooter = new RepeatCommentFooter(this);
                commentFooter.setOnClickListener(this::onRepeatFooterClick);
                commentAdapter.addFooterView(commentFooter);
            }
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    /**
     * Fast double taps are ignored so the dialog is not opened twice.
     */
    public final void onRepeatFooterClick(View v) {
        if (ClickUtils2.isFastDoubleClick()) {
            return;
        }
        new CommentListDialog(comments)
                .show(getSupportFragmentManager());
    }

    @Override
    public void handleNormalChildComments(CommentListResult result) {

    }

    /**
     * Every top-level comment with a matching id gets the new count and praised flag. Notification
     * goes through the wrapper adapter, at the position it returns for list index i, with payload
     * 1.
     */
    @Override
    public void praiseSuccess(int praiseNum, int childPraiseNum, String commentId) {
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            CommentBean commentBean = (CommentBean) commentAdapter.getList().get(i);
            if (!TextUtils.equals(commentId, commentBean.getId())) {
                continue;
            }
            commentBean.setPraiseNum(praiseNum);
            commentBean.setIsPraise(1);
            int position = wrapperAdapter.getAdapterPosition(false, i);
            wrapperAdapter.notifyItemChanged(position, 1);
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int childPraiseNum, String commentId) {
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getList().get(i);
            if (!TextUtils.equals(commentId, bean.getId())) {
                continue;
            }
            bean.setPraiseNum(praiseNum);
            bean.setIsPraise(0);
            int position = wrapperAdapter.getAdapterPosition(false, i);
            wrapperAdapter.notifyItemChanged(position, 1);
        }

    }

    /**
     * Handles deletion events on the main thread. A local delete removes only a matching top-level
     * comment and lowers the total by that comment plus its replies: total 20 with 3 replies
     * becomes 16. Other deletes reload after 500 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(NormalCommentDeletedEvent response) {
        if (null == response) {
            return;
        }
        String id = response.getCommentId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Nothing to update while the list is empty or null.
        if (commentAdapter.getList() == null || commentAdapter.getList().isEmpty()) {
            return;
        }
        if (response.isLocalDelete()) {
            int index = -1;
            int childNum = 0;
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                CommentBean comment = (CommentBean) commentAdapter.getItem(i);
                if (TextUtils.equals(comment.getId(), id)) {
                    index = i;
                    childNum = comment.getChildNum();
                    break;
                }
            }
            if (index >= 0) {//一级评论
                commentAdapter.removeAt(index);
                if (commentAdapter.getList().isEmpty()) {
                    emptyLayout.showState(10, getString(R.string.error_no_comment));
                }
                int commentTotal = commentAction.getCommentTotal();
                commentAction.setCommentTotal(commentTotal - 1 - childNum);
            }
        } else {
            //非本地删除，走服务器接口后数据有变化
            refreshLayout.postDelayed(NewsCommentsActivity.this::reloadComments, 500);

        }
    }

    /**
     * Shows the server message and patches the list locally instead of reloading.
     */
    @Override
    public void addCommentSuccess(String message, CommentBean commentBean, String originalContent) {
        ToastUtils2.showToast(message);
        addCommentSucceed(message, commentBean);
    }

    @Override
    public void addCommentFailure(int errorCode, String errorMessage) {
        ToastUtils2.showToast(errorMessage);
    }

    /**
     * Returns the article state with result code 10002, the same code onActivityResult expects
     * from the detail page, so counts propagate back up.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("comment_article", commentAction);
        setResult(10002, intent);
        super.finish();
    }

    /**
     * With items already shown a toast is enough; an empty list switches the empty layout to its
     * error state.
     */
    @Override
    public void handleRequestError(String message, int id) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (!commentAdapter.getList().isEmpty()) {
            ToastUtils2.showToast(message);
        } else {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void handleErrorMsg(int errorCode, String errorMessage) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.showToast(errorMessage);
    }

    /**
     * Accepts data only for request 10001 with result 10002. The total is only ever raised, never
     * lowered, by what the detail page reports.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 同步评论详情页返回的评论总数与子回复
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) {
                return;
            }
            CommentActionBean commentAc = data.getParcelableExtra("comment_article");
            if (commentAc == null) {
                return;
            }
            if (commentAc.getCommentTotal() > commentAction.getCommentTotal()) {
                commentAction.setCommentTotal(commentAc.getCommentTotal());
            }
            CommentBean commentBean = commentAc.getCommentBean();
            if (null == commentBean) {
                return;
            }
            if (commentAdapter == null || commentAdapter.getList().isEmpty()) {
                return;
            }
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                CommentBean comment = (CommentBean) commentAdapter.getList().get(i);
                if (TextUtils.equals(comment.getId(), commentBean.getId())) {
                    // The matching comment is refreshed only when its praise flag or reply count
                    // differ, which avoids a redundant redraw.
                    if (commentBean.getIsPraise() != comment.getIsPraise() || commentBean.getChildNum() != comment.getChildNum()) {

                        comment.setList(commentBean.getList());
                        comment.setChildNum(commentBean.getChildNum());
                        comment.setIsPraise(commentBean.getIsPraise());
                        comment.setPraiseNum(commentBean.getPraiseNum());

                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }

        }

    }

    /**
     * Praise changes made on other screens reuse the same handlers; the child count argument is
     * passed as 0 and unused by them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(PraiseEvent event) {
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter can be null only if initData never ran.
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * This overload only toasts; the list reloads from page 1 only when the site or app config
     * asks for automatic refresh.
     */
    @Override
    public void addCommentSuccess(String message, CommentBean commentBean, AddCommentParams params) {
        ToastUtils2.showToast(message);
        if (SiteConfigHelper.isCommentAutoRefreshSite() || SiteConfigHelper.isCommentAutoRefreshApp()) {
            onRefresh(refreshLayout);
        }
    }
}
