/*
 * Lists the signed-in user's translation messages, page by page. initData, onRefresh and
 * onLoadMore all go through requestTranslationList. That method sends the user's phone and pageNum
 * only when the profile is complete; otherwise it shows the empty view at once.
 * TranslationMsgPresenter answers through handleTranslationMsgList or handleError. Tapping a row
 * opens the message detail screen, passing the message id.
 */
package me.fragment;

import app.me.adapter.TranslationMessageAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.presenter.user.TranslationMsgPresenter;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.List;

import app.ui.RouteNavigator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserManager;

@Route(path = "/me/TranslationMessageFragment")
public class TranslationMessageFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding>
        implements TranslationMsgWrapper.View {
    /**
     * Set through setPresenter, or created lazily by requestTranslationList the first time a
     * request is sent.
     */
    public TranslationMsgPresenter presenter;

    @Override
    public void setPresenter(TranslationMsgWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed in.
        this.presenter = (TranslationMsgPresenter) presenter;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
                .sizeRes(R.dimen.size_0_5)
                .colorRes(R.color.theme_small_bg_color)
                .withDefaults().build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new TranslationMessageAdapter();
    }


    /**
     * Ends the refresh indicator and shows the empty view only when no rows are listed.
     */
    @Override
    public void handleError(boolean isNetWork, String code, int responseCode, String message) {
        finishRefreshLayout();
        if (adapter.getItemCount() == 0) {
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void handleTranslationMsgList(List<TranslationMsgListBean> list) {
        // A null or empty page shows the empty view whatever the refresh mode and however many
        // rows are already listed. Otherwise a refresh replaces the rows and a load-more appends
        // the page.
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            emptyLoad.showEmpty();
        }
        // Runs after both branches, so the refresh or load-more indicator stops whether or not
        // data arrived.
        finishRefreshLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        requestTranslationList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        TranslationMsgListBean bean = (TranslationMsgListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail route receives only the message id, under the key "id".
        bundle.putString("id", bean.getId());
        RouteNavigator.navigateTo("/me/MyCKXXMsgDetailActivity", bundle);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The base handler runs first, so the request reads pageNum after the base class has
        // handled the load-more event.
        super.onLoadMore(refreshLayout);
        requestTranslationList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same ordering as onLoadMore: the base refresh handling runs before the request is built.
        requestTranslationList();
    }

    public final void requestTranslationList() {
        // Without a full profile no request is sent. Since no presenter callback will follow, the
        // indicator is stopped and the empty view is shown here directly.
        if (UserManager.getInstance().hasFullProfile()) {
            if (presenter == null) {
                presenter = new TranslationMsgPresenter(context, this);
            }
            UserPhoneListParams params = new UserPhoneListParams();
            // The query is keyed by the user's phone plus the current pageNum, so refresh and
            // load-more requests differ only in pageNum.
            params.setPhone(UserManager.getInstance().getPhone());
            params.setPageNum(pageNum);
            presenter.getTranslationMsgList(params);
        } else {
            finishRefreshLayout();
            emptyLoad.showEmpty();
        }
    }

}
