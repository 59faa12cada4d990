/*
 * Shows a paged list of CommentBean items, requested through requestCommentList and applied in
 * handleCommentListResult, with the same refresh, load-more and delete flow as the media comment
 * list. A long press opens a bottom sheet, then a ConfirmPopup whose NewsCommentDeleteListener
 * holds the id and calls the private deleteComment. deleteComment calls ContentCommentApi itself
 * and removes the matching row on success. The page field is shared: loadMore asks for page + 1,
 * onRefresh resets it to 1, and only a status-200 reply moves it. Tapping a row builds a
 * NewsItemBean from the comment and opens that item.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;

import io.reactivex.disposables.Disposable;

import app.news.adapter.BaseItemAdapter;

import app.me.adapter.MineCommentAdapter;

import app.api.ContentCommentApi;

import app.ui.RouteNavigator;

import app.ui2.ConfirmPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/me/activity/NewsCommentFragment")
public class NewsCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {

    /**
     * Built in initRecyclerView and released in onDestroy; loadComments uses it with no null
     * check, so loads must come between those two calls.
     */
    public CommentListPresenter mPresenter;

    /**
     * Gives a fresh instance with no arguments; the fragment needs no bundle to start.
     */
    public static NewsCommentFragment newInstance() {
        return new NewsCommentFragment();
    }


    @Override
    public BaseItemAdapter createAdapter() {
        // No view type is set here, unlike the media list (1) and the strait circle list (2).
        return new MineCommentAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.setLoadMoreEnabled(true);
        mPresenter = new CommentListPresenter(activity, this);
        mPresenter.start();
        // With a null adapter or the delete feature off, no long-press handler is set and nothing
        // can be deleted here.
        if (null != adapter && AppFeatureConfig.isCanDeleteComment()) {
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The item is taken one slot before the reported position, so a press at 4
                    // reads item 3.
                    int realPos = position - 1;
                    // The cast assumes every row is a CommentBean; the null check skips presses
                    // for which getItem yields no item.
                    CommentBean mediaComment = (CommentBean) adapter.getItem(realPos);
                    if (null != mediaComment) {
                        showDeleteSheet(mediaComment.getId());
                    }
                    // Returning true consumes the long press, so the normal click does not fire.
                    return true;
                }
            });
        }
    }


    @Override
    public void loadMore() {
        // With page 3 this requests 4; the field moves to 4 only once a status-200 reply reports
        // that pageNum.
        loadComments(page + 1);
    }

    /**
     * Makes a new sheet per long press. Its delete button leads to the confirmation popup and its
     * cancel button only closes it, so nothing is deleted before the popup's right button is
     * pressed.
     */
    private void showDeleteSheet(String id) {
        BottomSheetDialog shareDialog = new BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet);
        View contentView = activity.getLayoutInflater().inflate(R.layout.bottom_delete, null);
        contentView.findViewById(R.id.share_btn).setOnClickListener((it) -> {
            showConfirmDialog(id, shareDialog, it);
        });
        contentView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        shareDialog.setContentView(contentView);
        SessionManager.getInstance().applyGrayIfForced(shareDialog.getWindow());
        View parent = shareDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Clears the Material container's background so only the inflated layout's own drawing
        // shows; skipped if the container is not found.
        if (null != parent)
            parent.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        shareDialog.show();
    }

    /**
     * Private, but reachable from NewsCommentDeleteListener because a nested class may call its
     * outer class's private members. The call goes straight to ContentCommentApi: work on the io
     * scheduler, reply on the main thread, lifecycle bound to context by RxLifecycleHelper.
     */
    private void deleteComment(String commentId) {
        // The common BaseParam map comes first, and commentId is added on top of it.
        HashMap<String, String> params = new BaseParam().getMap();
        params.put("commentId", commentId);
        RetrofitManager.getInstance().create(ContentCommentApi.class)
                .deleteContentComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseBean) {
                        // A null body or a false isSuccess gives the same failure toast as a
                        // transport error.
                        if (null != baseBean && baseBean.isSuccess()) {
                            ToastUtils.showShort("删除成功！");
                            // The row is looked up again by the comment id, since a refresh
                            // before the reply arrives can move it.
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                Object item = adapter.getList().get(i);
                                // Only the first CommentBean whose id matches is removed; if none
                                // matches, the list stays as it is.
                                if (item instanceof CommentBean && commentId.equals(((CommentBean) item).getId())) {
                                    adapter.removeAt(i);
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.showShort("删除失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("删除失败！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void handleCommentListResult(CommentListResult result) {
        // Only status 200 changes anything; other statuses leave the list and the refresh state
        // untouched.
        if (result.status == 200) {
            page = result.getPageNum();
            // Whether this is page 1 comes from the server's pageNum, not from the page that was
            // requested.
            adapter.refreshList(page == 1, result.getList());
            // State 4 is set first and replaced by 20 only when the adapter is empty after the
            // refresh.
            emptyLayout.setErrorType(4);
            recyclerView.refreshComplete(pageSize2, result.getPages());
            // With pageNum 5 of 5 pages this passes true and stops load-more; with 4 of 5 it
            // passes false.
            recyclerView.setNoMore(page >= result.getPages());
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(20);
            }
        }
    }

    /**
     * Left empty because this screen only requests the news comment list.
     */
    @Override
    public void handleMediaCommentListResult(MyMediaComment result) {

    }

    @Override
    public void handleError(boolean isLoadMore, String rid, int errorType, String msgStr) {
        // Only the error type and message reach the base handler. The refresh ends without a page
        // count, and the empty layout shows only when no rows are loaded, so a failed load-more
        // keeps earlier rows.
        super.handleError(errorType, msgStr);
        ToastUtils2.show(msgStr);
        recyclerView.refreshComplete(pageSize2);
        if (adapter.getList().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        // Anything other than a CommentListPresenter makes this cast throw.
        this.mPresenter = (CommentListPresenter) presenter;
    }

    @Override
    public void itemClick(int position, Object obj, View view) {
        // Reads the row by its list position in the adapter's list.
        CommentBean commentItem = (CommentBean) adapter.getList().get(position);
        // The item to open is built from the comment's content id and type; its list pattern and
        // the comment's original title are then copied in.
        NewsItemBean newsItemBean = new NewsItemBean(commentItem.getContentId(), commentItem.getContentType());
        newsItemBean.setListpattern(commentItem.getmListpattern());
        newsItemBean.setTitle(commentItem.getOriginalTitle());
        RouteNavigator.openNewsItemWithAudio(context, newsItemBean, new AudioBean(1));
    }

    /**
     * The parameter hides the page field, so only the requested page changes here, never the
     * field.
     */
    private void loadComments(int page) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        mPresenter.requestCommentList(params);
    }

    @Override
    public void loadData() {
        // Sets empty layout state 2, then loads the current page without resetting it, unlike
        // onRefresh.
        emptyLayout.setErrorType(2);
        loadComments(page);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter never created or already released; nulling it makes a
        // repeated onDestroy harmless here.
        if (null != mPresenter) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 is requested; its reply's pageNum of 1 makes refreshList take the first-page
        // path.
        page = 1;
        loadComments(page);
    }

    private void showConfirmDialog(String id, BottomSheetDialog shareDialog, View it) {
        // Shows the popup before dismissing the sheet. Its left button does nothing and its right
        // button deletes.
        new ConfirmPopup(context, "删除评论后将不可恢复，确认删除？", "再想想", "确定", new NewsCommentDeleteListener(this, id)).showPopupWindow();
        shareDialog.dismiss();
    }

    /**
     * Static, so it holds its fragment only through the field below; each popup gets its own
     * instance carrying the id captured at the long press.
     */
    public static class NewsCommentDeleteListener implements ConfirmPopup.SingleOrDualListener {
        public final NewsCommentFragment fragment;
        public final String commentId;

        public NewsCommentDeleteListener(NewsCommentFragment fragment, String commentId) {
            this.fragment = fragment;
            this.commentId = commentId;
        }

        @Override
        public void onRightClick() {
            // Confirmation goes straight to the outer fragment's private deleteComment with the
            // stored id.
            fragment.deleteComment(commentId);
        }

        @Override
        public void onLeftClick() {
        }
    }

}
