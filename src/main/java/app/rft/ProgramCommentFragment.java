/*
 * Shows a paged list of comments for one program, identified by the vodId argument, and lets the
 * user post and delete comments. Every request goes through the presenter, which loadComments or
 * addComment creates on first use. Results come back through the View callbacks: the list callback
 * fills or extends the adapter, a successful post triggers a refresh, and a successful delete
 * removes a row. Deleting runs through two dialogs, first a menu showing the comment text and then
 * a confirmation whose listener issues the delete. The isRefresh flag, pageNum and pageSize come
 * from the base recycler fragment and decide whether results replace or append.
 */
package app.rft;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftProgramCommentListBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import popup.ConfirmDialog2;
import app.dialog2.CommonDialogFragment2;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.session.UserManager;
import app.ui.RouteNavigator;
import adapter.RftCommentAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
/**
 * Registered under this route so that newInstance can build the fragment through ARouter with the
 * vodId extra.
 */
@Route(path = "/rft/RftProgramCommentFragment")
public class ProgramCommentFragment extends BaseRecyclerFragment<FragmentRftProgramCommentListBinding> implements RftProgramVodListWrapper.View, OnItemChildClickListener {

    /**
     * Public so that DeleteCommentListener can call it. It stays null until loadComments,
     * addComment or setPresenter sets it, and onDestroy sets it back to null.
     */
    public RftProgramVodListWrapper.Presenter presenter;

    /**
     * Program id sent with every list and add request; it stays null if the bundle lacks it.
     */
    public String vodId;

    public static ProgramCommentFragment newInstance(String vodId) {
        // For a fragment route, ARouter's navigation returns the fragment instance, hence the
        // cast; the id travels as the "vodId" string that initBundle reads back.
        return (ProgramCommentFragment) ARouter.getInstance().build("/rft/RftProgramCommentFragment")
                .withString("vodId", vodId)
                .navigation();
    }


    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A null bundle leaves vodId unchanged.
        if (bundle != null) {
            vodId = bundle.getString("vodId");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Tapping the empty or error view retries the request with the current page settings.
        viewBinding.emptyView.setOnLayoutClickListener(v -> {
            loadComments();
        });
        // Child clicks go to onItemChildClick, which reacts only to the more icon.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        setupBottomBar();
        loadComments();
    }

