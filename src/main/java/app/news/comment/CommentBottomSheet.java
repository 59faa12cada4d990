/*
 * Shows an article's comments in a bottom sheet dialog sized to 60% of the screen height, with
 * paged top-level comments, paged reply expansion, posting, replying, praising and deleting.
 * newInstance stores the arguments, and onCreateDialog reads them back before it builds the views
 * and the CommentController and requests the first page. The controller reports results through
 * the listener methods implemented here, which change the adapter's list items in place and notify
 * the changed rows. Shared state includes pageNum for top-level paging, childCommentStates for
 * per-parent reply paging, and isReply, which each click handler sets before opening the input
 * dialog so that submitComment chooses a reply or a top-level request. Deletions arrive as
 * EventBus events, and count changes go out through CommentCountListener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.news.adapter.CommentAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.dialog2.CommonDialogFragment2;
import app.comment.CommentController;
import app.session.UserManager;
import app.ui.ListDividers;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui2.CommentDialog;
import popup.ConfirmDialog2;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import event.MediaCommentDeletedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentBottomSheet extends BottomSheetDialogFragment
    implements View.OnClickListener,
        CommentController.MListListener,
        CommentController.MCommentListener,
        NewsMCommentPopHolder.ItemActionListener,
        CommentController.PraiseListener {

  /**
   * Bundle keys written by newInstance and read by readArguments; both must use the same key for
   * each value.
   */
  public static String SHIELD_KEY = "isShield";
  public static String ID_KEY = "ID";
  public static String COMMENT_KEY = "isComment";
  public static String PAGE_INFO_KEY = "PageInfoBean";

  public View rootView;
  public BottomSheetBehavior behavior;
  /**
   * A commentMode of 0 hides the input bar and is also passed to the adapter as its detail mode.
   */
  public int commentMode;
  /**
   * A shieldMode of 1 shows the empty state without loading anything and skips inserting newly
   * posted comments.
   */
  public int shieldMode;
  public LRecyclerView recyclerView;
  public RelativeLayout commentLayout;
  public DividerDecoration itemDecoration;
  public CommentAdapter commentAdapter;
  public CommentController presenter;
  public ImageView closeButton;
  public EmptyLayout emptyLayout;
  public final int pageSize = 10;
  /**
   * Next top-level page to request. It starts at 1 and advances only when a page comes back with
   * items.
   */
  public int pageNum = 1;
  public String contentId;
  public boolean isReply;
  public PageInfoBean pageInfo;
  public LRecyclerViewAdapter wrapperAdapter;
  public long startTime;
  public ConfirmDialog2 deleteDialog;
  public CommentCountListener countListener;

  /**
   * Static accessors used by the sheet callback below and by DeleteCommentCallback.
   */
  public static BottomSheetBehavior getBehavior(CommentBottomSheet CommentBottomSheet) {
    return CommentBottomSheet.behavior;
  }

  public static CommentController getPresenter(CommentBottomSheet CommentBottomSheet) {
    return CommentBottomSheet.presenter;
  }

  /**
   * 静态工厂方法，用于创建实例并接受参数
   */
  public static CommentBottomSheet newInstance(
      String contentId, int commentMode, int shieldMode, PageInfoBean pageInfo) {
    CommentBottomSheet fragment = new CommentBottomSheet();
    // 创建一个Bundle来存放参数
    Bundle bundle = new Bundle();
    // These values come back through readArguments in onCreateDialog, so they survive recreation
    // of the fragment.
    bundle.putString(ID_KEY, contentId);
    bundle.putInt(COMMENT_KEY, commentMode);
    bundle.putInt(SHIELD_KEY, shieldMode);
    bundle.putParcelable(PAGE_INFO_KEY, pageInfo);
    // 将Bundle传递给fragment
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onOwnCommentLongClick(MNewsCommentResponse bean) {

    // Long-pressing one's own comment first shows a popup with its text; going on from there opens
    // a second confirmation, and only that one sends the delete.
    deleteDialog =
        new ConfirmDialog2(
            bean.getContent(),
            () -> {
              showDeleteConfirm(bean);
            });
    deleteDialog.show(getChildFragmentManager());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleDelComment(MediaCommentDeletedEvent event) {
    if (event == null) {
      return;
    }

    String commentId = event.getCommentId();
    if (TextUtils.isEmpty(commentId)) {
      return;
    }

    if (commentAdapter.getList() == null || commentAdapter.getList().isEmpty()) {
      return;
    }

    // Level 1 means a top-level comment, which is removed locally; any other level triggers a
    // reload of page one after 500 ms.
    if (event.getLevel() == 1) {
      int position = -1;
      int replyCount = 0;
      for (int i = 0; i < commentAdapter.getList().size(); i++) {
        MNewsCommentResponse comment = (MNewsCommentResponse) commentAdapter.getItem(i);
        if (TextUtils.equals(comment.getId(), commentId)) {
          position = i;
          // The reply count is kept so the listener drops the comment and its replies together,
          // e.g. a comment with 3 replies gives onCountChanged(false, 4).
          replyCount = comment.getChildNum();
          break;
        }
      }
      if (position >= 0) {
        commentAdapter.removeAt(position);
      } else {
        // A comment that is not in the loaded list changes nothing, and the listener is not
        // called.
        return;
      }

      if (commentAdapter.getList().isEmpty()) {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.showState(10, getString(R.string.error_no_comment));
      }

      if (countListener != null) {
        countListener.onCountChanged(false, 1 + replyCount);
      }


    } else {
      emptyLayout.setErrorType(2);
      // The loading state shows first; the reload is posted so it runs 500 ms later on the main
      // thread.
      emptyLayout.postDelayed(this::reloadFirstPage, 500);
    }
  }

  private void reloadFirstPage() {

    // Resetting to 1 makes loadComments fetch the first page again.
    pageNum = 1;
    loadComments();
  }

  private void onReplyInput(
      String commentId, String firstCommentId, View dialog, String commentText) {
    submitComment(commentId, commentText, firstCommentId);
  }

  private void showInputDialog(String hint, String commentId, String firstCommentId) {
    // No input dialog opens while the delete confirmation is still showing.
    if (deleteDialog != null && deleteDialog.isShowing()) {
      return;
    }
    // The hint is the name of the user being replied to, and is empty for a new top-level comment.
    CommentDialog commentDialog = new CommentDialog(getContext(), hint);
    commentDialog.setOnSubmitListener(
        (view, commentText) -> {
          onReplyInput(commentId, firstCommentId, view, commentText);
        });
    commentDialog.show();
  }

  /** 点击第一层评论的回复图标 */
  @Override
  public void onContentClick(int position, MNewsCommentResponse parent) {

    isReply = true;

    // A reply to a top-level comment uses its id both as the reply target and as the thread id.
    showInputDialog(parent.getUserName(), parent.getId(), parent.getId());
  }

  /** 提交评论 */
  public void submitComment(String commentId, String content, String firstCommentId) {
    // Gates in order: a user who is not logged in goes to the login page, a user without a full
    // profile goes to the bind-phone route, and only then is the text checked and sent.
    if (UserManager.getInstance().isLoggedIn()) {
      if (UserManager.getInstance().hasFullProfile()) {

        if (TextUtils.isEmpty(content)) {
          ToastUtils2.show(getContext().getString(R.string.comment_empty_prompt));
          return;
        }

        // isReply was set by whichever handler opened the input dialog; replies carry both the
        // reply target and the top-level thread id.
        if (isReply) {
          // 二级评论
          MAddChildCommentParams addInfoCommentParams = new MAddChildCommentParams();
          addInfoCommentParams.setContent(content);
          addInfoCommentParams.setContentId(contentId);
          addInfoCommentParams.setReplyId(commentId);
          addInfoCommentParams.setFirstCommentId(firstCommentId);
          presenter.submitMChildComment(addInfoCommentParams);
        } else {
          // 一级评论
          MAddFirstCommentParams addNewsCommentParams = new MAddFirstCommentParams();
          addNewsCommentParams.setContent(content);
          addNewsCommentParams.setContentId(contentId);
          presenter.submitMComment(addNewsCommentParams);
        }

        // Analytics are sent only when pageInfo was given, right after the request goes out and
        // before its result is known.
        if (pageInfo != null) {
          PageInfoUtils.reportPageClick(pageInfo);
          HashMap<String, String> params = AnalyticsParamsBuilder.pageInfoParams(pageInfo);
          params.put("comment_content", content);
          AppStatisticUtils.getInstance().trackInContext(getContext(), params);
        }

      } else {
        ARouter.getInstance().build("/me/bindPhone").navigation();
      }
    } else {
      RouteNavigator.openLoginPage(getContext());
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(
        DialogFragment.STYLE_NORMAL,
        com.dravator.basic.common.R.style.Theme_Dialog_BottomSheet);
  }

  /**
   * Must run before initViews, which reads contentId, commentMode and shieldMode.
   */
  public final void readArguments() {
    if (getArguments() == null) return;
    Bundle bundle = getArguments();
    contentId = bundle.getString(ID_KEY);
    commentMode = bundle.getInt(COMMENT_KEY);
    shieldMode = bundle.getInt(SHIELD_KEY);
    pageInfo = bundle.getParcelable(PAGE_INFO_KEY);
  }

  public final void initViews() {
    // 初始化RecyclerView
    pageNum = 1;
    itemDecoration = ListDividers.createListDivider(requireContext());
    recyclerView = rootView.findViewById(R.id.rlv_comment);
    commentLayout = rootView.findViewById(R.id.rl_comment);
    closeButton = rootView.findViewById(R.id.iv_close_pop);
    emptyLayout = rootView.findViewById(R.id.empty_view);
    TextView tv_comment = rootView.findViewById(R.id.tv_comment);
    tv_comment.setOnClickListener(this);

    // The touch listener decides who gets a vertical drag, the list or the sheet; see onListTouch.
    recyclerView.setOnTouchListener((v, event) -> onListTouch(v, event));

    recyclerView.addItemDecoration(itemDecoration);
    commentAdapter = new CommentAdapter(getContext());
    commentAdapter.setCommentType(24);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
    recyclerView.setAdapter(wrapperAdapter);
    recyclerView.setRefreshProgressStyle(23);
    recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
    recyclerView.setLoadingMoreProgressStyle(23);
    recyclerView.setFooterViewHint(
        getString(R.string.list_footer_loading),
        getString(R.string.list_footer_end),
        getString(R.string.list_footer_network_error));

    recyclerView.setOnLoadMoreListener(
        () -> {
          onLoadMore();
        });
    // Only load-more paging is used, since pull-to-refresh is turned off.
    recyclerView.setPullRefreshEnabled(false);
    closeButton.setOnClickListener(this);
    commentLayout.setVisibility(commentMode == 0 ? View.GONE : View.VISIBLE);
    commentAdapter.setDetailMode(commentMode);
    // The listeners must be in place before loadComments below, because every result comes back
    // through them.
    presenter = new CommentController(getActivity());
    presenter.setMListListener(this);
    presenter.setMCommentListener(this);
    presenter.setPraiseListener(this);

    // With shieldMode 1 no request is ever made.
    if (shieldMode == 1) {
      emptyLayout.showState(10, getString(R.string.error_no_comment));
    } else {
      emptyLayout.setErrorType(2);
      loadComments();
    }

    tv_comment.setHint(AppFeatureConfig.getCommentHint(requireContext()));
  }

  /** 列表未滚动到顶部时阻止父布局拦截触摸事件 */
  public final boolean onListTouch(View v, MotionEvent event) {
    // At the top of the list the parent may intercept, so a drag moves the sheet; once the list
    // can scroll up it keeps the gesture. Returning false leaves the event to the list's own
    // handling.
    if (!recyclerView.canScrollVertically(-1)) {
      recyclerView.requestDisallowInterceptTouchEvent(false);
    } else {
      recyclerView.requestDisallowInterceptTouchEvent(true);
    }
    return false;
  }

  public final void onLoadMore() {
    // Requests page pageNum, which handleMComments has already advanced past the last page it
    // received.
    refresh();
  }

  public final void showDeleteConfirm(MNewsCommentResponse bean) {

    // Second step of a deletion; its confirm button goes through DeleteCommentCallback to the
    // controller.
    new CommonDialogFragment2.Builder(requireActivity())
        .setContentText(R.string.delete_comment_tips)
        .setContentColorRes(R.color.black)
        .setContentMargins(
            SizeUtils.dp2px(15.0F),
            SizeUtils.dp2px(25.0F),
            SizeUtils.dp2px(15.0F),
            SizeUtils.dp2px(25.0F))
        .setCancelColorRes(R.color.color_ios_blue)
        .setConfirmColorRes(R.color.color_ios_blue)
        .setCancelText(R.string.cancel_delete_comment)
        .setConfirmText(R.string.string_delete)
        .setListener(new DeleteCommentCallback(this, bean))
        .build()
        .showDialog();
  }

  public void refresh() {
    loadComments();
  }

  /**
   * One entry per parent comment whose replies were expanded, holding its next reply page; it is
   * cleared on dismiss.
   */
  public List<ChildCommentClickBean> childCommentStates = new ArrayList<>();

  /** 一级评论加载更多 */
  @Override
  public void onExpandMore(int position, String resId) {
    isReply = true;
    ChildCommentClickBean childCommentClickBean = null;
    // Reuses this parent's entry if one exists (isNew is set when a match is found), else adds a
    // new one starting at page 1, so repeated taps go through the reply pages in order.
    if (childCommentStates.size() > 0) {
      boolean isNew = false;
      for (int i = 0; i < childCommentStates.size(); i++) {
        if (TextUtils.equals(childCommentStates.get(i).parentId, resId)) {
          childCommentClickBean = childCommentStates.get(i);
          isNew = true;
          break;
        }
      }
      if (!isNew) {
        childCommentClickBean = new ChildCommentClickBean(resId, 1, position);
        childCommentStates.add(childCommentClickBean);
      }
    } else {
      childCommentClickBean = new ChildCommentClickBean(resId, 1, position);
      childCommentStates.add(childCommentClickBean);
    }

    MQueryChildCommentsParams queryChildCommentsParams = new MQueryChildCommentsParams();
    queryChildCommentsParams.setPageSize(childCommentClickBean.pageSize);
    queryChildCommentsParams.setPageNum(childCommentClickBean.pageNo);
    // The time the dialog was created is sent with each reply query.
    queryChildCommentsParams.setCurrentTimeMillis(startTime);
    queryChildCommentsParams.setId(resId);
    presenter.loadMChildComments(queryChildCommentsParams);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (R.id.iv_close_pop == id) {
      dismiss();
    } else if (R.id.tv_comment == id) {
      // 一级评论
      isReply = false;
      // 跳出评论输入框
      showInputDialog("", "", "");
    }
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reply queries use this value as their time.
    startTime = System.currentTimeMillis();
    View view = View.inflate(getContext(), R.layout.layout_news_comment, null);
    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    rootView = view;

    // The content view must be set before BottomSheetBehavior.from, since rootView only gets a
    // parent here.
    bottomSheetDialog.setContentView(view);

    // 设置背景为透明
    bottomSheetDialog
        .getWindow()
        .findViewById(R.id.design_bottom_sheet)
        .setBackgroundResource(android.R.color.transparent);

    // readArguments must precede initViews; the EventBus registration is undone in onDestroyView.
    readArguments();
    initViews();
    EventBus.getDefault().register(this);
    behavior = BottomSheetBehavior.from((View) rootView.getParent());

    ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
    // 60% of the screen height, e.g. 2000 px gives a 1200 px sheet.
    layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * (0.6));
    rootView.setLayoutParams(layoutParams);

    return bottomSheetDialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      // Releasing the controller and unregistering stops results and events from reaching views
      // that no longer exist.
      presenter.release();
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
          // Whenever a drag starts, the sheet is forced back to collapsed.
          if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            getBehavior(CommentBottomSheet.this).setState(BottomSheetBehavior.STATE_COLLAPSED);
          }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
      };

  /**
   * 二级评论加载后的数据
   */
  @Override
  public void handleMChildComments(MNewsCommentListResponse response, String id) {

    // A null reply list leaves the thread unchanged and keeps the page number where it was.
    if (response.getList() == null) return;

    for (int i = 0; i < childCommentStates.size(); i++) {
      ChildCommentClickBean bean = childCommentStates.get(i);
      if (TextUtils.equals(bean.parentId, id)) {
        // The parent row is looked up by id on each call, and skipped when it is not loaded.
        int position = indexOfComment(id);
        if (position < 0) {
          continue;
        }
        MNewsCommentResponse commentBean =
            (MNewsCommentResponse) commentAdapter.getList().get(position);
        List<MNewsCommentResponse> commentList = commentBean.getList();
        // On the first reply page the first two returned replies are dropped before the merge.
        if (bean.pageNo == 1) {
          response.getList().remove(0);
          response.getList().remove(0);
        }
        // New replies go in before the thread's last entry. If the entries other than that last
        // one reach childNum, it is removed. E.g. with childNum 5 and 3 entries, 2 merged replies
        // give 5 entries, and 4 < 5 keeps the last one.
        commentList.addAll(commentList.size() - 1, response.getList());
        if (commentList.size() - 1 >= commentBean.getChildNum()) {
          commentList.remove(commentList.size() - 1);
        }
        commentBean.setList(commentList);
        commentAdapter.notifyItemChanged(position);
        // The next expansion of this parent asks for the following page.
        bean.pageNo++;
      }
    }
  }

  /**
   * Returns the row index of the top-level comment with this id, or -1 if none is loaded.
   */
  private int indexOfComment(String id) {
    for (int i = 0; i < commentAdapter.getList().size(); i++) {
      MNewsCommentResponse comment = (MNewsCommentResponse) commentAdapter.getList().get(i);
      if (TextUtils.equals(comment.getId(), id)) {
        return i;
      }
    }
    return -1;
  }

  /** 列表完成加载的数据 */
  @Override
  public void handleMComments(MNewsCommentListResponse response) {
    // Ends the footer's loading state. Load-more stays on while the server reports more pages than
    // pageNum, checked before the increment: with 3 pages and pageNum 1 it is enabled, and pageNum
    // then becomes 2.
    recyclerView.refreshComplete(pageSize);
    recyclerView.setLoadMoreEnabled(response.getPages() > pageNum);

    if (response.getList() != null && response.getList().size() > 0) {
      recyclerView.setVisibility(View.VISIBLE);
      emptyLayout.setErrorType(4);
      commentAdapter.setList(response.getList());
      pageNum++;
    } else {
      // An empty page with items already shown keeps the list visible rather than showing the
      // empty state.
      if (commentAdapter.getItemCount() > 0) {
        emptyLayout.setErrorType(4);
        recyclerView.setVisibility(View.VISIBLE);
      } else {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.showState(10, getString(R.string.error_no_comment));
      }
    }
  }

  @Override
  public void handleErrorMsg(int code, String msg) {
    ToastUtils2.show(msg);
  }

  @Override
  public void handleRequestError(String msg, int statusCode) {
    ToastUtils2.show(msg);
    recyclerView.refreshComplete(pageSize);
    // The error state appears only when nothing has been loaded yet.
    if (commentAdapter.getList().size() <= 0) {
      emptyLayout.setErrorType(1);
    }
  }

  /**
   * 点击二级评论进行回复
   */
  @Override
  public void onChildCommentClick(int position, int cposition, MNewsCommentResponse childResponse) {
    MNewsCommentResponse parentResponse =
        (MNewsCommentResponse) commentAdapter.getList().get(position);
    isReply = true;
    // Replying to a reply targets the child but keeps the parent as the thread id.
    showInputDialog(childResponse.getUserName(), childResponse.getId(), parentResponse.getId());
  }

  /** 查看一级评论的数据 */
  public void loadComments() {
    // 请求网络操作 1.直接是一级评论 id传递的是文章的id
    MQueryCommentsParams getInfoCommentsParams = new MQueryCommentsParams();
    getInfoCommentsParams.setPageSize(pageSize);
    getInfoCommentsParams.setPageNum(pageNum);
    getInfoCommentsParams.setId(contentId);
    // The id sent is the article's contentId, with pageSize 10 and the current pageNum.
    presenter.loadMComments(getInfoCommentsParams);
  }

  @Override
  public void onPraiseClick(int position, MNewsCommentResponse bean) {
    MCommentPraiseParams mediaCommentPraiseParams = new MCommentPraiseParams();
    mediaCommentPraiseParams.setLevel(bean.getLevel());
    mediaCommentPraiseParams.setId(bean.getId());
    // Toggles: adds a praise when the comment is not yet praised (0), and removes it otherwise.
    presenter.setMCommentPraised(bean.getIsPraise() == 0, mediaCommentPraiseParams);
  }

  @Override
  public void addMCommentSuccess(String msg, MNewsCommentResponse response) {
    ToastUtils2.show(msg);
    // With shieldMode 1 the list is never shown, so the new comment is not inserted.
    if (shieldMode == 1) {
      return;
    }
    // 刷新界面
    if (!TextUtils.isEmpty(response.getId())) {
      if (commentAdapter.getList().isEmpty()) {
        emptyLayout.setErrorType(4);
        recyclerView.setVisibility(View.VISIBLE);
      }
      if (countListener != null) {
        countListener.onCountChanged(true, 1);
      }
      commentAdapter.insertItem(0, response);
      commentAdapter.notifyDataSetChanged();
    }
  }

  /** 回复二级评论 */
  @Override
  public void addMChildCommentSuccess(
      String msg, String firstCommentId, MNewsCommentResponse response) {
    ToastUtils2.show(msg);

    if (countListener != null) {
      countListener.onCountChanged(true, 1);
    }

    // Each matching thread gets the new reply first and childNum raised by 1; the reply paging in
    // childCommentStates is left unchanged.
    for (int i = 0; i < commentAdapter.getList().size(); i++) {
      MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getList().get(i);
      if (TextUtils.equals(bean.getId(), firstCommentId)) {
        List<MNewsCommentResponse> list = bean.getList();
        int num = bean.getChildNum() + 1;
        list.add(0, response);
        bean.setList(list);
        bean.setChildNum(num);
        commentAdapter.notifyItemChanged(i);
      }
    }
  }

  public void show(FragmentManager fragmentManager) {
    // Uses the class's simple name as the fragment tag.
    show(fragmentManager, CommentBottomSheet.class.getSimpleName());
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Clears the reply paging, so each thread's replies start again at page 1.
    if (!childCommentStates.isEmpty()) {
      childCommentStates.clear();
    }
  }

  @Override
  public void praiseSuccess(int count, int status, String id) {

    // Updates the count and praised flag on each matching top-level row. The row index is mapped
    // to the wrapper adapter's position, and 2 is passed as the change payload.
    for (int i = 0; i < commentAdapter.getList().size(); i++) {
      MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getList().get(i);
      if (TextUtils.equals(bean.getId(), id)) {
        bean.setPraiseNum(count);
        bean.setIsPraise(1);
        wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
      }
    }
  }

  @Override
  public void delPraiseSuccess(int count, int status, String id) {

    for (int i = 0; i < commentAdapter.getList().size(); i++) {
      MNewsCommentResponse bean = (MNewsCommentResponse) commentAdapter.getList().get(i);
      if (TextUtils.equals(bean.getId(), id)) {
        bean.setPraiseNum(count);
        bean.setIsPraise(0);
        wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
      }
    }
  }

  @Override
  public void addMCommentFailure(int code, String msg) {
    ToastUtils2.show(msg);
  }

  @Override
  public void addMCommentSuccess(String msg) {
    ToastUtils2.show(msg);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setListener(MNewsCommentResponse event) {
    if (commentAdapter.getMPopHolder() != null) {
      commentAdapter.getMPopHolder().setItemActionListener(this);
    }
  }

  /**
   * E.g. a new comment reports (true, 1), and deleting a comment with 3 replies reports (false,
   * 4).
   */
  public interface CommentCountListener {
    void onCountChanged(boolean increase, int delta);
  }

  public void setCountListener(CommentCountListener countListener) {
    this.countListener = countListener;
  }
}
