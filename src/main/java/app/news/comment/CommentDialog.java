/*
 * Shows the paged comment list for one content id in a bottom sheet, and lets the user post
 * comments and replies, expand reply threads, praise comments and delete them. onCreateDialog
 * inflates the layout and reads the Bundle that newInstance built. initView then wires the list to
 * a CommentController and requests page one. The controller reports back through the listener
 * callbacks here, which update the adapter list and the empty layout. pageNum (top-level paging)
 * and mExpandedChildList (reply paging) are shared state between the request and result methods.
 * EventBus handlers run only between registration in onCreateDialog and unregistration in
 * onDestroyView.
 */
package app.news.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.comment.CommentController;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import popup.ConfirmDialog2;
import app.dialog2.CommonDialogFragment2;
import event.NormalCommentDeletedEvent;
import event.PraiseEvent;
import summary.NewsSummary;
import app.news.adapter.CommentAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.session.UserManager;
import stats.AdStatsManager;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui2.CommentSubmitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
/**
 * Acts as its own click handler and as the listener for the controller's list, add and praise
 * results and for the pop-up holder's item actions, so every callback below works on this
 * fragment's views and adapter.
 */
public class CommentDialog extends BottomSheetDialogFragment implements View.OnClickListener, CommentController.NormalListListener, CommentController.AddCommentListener, NewsCommentPopHolder.ItemActionListener, CommentController.PraiseListener {
    /**
     * Bundle keys written by newInstance and read by readArguments; both sides must use the same
     * key.
     */
    public static String ARG_ID = "ID";
    public static String ARG_IS_COMMENT = "isComment";
    public static String ARG_IS_SHIELD = "isShield";
    public static String ARG_PAGE_INFO = "PageInfoBean";

    private View rootView;
    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter adapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private CommentAdapter commentAdapter;
    private CommentController presenter;
    private EmptyLayout emptyLayout;
    private DividerDecoration itemDecoration;
    private String contentId;
    /**
     * 0 hides the comment bar; the value is also passed to the adapter as its detail mode.
     */
    private int isComment;
    private RelativeLayout commentLayout;
    private ConfirmDialog2 actionDialog;
    private ImageView closeButton;
    /**
     * 1 skips all loading and shows the empty state, and also stops addCommentSuccess from
     * changing the list or the count.
     */
    private int isShield;
    private PageInfoBean pageInfo;
    private final int pageSize = 10;
    /**
     * Next top-level page to request, starting at 1; appendComments advances it after each
     * non-empty page, and initView and refreshComments reset it.
     */
    private int pageNum = 1;
    /**
     * Set once in onCreateDialog and sent with every reply-page request, so all pages of a thread
     * use the same timestamp.
     */
    private long createTime;
    /**
     * One entry per parent comment whose replies were requested, holding that thread's next page
     * number; onRetryClick adds entries, handleNormalChildComments advances them and dismiss
     * clears them.
     */
    private List<ChildCommentClickBean> mExpandedChildList = new ArrayList<>();

    private BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {


        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // As soon as a drag starts, puts the sheet back to collapsed, so the drag cannot
            // expand or hide it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        }

    };
    /**
     * Optional and may stay null; each use below checks it first.
     */
    private CommentCountListener mCommentCountListener;

    /**
     * @param isComment 0 不评论 1 需要评论
     */
    public static CommentDialog newInstance(String contentId, int isComment, int isShield, PageInfoBean pageInfoBean) {
        // Values go into the arguments Bundle rather than fields, so they survive re-creation of
        // the fragment; readArguments restores them in onCreateDialog.
        CommentDialog commentDialog = new CommentDialog();
        Bundle args = new Bundle();
        args.putString(ARG_ID, contentId);
        args.putInt(ARG_IS_COMMENT, isComment);
        args.putInt(ARG_IS_SHIELD, isShield);
        args.putParcelable(ARG_PAGE_INFO, pageInfoBean);
        commentDialog.setArguments(args);
        return commentDialog;
    }