    private void loadComments() {
        // The presenter is created lazily; setPresenter or an earlier call may already have set
        // it.
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        BaseListParam baseListParam = new BaseListParam();
        // Page number and size come from the base fragment, so first load, refresh and load-more
        // differ only in the state the base class sets before calling here.
        baseListParam.setPageNum(pageNum);
        baseListParam.setPageSize(pageSize);
        // The program id travels in the param's extra map under the key vodId.
        baseListParam.getMap().put("vodId", vodId);
        presenter.requestVodProgramCommentList(baseListParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregisters the fragment from the object returned by EventBus.getDefault(); it runs before the
        // presenter is torn down.
        EventBus.getDefault().unregister(this);
        // Because the presenter is destroyed and cleared here, a later loadComments or addComment
        // would build a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Half-dp divider in the line colour between comment rows.
        return new ItemDivider.ItemDividerBuilder(context)
                .colorResId(R.color.line_color)
                .size((int) DeviceUtils.dp2px(context, 0.5f))
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // onItemChildClick casts this adapter's items to RftProgramCommentBean.
        return new RftCommentAdapter();
    }

    private void showNoContent() {
        viewBinding.emptyView.setErrorType(9);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base-class refresh handling runs first, then the list request is issued again.
        super.onRefresh(refreshLayout);
        loadComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The base-class load-more handling runs first, then the same request is issued for the
        // next page.
        loadComments();
    }

    /**
     * The program list callbacks of the shared View interface are not used by this screen.
     */
    @Override
    public void handleVodProgramList(VodProgramListResult results) {

    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult results) {

    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult results) {
        // The empty view is hidden first and shown again below only when a refresh yields nothing.
        viewBinding.emptyView.setVisibility(View.GONE);
        if (results != null && results.getResults() != null) {
            List<RftProgramCommentBean> list = results.getResults();
            if (list != null && !list.isEmpty()) {
                // A refresh replaces the list and a load-more appends to it, so page 1 with 10
                // items followed by page 2 with 10 leaves 20 rows.
                if (isRefresh) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            } else {
                // An empty page during load-more keeps the existing rows; during a refresh it
                // clears them and shows the empty state.
                if (isRefresh) {
                    adapter.setList(new ArrayList<>());
                    if (adapter.getItemCount() == 0) {
                        showNoContent();
                    }
                }
            }
        } else {
            // A null result or null list shows the empty state only on refresh; a null load-more
            // page keeps the current rows.
            if (isRefresh) {
                showNoContent();
            }
        }
        // Runs on every path, so the refresh or load-more spinner always stops.
        finishRefreshLayout();
    }

    @Override
    public void handleError(boolean isRefresh, String message, int code, String errType) {
        // The empty view is shown only when the list holds no items; the spinner is stopped here.
        finishRefreshLayout();
        if (adapter.getItemCount() == 0) {
            showNoContent();
        }
    }


    @Override
    public void handleAddProgramComment(BaseResponse response) {
        ToastUtils.showShort("评论成功");
        // After posting, the list reloads from the first page as a refresh.
        onRefresh(refreshLayout);
    }

    @Override
    public void handleDelVodProgramComment(int deletePosition) {
        // deletePosition is the adapter index captured when the more icon was clicked, carried
        // through both dialogs and the presenter.
        adapter.removeAt(deletePosition);
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the more icon opens the menu; clicks on other child views are ignored.
        if (view.getId() == R.id.iv_more) {
            RftProgramCommentBean commentBean = (RftProgramCommentBean) adapter.getItem(position);
            showCommentMenu(commentBean, position);
        }
    }

    public final void showCommentMenu(RftProgramCommentBean bean, int deletePosition) {
        // The first dialog shows the comment text, and its callback opens the delete confirmation
        // instead of deleting directly.
        new ConfirmDialog2(bean.getTxt(), () -> confirmDelete(bean, deletePosition)).show(getChildFragmentManager());
    }

    public final void confirmDelete(RftProgramCommentBean commentBean, int deletePosition) {
        // In this second dialog, DeleteCommentListener sends the delete on confirm and does
        // nothing on cancel.
        new CommonDialogFragment2.Builder(requireActivity())
                .setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15.0f),
                        SizeUtils.dp2px(25.0f),
                        SizeUtils.dp2px(15.0f),
                        SizeUtils.dp2px(25.0f))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new DeleteCommentListener(this, commentBean, deletePosition))
                .build()
                .showDialog();
    }

    public final void setupBottomBar() {
        // Sets the bar's initial comment state, then hides collect and share so that posting a
        // comment is the only action left.
        viewBinding.bbBottom.updateCommentState(0, false, 1, 1);
        viewBinding.bbBottom.setCollectVisible(false);
        viewBinding.bbBottom.setShareVisible(false);
        viewBinding.bbBottom.setBottomClickListener(new BottomBar.BottomBarListener() {
            @Override
            public void commentIconListener() {
            }

            // content is final so that the deferred login callback can post exactly the text that
            // was typed.
            @Override
            public void addCommentListener(final String content) {
                if (UserManager.getInstance().isLoggedIn()) {
                    addComment(content);
                } else {
                    // post the comment once the user has logged in
                    RouteNavigator.runAfterLogin(activity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            addComment(content);
                            // Function0 requires a return value; this callback returns null.
                            return null;
                        }
                    });
                }
            }

            @Override
            public void skipToCommentList() {

            }

            @Override
            public void praiseClickListener(int praiseCount) {

            }

            @Override
            public void collectClickListener(int collectCount) {

            }

            @Override
            public void share() {

            }
        });
    }

    private void addComment(String content) {
        // Same lazy creation as in loadComments, since a post can come before any list request.
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        RftProgramAddCommentParams commentParams = new RftProgramAddCommentParams();
        commentParams.setTxt(content);
        commentParams.setPhone(UserManager.getInstance().getPhone());
        // Every post from this screen is sent with level 0.
        commentParams.setLevel(0);
        commentParams.setProgramVodId(vodId);
        // Phone, name and avatar are read from UserManager at send time, which is after any login
        // callback has run.
        commentParams.setUserName(UserManager.getInstance().getUserInfo().getUsername());
        commentParams.setUserIcon(UserManager.getInstance().getUserInfo().getHeadimg());
        // Success arrives in handleAddProgramComment, which reloads the list.
        presenter.requestAddProgramComment(commentParams);
    }

    public void setVodId(String vodId) {
        // Changing the program reloads the list through onRefresh, which calls loadComments with
        // the new id.
        this.vodId = vodId;
        onRefresh(refreshLayout);
    }
}
