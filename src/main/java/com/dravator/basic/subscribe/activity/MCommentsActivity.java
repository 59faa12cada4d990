/*
 * Shows a paged list of top-level comments for the content passed in the "comment_article" extra,
 * and lets the user post a comment or reply, like or unlike, delete, and open a comment's detail
 * page. initData wires the views to a CommentController, which calls back into the listener
 * methods here (handleMComments, addMCommentSuccess, praiseSuccess and the rest). The inherited
 * pageNum drives paging and moves forward only after a non-empty result. isChildReply is shared
 * state: the click that opens the input dialog sets it, and sendComment reads it when the dialog
 * submits. finish returns the article with result 10002, onActivityResult merges changes back from
 * the detail page, and deletions arrive as EventBus events.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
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
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CommentAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import decoration.DividerDecoration;
import app.ui2.CommentDialog;
import app.dialog2.CommonDialogFragment2;
import event.MediaCommentDeletedEvent;
import org.greenrobot.eventbus.Subscribe;
import listener.CommentView;
import popup.ConfirmDialog2;
import app.comment.CommentController;
import app.session.UserManager;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so it can be opened through ARouter; it serves as the listener
 * for the controller's list, praise and comment callbacks.
 */
@Route(path = "/subscribe/MCommentsActivity")
public class MCommentsActivity extends BaseActivity implements BaseItemAdapter.ItemViewClickListener, CommentView, CommentController.PraiseListener
        , CommentController.MListListener
        , CommentController.MCommentListener
{
    /**
     * Read from the "comment_article" extra. finish hands it back to the caller, and its comment
     * total is kept in step with deletions and with results from the detail page.
     */
    public CommentActionBean article;

    //SmartRefreshLayout
    public SmartRefreshLayout refreshLayout;

    public View leftButtonView;

    /**
     * Optional; used for page-click reporting, statistics parameters and navigation to the detail
     * page.
     */
    public PageInfoBean pageInfo;
    public View commentView;

    //用户头像
    public ImageView headImage;

    //用户姓名
    public TextView userNameText;

    //点赞数
    public TextView praiseText;

    //子评论
    public LRecyclerView childList;
    public RelativeLayout titleLayout;
    public RelativeLayout commentLayout;

    public EmptyLayout emptyLayout;

    public TextView titleText;
    public ImageButton leftButton;

    /**
     * Holds the comment data; list indexes used across this class refer to its list.
     */
    public CommentAdapter commentAdapter;

    /**
     * Wraps commentAdapter for LRecyclerView, so wrapper positions can differ from data indexes;
     * the praise callbacks convert between them with getAdapterPosition.
     */
    public LRecyclerViewAdapter wrapperAdapter;

    public CommentController commentPresenter;

    /**
     * True when the dialog was opened from a row's reply icon, false when opened from the bottom
     * comment box; sendComment uses it to choose child-reply or first-level parameters.
     */
    public boolean isChildReply;

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public void initData() {
        // Every view field is looked up from floatView here, before any of them is used below.
        initViews(floatView);
        TextView tvComment = (TextView) this.findViewById(R.id.tv_comment);
        if (tvComment != null) {
            String hint = AppFeatureConfig.getCommentHint(getApplicationContext());
            tvComment.setHint(hint);
        }
        childList.setBackgroundColor(ContextCompat.getColor(this,R.color.login_register_bg));
        leftButton.setVisibility(View.VISIBLE);
        childList.setLayoutManager(new LinearLayoutManager(activity));
        childList.addItemDecoration(new DividerDecoration(activity));
        commentAdapter = new CommentAdapter<>(activity);
        commentAdapter.setItemViewClickListener(this);
        commentAdapter.setCommentType(21);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        childList.setAdapter(wrapperAdapter);
        // Paging and refresh are driven by refreshLayout, so the list's own load-more and
        // pull-refresh stay off.
        childList.setLoadMoreEnabled(false);
        childList.setPullRefreshEnabled(false);
        titleLayout.setVisibility(View.GONE);


        commentPresenter = new CommentController(activity);
        // Without an article extra, the method returns once the views and controller exist, so no
        // listeners are registered and no request is sent.
        if (getIntent() == null || getIntent().getParcelableExtra("comment_article") == null) {
            return;
        }
        article = getIntent().getParcelableExtra("comment_article");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Detail mode follows the same isComment flag that decides whether the comment box is
        // shown.
        commentAdapter.setDetailMode(article.getIsComment());

        pageInfo = (PageInfoBean) getIntent().getParcelableExtra("comment_pageinfo");
        titleText.setText(R.string.news_comment);
        commentPresenter.setMListListener(this);
        commentPresenter.setPraiseListener(this);
        commentPresenter.setMCommentListener(this);
        //空加载提示布局
        emptyLayout.setOnLayoutClickListener(v -> onEmptyRetry(v));
        //评论框布局
        commentLayout.setVisibility(article.getIsComment() == 1 ? View.VISIBLE : View.GONE);

        // Loads the first page.
        requestComments();
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        headImage = view.findViewById(R.id.iv_head);
        userNameText = view.findViewById(R.id.tv_user_name);
        praiseText = view.findViewById(R.id.tv_comment_praise);
        childList = view.findViewById(R.id.rlv_child);
        titleLayout = view.findViewById(R.id.rl_comment_title);
        commentLayout = view.findViewById(R.id.rl_comment);

        emptyLayout = view.findViewById(R.id.empty_view);
        titleText = view.findViewById(R.id.title_tv);
        leftButton = view.findViewById(R.id.left_btn);
        commentView = view.findViewById(R.id.tv_comment);
        leftButtonView = view.findViewById(R.id.left_btn);
        // Both click handlers pass through onViewClick, which dispatches on the view id.
        commentView.setOnClickListener(v -> onCommentClick(v));
        leftButtonView.setOnClickListener(v -> onLeftButtonClick(v));
    }

    private void onViewClick(View v){
        int viewID = v.getId();
        if(R.id.tv_comment == viewID){
            //添加评论
            isChildReply = false;
            showInputDialog("","","");
        }else if (R.id.left_btn == viewID){
            finish();
        }
    }
    private void onCommentClick(View v){
        onViewClick(v);
    }

    private void onLeftButtonClick(View v){
        onViewClick(v);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes handleMComments treat the response as the first page.
        pageNum = 1;
        requestComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum has already been advanced by the previous successful handleMComments, so this
        // fetches the next page.
        requestComments();
    }

    /**
     * 空加载页面重试点击
     *
     * @param view
     */
    private void onEmptyRetry(View view) {
        // Retry does nothing for shielded content; requestComments would only show the no-comment
        // state again.
        if (article.getIsShield() != 0) {
            return;
        }
        emptyLayout.setErrorType(2);
        onRefresh(refreshLayout);
    }

    /**
     * The view argument is not used, and the arguments are reordered into sendComment's (replyId,
     * content, firstCommentId) order.
     */
    private void sendCommentFromDialog(String replyId,String firstCommentId,View view, String content) {
        sendComment(replyId,content,firstCommentId);
    }

    private void requestComments() {
        // For shielded content no query is made; the empty layout shows the no-comment message
        // instead.
        if (article.getIsShield() != 0) {
            emptyLayout.showState(10,
                    getString(R.string.error_no_comment)
            );
            return;
        }
        MQueryCommentsParams params = new MQueryCommentsParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setId(article.getId());
        commentPresenter.loadMComments(params);
    }

    @Override
    public void handleRequestError(String errMsg, int errCode) {
        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // With rows already shown, they stay visible and only a toast appears; with none, the
        // empty layout switches to its error state.
        if (commentAdapter.getList().size() > 0) {
            ToastUtils2.showToast(errMsg);
        } else {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void handleErrorMsg(int errCode, String errMsg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        ToastUtils2.showToast(errMsg);
    }

    /**
     * 显示评论输入框
     *
     */
    private void showInputDialog(String repeatName,String replyId,String firstCommentId) {
        // No dialog unless an article is present and commenting is allowed.
        if (article == null || article.getIsComment() != 1) {
            return;
        }
        CommentDialog commentDialog = new CommentDialog(context, repeatName);
        // The lambda captures this call's reply ids, but isChildReply is read later, at submit
        // time.
        commentDialog.setOnSubmitListener((v, content) -> sendCommentFromDialog(replyId,firstCommentId,v,content));
        commentDialog.show();
    }

    private void sendComment(String replyId,String content,String firstCommentId) {
        // A user who is not logged in is sent to the login page, and the typed content is dropped.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLoginPage(activity);
            return;
        }
        // A logged-in user without a full profile is routed to the phone-binding page instead of
        // posting.
        if (UserManager.getInstance().hasFullProfile()) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.showToast(getString(R.string.comment_empty_prompt));
                return;
            }
            // For replies opened from a row, replyId and firstCommentId are both that top-level
            // comment's id.
            if(isChildReply){
                MAddChildCommentParams params = new MAddChildCommentParams();
                params.setContent(content);
                params.setContentId(article.getId());
                params.setReplyId(replyId);
                params.setFirstCommentId(firstCommentId);

                commentPresenter.submitMChildComment(params);
            }else{
                MAddFirstCommentParams params = new MAddFirstCommentParams();
                params.setContent(content);
                params.setContentId(article.getId());
                commentPresenter.submitMComment(params);
            }

            // The page click is reported only when pageInfo exists. The statistics event, carrying
            // the comment text, is sent on each submit before the server answers.
            if (pageInfo != null) {
                PageInfoUtils.reportPageClick(pageInfo);
            }
            HashMap<String, String> commentMap = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
            commentMap.put("comment_content", content);
            AppStatisticUtils.getInstance().trackInContext(this, commentMap);
        } else {
            ARouter.getInstance().build("/me/bindPhone").navigation();
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse item) {
        // The finished gesture is chosen by pageNum: page 1 means a refresh, anything else a
        // load-more.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        commentAdapter.refreshList(pageNum == 1, item.getList());
        // Checked before pageNum is advanced. With 3 pages: after page 1, 1<3 enables it; after
        // page 2, 2<3; after page 3, 3<3 disables it.
        refreshLayout.setEnableLoadMore(pageNum < item.getPages());
        // pageNum advances only when the list holds rows; an empty first page shows the no-comment
        // state and keeps pageNum at 1.
        if (commentAdapter.getList().size() > 0) {
            pageNum++;
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.showState(10,
                    getString(R.string.error_no_comment)
            );
        }
    }

    @Override
    public void addMCommentSuccess(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void addMCommentFailure(int status, String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse mNewsCommentResponse) {
        ToastUtils2.showToast(msg);

        // No row is inserted for shielded content, matching requestComments, which never lists it.
        if (article.getIsShield() != 0) {
            return;
        }
        if (commentAdapter == null) {
            return;
        }
        // If the list was empty, the empty layout is switched to the same state handleMComments
        // uses when rows exist, before the first row is added.
        if (commentAdapter.getList().isEmpty()) {
            emptyLayout.setErrorType(4);
        }

        // The new comment goes to the top and the whole list is redrawn.
        commentAdapter.insertItem(0, mNewsCommentResponse);
        commentAdapter.notifyDataSetChanged();

    }

    /**
     * Child-comment lists are not shown on this page, so this callback is ignored.
     */
    @Override
    public void handleMChildComments(MNewsCommentListResponse mNewsCommentListResponse, String repeatName) {

    }

    @Override
    public void addMChildCommentSuccess(String firstCommentId, String replyId, MNewsCommentResponse mNewsCommentResponse) {
        // replyId is matched against top-level ids because replies from this page use the parent
        // comment's id as replyId.
        for (int i = 0 ; i < commentAdapter.getList().size() ; i++) {
            MNewsCommentResponse response = (MNewsCommentResponse) commentAdapter.getList().get(i);
            if (TextUtils.equals(response.getId(), replyId)) {
                List<MNewsCommentResponse> childList = response.getList();
                int childNum = response.getChildNum();
                // Each row previews at most two replies. With children [A, B] and childNum 5, B is
                // removed and the new reply goes first, giving [N, A] and childNum 6. This expects
                // the preview list to hold at least two entries whenever childNum is 2 or more.
                if(childNum >= 2) {
                    childList.remove(1);
                }
                childList.add(0, mNewsCommentResponse);
                response.setList(childList);
                response.setChildNum(++childNum);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void itemViewClick(BaseItemAdapter adapter, View view, int position) {
        // position indexes commentAdapter's data list, not the wrapper.
        MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) commentAdapter.getList().get(position);
        int viewID = view.getId();
        if(R.id.iv_comment_action == viewID){
            //回复子评论
            isChildReply = true;
            // Marks the dialog as a reply; both ids are the tapped comment's id, so the reply is
            // attached under it.
            showInputDialog(mNewsCommentResponse.getUserName(),mNewsCommentResponse.getId(),mNewsCommentResponse.getId());
        }else if (R.id.rlv_child_comment == view.getId()) {
            // Position and comment are stored in the article so the detail page can identify the
            // row and send it back through onActivityResult.
            article.setPosition(position);
            article.setMNewsCommentResponse(mNewsCommentResponse);
            RouteNavigator.openMCommentsDetailActivity(article, activity, pageInfo);
        } else if (R.id.tv_comment_praise == view.getId()) {
            MCommentPraiseParams params = new MCommentPraiseParams();
            params.setLevel(mNewsCommentResponse.getLevel());
            params.setId(mNewsCommentResponse.getId());
            // Likes when isPraise is 0, otherwise removes the like.
            commentPresenter.setMCommentPraised(mNewsCommentResponse.getIsPraise() == 0,params);
        } else if (R.id.iv_more == view.getId()) {
            showMoreDialog(mNewsCommentResponse);
        }
    }

    @Override
    public void praiseSuccess(int praiseNum, int isPraise, String commentId) {
        // The isPraise argument is ignored: this sets the flag to 1, and delPraiseSuccess sets it
        // to 0. Payload 2 asks for a partial rebind of the row at its wrapper position.
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) commentAdapter.getList().get(i);
            if (TextUtils.equals(commentId, mNewsCommentResponse.getId())) {
                mNewsCommentResponse.setPraiseNum(praiseNum);
                mNewsCommentResponse.setIsPraise(1);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int isPraise, String commentId) {
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) commentAdapter.getList().get(i);
            if (TextUtils.equals(commentId, mNewsCommentResponse.getId())) {
                mNewsCommentResponse.setPraiseNum(praiseNum);
                mNewsCommentResponse.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    public final void showMoreDialog(MNewsCommentResponse mNewsCommentResponse) {
        // The dialog shows the comment text; its action opens the delete confirmation.
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(mNewsCommentResponse.getContent(), () -> {
            showDeleteDialog(mNewsCommentResponse);
        });
        confirmDialog2.show(getSupportFragmentManager());
    }

    public final void showDeleteDialog(final MNewsCommentResponse commentResponse) {
        new CommonDialogFragment2.Builder(this)
                .setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new CommonDialogFragment2.ActionListener() {
                    @Override
                    public void onContentInput(String content) {

                    }

                    @Override
                    public void onConfirmClick() {
                        // Only sends the request; the list is not changed here. Rows are removed
                        // in handleDelComment when a MediaCommentDeletedEvent is received.
                        commentPresenter.deleteMediaComment(commentResponse.getId(),commentResponse.getLevel());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                })
                .build()
                .showDialog();
    }

    @Override
    public void finish() {
        // Returns the possibly updated article, including its comment total, using the same 10002
        // result code that onActivityResult accepts.
        Intent intent = new Intent();
        intent.putExtra("comment_article", article);
        setResult(10002, intent);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 10001 with resultCode 10002 is handled.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) {
                return;
            }

            CommentActionBean tmp = (CommentActionBean) data.getParcelableExtra("comment_article");
            if (tmp == null) {
                return;
            }

            // The total is copied even when no comment comes back, so counts stay current after a
            // deletion in the detail page.
            int total = tmp.getCommentTotal();
            article.setCommentTotal(total);

            MNewsCommentResponse mNewsCommentResponse = tmp.getMNewsCommentResponse();
            if(mNewsCommentResponse==null){
                return;
            }

            if(commentAdapter==null||commentAdapter.getList().isEmpty()){
                return;
            }
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                MNewsCommentResponse mNewsCommentResponse1 = (MNewsCommentResponse) commentAdapter.getList().get(i);
                // A row is updated only when the ids match and the like flag or reply count
                // differs. A changed praiseNum alone, with the same flag and count, leaves the row
                // untouched.
                if (TextUtils.equals(mNewsCommentResponse1.getId(), mNewsCommentResponse.getId()) &&
                        (mNewsCommentResponse.getIsPraise() != mNewsCommentResponse1.getIsPraise() ||
                                mNewsCommentResponse.getChildNum() != mNewsCommentResponse1.getChildNum()

                        )) {
                    mNewsCommentResponse1.setList(mNewsCommentResponse.getList());
                    mNewsCommentResponse1.setChildNum(mNewsCommentResponse.getChildNum());
                    mNewsCommentResponse1.setIsPraise(mNewsCommentResponse.getIsPraise());
                    mNewsCommentResponse1.setPraiseNum(mNewsCommentResponse.getPraiseNum());

                    commentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 删除子评论
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(MediaCommentDeletedEvent event) {
        // Null events and events without an id are ignored, as is an empty list, since there is
        // nothing to remove.
        if (event == null) {
            return;
        }
        String turnId = event.getCommentId();
        if(TextUtils.isEmpty(turnId)){
            return;
        }
        if (commentAdapter.getList() == null || commentAdapter.getList().isEmpty()) {
            return;
        }
        final int status = event.getLevel();
        // Level 1 is handled locally by removing the row; any other level takes the delayed-reload
        // branch.
        if (status == 1) {

            int childNum = 0;
            int selectPosition = -1;
            // Finds the first row with the deleted id, and its reply count, before removing it.
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                MNewsCommentResponse comment = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(comment.getId(), turnId)) {
                    selectPosition = i;
                    childNum = comment.getChildNum();
                    break;
                }
            }
            //选中评论存在
            if (selectPosition >= 0) {
                commentAdapter.removeAt(selectPosition);
                if (commentAdapter.getList().size() == 0) {
                    emptyLayout.showState(10,
                            getString(R.string.error_no_comment)
                    );
                }
                // A top-level deletion also removes its replies from the total. With total 20 and
                // childNum 3, the new total is 16.
                article.setCommentTotal(article.getCommentTotal() - 1 - childNum);
            }

        } else {
            // A deleted reply changes its parent's preview and count, so the list is reloaded from
            // page 1 after 500 ms instead of being patched.
            refreshLayout.postDelayed(this::refreshComments, 500);
        }

    }

    /**
     * Used as a method reference for the delayed reload in handleDelComment.
     */
    public final void refreshComments() {
        onRefresh(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // commentPresenter is null only if initData never ran; otherwise the controller is
        // released with the activity.
        if (commentPresenter != null) {
            commentPresenter.release();
        }

    }

}