    /**
     * Must run before initView, which reads isComment and isShield. Without arguments the fields
     * keep their defaults: contentId null, isComment 0 (comment bar hidden), isShield 0 and
     * pageInfo null.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Bundle arguments = getArguments();
        contentId = arguments.getString(ARG_ID);
        isShield = arguments.getInt(ARG_IS_SHIELD);
        isComment = arguments.getInt(ARG_IS_COMMENT);
        pageInfo = arguments.getParcelable(ARG_PAGE_INFO);
    }

    private void initView() {
        // Restarts paging so the first request made below is page 1.
        pageNum = 1;
        int bg;
        // The divider color follows night mode, so dividers match the sheet background in both
        // themes.
        if (NightModeManager.getInstance().isNightMode()) {
            bg = AppUtils.getAppContext().getResources().getColor(R.color.color_313136);
        } else {
            bg = requireContext().getResources().getColor(R.color.theme_small_bg_color);
        }
        itemDecoration = new DividerDecoration.Builder(AppUtils.getAppContext())
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColor(bg)
                .build();

        recyclerView = rootView.findViewById(R.id.rlv_comment);
        commentLayout = rootView.findViewById(R.id.rl_comment);
        closeButton = rootView.findViewById(R.id.iv_close_pop);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        rootView.findViewById(R.id.tv_comment).setOnClickListener(this);

        // Decides on every touch whether the list or the parent sheet gets the gesture; see
        // onListTouch.
        recyclerView.setOnTouchListener((v, event) -> {
            return onListTouch(v, event);
        });
        recyclerView.addItemDecoration(itemDecoration);
        commentAdapter = new CommentAdapter<CommentBean>(getContext());
        commentAdapter.setCommentType(14);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(adapter);
        //设置头部加载样式
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(() -> {
            onLoadMore();
        });
        // Pull-to-refresh is off, so new pages arrive only through the load-more footer; a full
        // reload happens only through refreshComments.
        recyclerView.setPullRefreshEnabled(false);

        closeButton.setOnClickListener(this);

        commentLayout.setVisibility(isComment == 0 ? View.GONE : View.VISIBLE);

        presenter = new CommentController(getActivity());

        commentAdapter.setDetailMode(isComment);

        // Listeners are set before the first load so that the response has a receiver.
        presenter.setNormalListListener(this);
        presenter.setAddCommentListener(this);
        presenter.setPraiseListener(this);
        // A shielded item never sends a request and just shows the empty state.
        if (isShield == 1) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(2);
            loadComments("");
        }
    }

    private void refreshComments() {
        pageNum = 1;
        loadComments("");

    }

    private boolean onListTouch(View v, MotionEvent event) {
        // At the top of the list (it cannot scroll up), the parent may intercept so that a
        // downward drag moves the sheet; otherwise the list keeps the gesture. Returning false
        // lets the list still handle the event itself.
        if (!recyclerView.canScrollVertically(-1)) {
            recyclerView.requestDisallowInterceptTouchEvent(false);
        } else {
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private void onLoadMore() {
        loadMore();
    }

    private void onReplyMenuSubmit(String replyId, String firstCommentId, View v, String content) {
        publishComment(replyId, content, firstCommentId);
    }

    private void showCommentInput(String username, String replyId, String firstCommentId) {
        // No input box opens while the long-press action menu is showing.
        if (actionDialog != null && actionDialog.isShowing()) {
            return;
        }
        // Opens the separate input dialog from app.ui2. The reply ids captured here go to
        // publishComment on submit; empty ids (from the comment bar) post a top-level comment.
        app.ui2.CommentDialog commentDialog = new app.ui2.CommentDialog(getContext(), username);
        commentDialog.setOnSubmitListener((v, content) -> onReplyMenuSubmit(replyId, firstCommentId, v, content));
        commentDialog.show();
    }


    @Override
    public void onItemClick(int position, CommentBean vo) {
        // Replying to a top-level comment passes its id both as the reply target and as the thread
        // root.
        showCommentInput(vo.getUsername(), vo.getId(), vo.getId());
    }

    public void publishComment(String replyId, String content, String firstCommentId) {

        // Checks run in order: not logged in opens the login page; logged in without a full
        // profile opens the bind-phone route; empty text shows a toast. Only when all three pass
        // is a request sent.
        if (UserManager.getInstance().isLoggedIn()) {
            if (UserManager.getInstance().hasFullProfile()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getContext().getString(R.string.comment_empty_prompt));
                    return;
                }
                AddCommentParams params = new AddCommentParams();
                params.setTxt(content);
                params.setContentId(contentId);
                params.setReplyId(replyId);
                params.setFirstCommentId(firstCommentId);
                presenter.submitNormalComment(params);

                // The statistics are sent right after the request is issued, not after it
                // succeeds, and only when page info was passed in.
                if (pageInfo != null) {
                    NewsSummary newsItem = new NewsSummary();
                    newsItem.setId(pageInfo.getContentId());
                    newsItem.setTitle(pageInfo.getTitle());
                    newsItem.setUrl(pageInfo.getUrl());
                    newsItem.setPublishTime(pageInfo.getPubTime());
                    newsItem.setChannelId(pageInfo.getChannelId());
                    newsItem.setCoverImg(pageInfo.getCover());

                    AdStatsManager.getInstance().onComment(newsItem);
                    PageInfoUtils.reportPageClick(pageInfo);
                    HashMap<String, String> params1 = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
                    params1.put("comment_content", content);
                    AppStatisticUtils.getInstance().trackInContext(getContext(), params1);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLoginPage(getContext());
        }
    }


    @Override
    public void handleNormalComments(CommentListResult result) {
        // A null or empty page shows the empty state and returns early, so pageNum stays unchanged
        // and the shown list is left as it is.
        if ((result.getList() == null) || (result.getList().isEmpty())) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
            return;
        }
        appendComments(result);
    }

    public final void appendComments(CommentListResult result) {


        // Ends the footer's loading state before any other check, whatever the result holds.
        recyclerView.refreshComplete(pageSize);
        // Load-more stays on while the server reports more pages than have been loaded. Example:
        // with pages = 3, it is on after pages 1 and 2; when page 3 arrives, 3 > 3 is false, so it
        // turns off and pageNum becomes 4.
        recyclerView.setLoadMoreEnabled(result.getPages() > pageNum);
        if ((result.getList() == null) || (result.getList().size() <= 0)) {
            if (commentAdapter.getList().size() > 0) {
                emptyLayout.setErrorType(4);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.showState(10, getString(R.string.error_no_comment));
            }
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(4);

        // The first argument is true only for page 1, which separates the first load from later
        // appended pages.
        commentAdapter.refreshList(pageNum == 1, result.getList());
        pageNum++;
    }


    @Override
    public void handleErrorMsg(int type, String errorMsg) {
        ToastUtils2.showToast(errorMsg);
    }

    /**
     * Only asks for confirmation. On confirm, DeleteConfirmListener asks the controller to delete
     * the comment; the list itself is changed in handleDelComment.
     */
    public final void showDeleteConfirm(CommentBean comment, boolean isChild) {
        CommonDialogFragment2.Builder builder = new CommonDialogFragment2.Builder(requireActivity());
        CommonDialogFragment2 commonDialogFragment2 = builder.setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new DeleteConfirmListener(this, comment, isChild))
                .build();
        commonDialogFragment2.showDialog();
    }


    @Override
    public void onChildItemClick(int groupPosition, int childPosition, final CommentBean vo) {
        // groupPosition indexes the adapter list directly. The thread root is the parent's id, and
        // the reply target is the tapped reply's id.
        CommentBean itemData = (CommentBean) commentAdapter.getList().get(groupPosition);
        String replyId = vo.getId();
        showCommentInput(vo.getUsername(), replyId, itemData.getId());
    }

    @Override
    public void onRetryClick(int groupPosition, final String replyId) {
        ChildCommentClickBean childCommentClickBean = null;
        boolean isExist = false;
        if (mExpandedChildList.size() > 0) {
            for (int i = 0; i < mExpandedChildList.size(); i++) {
                ChildCommentClickBean item = mExpandedChildList.get(i);
                if (TextUtils.equals(item.parentId, replyId)) {
                    childCommentClickBean = mExpandedChildList.get(i);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                childCommentClickBean = new ChildCommentClickBean(replyId, 1, groupPosition);
                mExpandedChildList.add(childCommentClickBean);
            }
        } else {
            childCommentClickBean = new ChildCommentClickBean(replyId, 1, groupPosition);
            mExpandedChildList.add(childCommentClickBean);
        }
        GetChildCommentListParams params = new GetChildCommentListParams();
        params.setId(contentId);
        params.setReplyId(replyId);
        params.setCurrentTimeMillis(createTime);
        params.setPageSize(childCommentClickBean.pageSize);
        params.setPageNum(childCommentClickBean.pageNo);
        presenter.loadNormalChildComments(params);
    }

    @Override
    public void handleNormalChildComments(CommentListResult result) {
        CommentBean firstComment = result.getList().get(0);
        String parentId = firstComment.getFirstCommentId();
        for (int i = 0; i < mExpandedChildList.size(); i++) {
            ChildCommentClickBean item = mExpandedChildList.get(i);
            if (TextUtils.equals(item.parentId, parentId)) {
                int position = indexOfComment(parentId);
                if (position < 0) {
                    continue;
                }
                CommentBean viewOperate = (CommentBean) commentAdapter.getList().get(position);
                List<CommentBean> existingChildList = viewOperate.getList();
                // On page 1 the first two returned replies are dropped. The rest go in before the
                // last element of the parent's child list, so that element stays last. Example:
                // childNum 5 and existing [a, b, X]; page 1 returns [a, b, c, d, e], which becomes
                // [c, d, e] and then [a, b, c, d, e, X]. Since size 6 - 1 = 5 ≥ 5, X is then
                // removed.
                if (item.pageNo == 1) {
                    result.getList().remove(0);
                    result.getList().remove(0);
                }

                existingChildList.addAll(existingChildList.size() - 1, result.getList());
                if (existingChildList.size() - 1 >= viewOperate.getChildNum()) {
                    existingChildList.remove(existingChildList.size() - 1);
                }
                viewOperate.setList(existingChildList);
                commentAdapter.getList().set(position, viewOperate);
                commentAdapter.notifyItemChanged(position);
                // Advances this thread's page so that the next onRetryClick fetches the following
                // page.
                item.pageNo++;
            }
        }
    }

    /**
     * Searches top-level comments only and returns -1 when the id is not among them.
     */
    private int indexOfComment(String id) {
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            CommentBean comment = (CommentBean) commentAdapter.getList().get(i);
            if (TextUtils.equals(comment.getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onPraiseClick(int position, CommentBean viewOperate) {
        NormalCommentPraiseParams params = new NormalCommentPraiseParams();
        params.setCommentId(viewOperate.getId());
        params.setCommentUserId(viewOperate.getUserId());
        // isPraise 0 means not yet praised, so the call requests a praise; any other value
        // requests an un-praise. praiseSuccess or delPraiseSuccess applies the outcome.
        presenter.setNormalCommentPraised(viewOperate.getIsPraise() == 0, params);
    }


    @Override
    public void addCommentSuccess(String msg, CommentBean comment, String extent) {
        ToastUtils2.showToast(msg);
        // When shielded, only the toast is shown; the list and the counter stay unchanged.
        if (isShield == 1) {
            return;
        }

        // Missing author details are filled from the logged-in user so that the new entry shows a
        // name and an avatar.
        if (TextUtils.isEmpty(comment.getUsername())) {
            comment.setUsername(UserManager.getInstance().getUserInfo().getUsername());
        }
        if (TextUtils.isEmpty(comment.getHeadImg())) {
            comment.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg());
        }
        if (mCommentCountListener != null) {
            // The count listener gets +1 even when the state is not 1 and nothing is inserted
            // below.
            mCommentCountListener.onCommentCountChanged(true, 1);
        }

        // A comment without a thread root is top-level, and it goes to the top of the list only
        // when its state is 1.
        if (TextUtils.isEmpty(comment.getFirstCommentId())) {
            // 一级评论
            if (comment.getState() == 1) {
                if (commentAdapter.getList().isEmpty()) {
                    emptyLayout.setErrorType(4);
                }
                commentAdapter.getList().add(0, comment);
            }
        } else {
            // 二级评论
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                CommentBean item = (CommentBean) commentAdapter.getList().get(i);
                if (TextUtils.equals(item.getId(), comment.getFirstCommentId())) {
                    List<CommentBean> childList = item.getList();
                    for (int j = 0; j < childList.size(); j++) {
                        CommentBean childComment = childList.get(j);
                        // The reply-to name is the parent's name when replying to the root itself;
                        // otherwise it is the name of the child whose id matches. It is set only
                        // inside this loop, so with an empty child list it stays unset.
                        if (TextUtils.equals(comment.getReplyId(), comment.getFirstCommentId())) {
                            comment.setReplyUsername(item.getUsername());
                        } else {
                            if (TextUtils.equals(comment.getReplyId(), childComment.getId())) {
                                comment.setReplyUsername(childComment.getUsername());
                            }
                        }
                    }
                    // A reply with state 1 goes to the front of the thread, and the parent's reply
                    // count goes up by one before the row is redrawn.
                    if (comment.getState() == 1) {
                        int localChildNum = item.getChildNum() + 1;
                        childList.add(0, comment);
                        item.setChildList(childList);
                        item.setChildNum(localChildNum);
                        commentAdapter.getList().set(i, item);
                        commentAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void addCommentSuccess(String msg, CommentBean data, AddCommentParams params) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void addCommentFailure(int commentType, String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void handleRequestError(String msg, int type) {
        ToastUtils2.showToast(msg);
        recyclerView.refreshComplete(pageSize);
        if (commentAdapter.getList().size() <= 0) {
            emptyLayout.setErrorType(1);
        }
    }

    public void loadMore() {
        loadComments("");
    }

    /**
     * Requests page pageNum for contentId without changing pageNum; appendComments advances it
     * when the page arrives.
     */
    public void loadComments(String extra) {
        GetFirstCommentListParams params = new GetFirstCommentListParams();
        params.setId(contentId);
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        presenter.loadNormalComments(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            // Empty name and ids make the input box post a top-level comment.
            showCommentInput("", "", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListener(CommentBean event) {
        if (commentAdapter.getPopHolder() == null) {
            return;
        }
        commentAdapter.getPopHolder().setItemActionListener(this);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        rootView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        dialog.setContentView(rootView);
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        readArguments();
        initView();
        EventBus.getDefault().register(this);
        bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        final ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The sheet is 60% of the screen height; for example, 2000 px gives 1200 px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        rootView.setLayoutParams(layoutParams);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.release();
        }
        // The check avoids unregistering when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void praiseSuccess(int praiseNum, int status, String userId) {
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            CommentBean item = (CommentBean) commentAdapter.getList().get(i);
            if (TextUtils.equals(item.getId(), userId)) {
                item.setPraiseNum(praiseNum);
                item.setIsPraise(1);
                adapter.notifyItemChanged(adapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int status, String userId) {
        for (int i = 0; i < commentAdapter.getList().size(); i++) {
            CommentBean item = (CommentBean) commentAdapter.getList().get(i);
            if (TextUtils.equals(item.getId(), userId)) {
                item.setPraiseNum(praiseNum);
                item.setIsPraise(0);
                adapter.notifyItemChanged(adapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(PraiseEvent event) {
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(NormalCommentDeletedEvent commentDeletedEvent) {
        if (commentDeletedEvent == null) {
            return;
        }
        String id = commentDeletedEvent.getCommentId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (commentAdapter.getList() == null || commentAdapter.getList().isEmpty()) {
            return;
        }
        int groupPos = -1;
        int oldNum = 0;

        // A local delete removes the matching top-level comment and reports it plus its replies as
        // removed; for example, a comment with 3 replies reports 4. An id that matches no
        // top-level comment changes nothing.
        if (commentDeletedEvent.isLocalDelete()) {
            for (int i = 0; i < commentAdapter.getList().size(); i++) {
                CommentBean item = (CommentBean) commentAdapter.getItem(i);
                if (TextUtils.equals(item.getId(), id)) {
                    groupPos = i;
                    oldNum = item.getChildNum();
                    break;
                }
            }

            if (groupPos >= 0) {
                commentAdapter.removeAt(groupPos);
                if (commentAdapter.getList().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.showState(10, getString(R.string.error_no_comment));
                }
                if (mCommentCountListener != null) {
                    mCommentCountListener.onCommentCountChanged(false, oldNum + 1);
                }
            }
        } else {
            // Otherwise it shows the loading type and reloads from page 1 after 500 ms.
            emptyLayout.setErrorType(2);
            emptyLayout.postDelayed(this::refreshComments, 500);
        }

    }

    /**
     * The simple class name is used as the fragment tag.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, CommentDialog.class.getSimpleName());
    }


    @Override
    public void onCommentMenu(CommentBean vo, boolean isChild) {
        // The menu shows txt, or content when txt is empty. Keeping the dialog in actionDialog
        // lets showCommentInput refuse to open while it is visible.
        String replyContent = TextUtils.isEmpty(vo.getTxt()) ? vo.getContent() : vo.getTxt();
        actionDialog = new ConfirmDialog2(replyContent, () -> showDeleteConfirm(vo, isChild));
        actionDialog.show(getChildFragmentManager());
    }


    /**
     * DeleteConfirmListener reaches the controller through this getter; it is null until
     * onCreateDialog has run initView.
     */
    public CommentController getPresenter() {
        return presenter;
    }

    public void setCommentCountListener(CommentCountListener commentCountListener) {
        mCommentCountListener = commentCountListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Clearing reply paging on dismiss makes a reopened sheet fetch reply pages from page 1
        // again.
        if (!mExpandedChildList.isEmpty()) {
            mExpandedChildList.clear();
        }
    }


    /**
     * Receives (true, 1) after each accepted post while not shielded, and (false, replies + 1)
     * after a local delete.
     */
    public interface CommentCountListener {
        /**
         * 评论数量变化监听
         *
         * @param isAdd    正相加 负相减
         * @param quantity 变化数量
         */
        void onCommentCountChanged(boolean isAdd, int quantity);
    }
}
