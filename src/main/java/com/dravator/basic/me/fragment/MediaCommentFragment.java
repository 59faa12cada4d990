/*
 * Shows a paged list of MyMediaComment items in a refreshable recycler view and, when
 * AppFeatureConfig allows it, lets a long press delete one. Page requests go from loadComments to
 * the CommentListPresenter built in initRecyclerView. Of the result callbacks, only
 * handleMediaCommentListResult changes the list; it stores the server's page number in the shared
 * page field that loadMore and onRefresh build on. Deletion runs as a chain: long press, bottom
 * sheet, ConfirmPopup with a MediaCommentDeleteListener, then deleteComment. deleteComment calls
 * the API itself rather than the presenter and removes the row on success.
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
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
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

@Route(path = "/me/activity/MediaCommentFragment")
public class MediaCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {
    /**
     * Created in initRecyclerView, released in onDestroy and replaceable through setPresenter;
     * loadComments uses it with no null check, so loads must happen between initRecyclerView and
     * onDestroy.
     */
    public CommentListPresenter mPresenter;

    @Override
    public BaseItemAdapter createAdapter() {
        MineCommentAdapter mineCommentAdapter = new MineCommentAdapter(getActivity());
        // View type 1 is set here, the strait circle list sets 2 and the news list sets none, so
        // this value is what sets this list apart inside the shared MineCommentAdapter.
        mineCommentAdapter.setViewType(1);
        return mineCommentAdapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Injection runs after super.initRecyclerView() so adapter, recyclerView and emptyLayout
        // already exist when the rest of this method uses them.
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        // Load-more is switched on here; whether it keeps firing is decided later by setNoMore in
        // the result handler.
        recyclerView.setLoadMoreEnabled(true);
        mPresenter = new CommentListPresenter(activity, this);
        mPresenter.start();
        // When the adapter is null or the feature switch is off, no long-press handler is set and
        // rows cannot be deleted from this screen.
        if (null != adapter && AppFeatureConfig.isCanDeleteComment()) {
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The item is read one slot before the reported long-press position, so a
                    // press reported at 3 reads item 2.
                    int realPos = position - 1;
                    // The cast assumes every row is a MyMediaComment; the null check skips presses
                    // for which getItem yields no item.
                    MyMediaComment mediaComment = (MyMediaComment) adapter.getItem(realPos);
                    if (null != mediaComment) {
                        // The comment id is passed along so the row is looked up again after the
                        // server confirms, even if the list changed in between.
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
        // page only advances when a successful reply stores its pageNum. With page 2 this asks for
        // 3, and a second scroll before that reply asks for 3 again.
        loadComments(page + 1);
    }

    /**
     * Builds a new sheet on each call. Its delete button hands the id and the sheet to
     * showConfirmDialog, and its cancel button only dismisses it, so nothing is deleted before the
     * popup's right button is pressed.
     */
    public final void showDeleteSheet(String id) {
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
        // The Material sheet container is made transparent so only the inflated layout's own
        // drawing shows; the null check covers a sheet without that container.
        if (null != parent)
            parent.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        shareDialog.show();
    }

    /**
     * The request runs on the io scheduler, the reply is handled on the main thread, and
     * RxLifecycleHelper ties the subscription to the context's lifecycle. Neither page nor the
     * rest of the list is reloaded.
     */
    public final void deleteComment(String commentId) {
        // The common BaseParam map is taken first and commentId added to it, so the request
        // carries both.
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
                        // A null body, or one whose isSuccess is false, gets the same failure
                        // toast as a transport error in onError.
                        if (null != baseBean && baseBean.isSuccess()) {
                            ToastUtils.showShort("删除成功！");
                            // Only the first MyMediaComment with this id is removed. If a refresh
                            // already dropped it, nothing is removed and only the toast shows.
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                Object item = adapter.getList().get(i);
                                if (item instanceof MyMediaComment && commentId.equals(((MyMediaComment) item).getId())) {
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

    /**
     * The popup is shown first and the sheet dismissed after. Its left button does nothing and its
     * right button reaches deleteComment through the listener, which holds the id.
     */
    public final void showConfirmDialog(String id, BottomSheetDialog shareDialog, View it) {
        new ConfirmPopup(context, "删除评论后将不可恢复，确认删除？", "再想想", "确定", new MediaCommentDeleteListener(this, id)).showPopupWindow();
        shareDialog.dismiss();
    }

    /**
     * Left empty because this screen requests media comments, and only
     * handleMediaCommentListResult below updates the list.
     */
    @Override
    public void handleCommentListResult(CommentListResult result) {

    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment result) {
        // Only status 200 changes anything; any other status leaves the list, the empty layout and
        // the refresh state as they were.
        if (result.status == 200) {
            page = result.getPageNum();
            // refreshList is told whether the reply is page 1, judged by the server's pageNum
            // rather than by the page that was requested.
            adapter.refreshList(page == 1, result.getList());
            // The empty layout state becomes 4 first and is switched to 20 only when the adapter
            // holds no items after the refresh.
            emptyLayout.setErrorType(4);
            recyclerView.refreshComplete(pageSize2, result.getPages());
            // With pageNum 2 of 3 pages this passes false; with 3 of 3 it passes true and
            // load-more stops.
            recyclerView.setNoMore(page >= result.getPages());
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(20);
            }
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String rid, int errorType, String msgStr) {
        // Hands only the error type and message to the base handler. The refresh is ended without
        // a page count, and the empty layout shows only when the list has no rows, so an error
        // while loading more keeps earlier rows visible.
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
        // The cast requires a CommentListPresenter; any other presenter type throws
        // ClassCastException.
        this.mPresenter = (CommentListPresenter) presenter;
    }

    @Override
    public void itemClick(int position, Object obj, View view) {
        // Reads the row by its list position and opens its content by id, type, list pattern and
        // title.
        MyMediaComment myMediaComment = (MyMediaComment) adapter.getList().get(position);
        RouteNavigator.openNewsItemById(context, myMediaComment.getContentId(), myMediaComment.getContentType(), myMediaComment.getmListpattern(), myMediaComment.getContentTitle());
    }

    /**
     * The parameter hides the page field, so this only requests the given page; the field moves
     * when a successful reply arrives.
     */
    public final void loadComments(int page) {
        CommentListParams params = new CommentListParams();
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        mPresenter.requestMediaCommentList(params);
    }

    @Override
    public void loadData() {
        // Sets empty layout state 2, then requests whatever page the field holds, without
        // resetting it as onRefresh does.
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
        // The null check covers a presenter that was never created or is already released; nulling
        // it makes a second onDestroy a no-op here.
        if (null != mPresenter) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // Resets page so the request asks for the first page; the reply's pageNum of 1 then sends
        // refreshList down its first-page path.
        page = 1;
        loadComments(page);
    }

}
