/*
 * Searches services by name within a local list. The list comes from the KEY_DATA extra or, when
 * that is missing or empty, from a ServiceListPresenter request whose grouped result is flattened
 * into one list. A search, from the button or the keyboard search action, keeps items whose names
 * contain the keyword regardless of case, passes the keyword to the adapter, and shows the matches
 * or the no-result state. Tapping a ServiceBean opens it; tapping a ChannelBean opens it directly
 * when its type is 5 and otherwise routes to SubstationDetailActivity.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityDgServiceSearchBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dialog.ServiceItem;

import app.adapter2.ServiceSearchAdapter;

import app.ui.RouteNavigator;

import app.ui.StatusBarHelper;

/**
 * <p>类描述：服务搜索</p>
 */
@Route(path = "/main/DGServiceSearchActivity")
public class DGServiceSearchActivity extends BaseRecyclerViewActivity<ActivityDgServiceSearchBinding> implements ServiceListWrapper.View {

    /**
     * Holds either the passed items or the ServiceBeans from handleServiceListResult; it stays
     * null until one of them arrives.
     */
    public ArrayList<? extends ServiceItem> allServices;


    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {

        // The raw text is checked here, so whitespace-only input passes this point and is rejected
        // by filterServices after trimming.
        if (TextUtils.isEmpty(viewBinding.etSearch.getText())) {
            ToastUtils2.showToast(getString(R.string.text_search_key_word));
            return;
        }

        DeviceUtils.hideSoftInput(this, viewBinding.etSearch);
        filterServices(viewBinding.etSearch.getText().toString().trim());

    }

    private void filterServices(String keyWord) {
        // The empty layout is set to type 4 before any check, and to type 3 only when the filter
        // finds nothing.
        viewBinding.emptyLayout.setErrorType(4);
        if (TextUtils.isEmpty(keyWord.trim())) {
            ToastUtils2.showToast(getString(R.string.text_search_key_word));
            return;
        }
        ((ServiceSearchAdapter) adapter).setKeyword(keyWord.toLowerCase(Locale.ROOT));
        // Before a list exists, only the adapter keyword changes and the shown list stays as it
        // was.
        if (allServices != null) {
            List<ServiceItem> serviceItems = new ArrayList<>();
            for (ServiceItem item : allServices) {
                // Both sides are lowercased with Locale.ROOT: keyword Bus matches City Bus Card
                // and BUS Lines but not Metro.
                if (item.getName().toLowerCase(Locale.ROOT).contains(keyWord.toLowerCase(Locale.ROOT))) {
                    serviceItems.add(item);
                }
            }
            adapter.setList(serviceItems);
            if (serviceItems.isEmpty()) {
                viewBinding.emptyLayout.setErrorType(3);
            }
        }
    }

    @Override
    public boolean parseExtras(Bundle extras) {

        if (extras != null) {
            allServices = extras.getParcelableArrayList("KEY_DATA");
        }
        // A fetch happens only when no usable list was passed; the presenter is created here, not
        // through setPresenter, which ignores its argument.
        if (allServices == null || allServices.isEmpty()) {
            ServiceParams params = new ServiceParams();
            params.setPid("");
            // The answer arrives in handleServiceListResult.
            new ServiceListPresenter(context, this).requestServiceListResult(params);
        }
        return super.parseExtras(extras);
    }

    @Override
    public void initWidgets(final Bundle savedInstanceState) {


        super.initWidgets(savedInstanceState);
        // The dark status bar color goes with clearing dark mode, so status bar content stays
        // readable.
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#242424"));
        StatusBarHelper.clearStatusBarDarkMode(this);
        // The base title bar is hidden because the layout provides its own back button and search
        // field.
        titleBar.setVisibility(View.GONE);

        viewBinding.ivBack.setOnClickListener(this::onBackClick);

        viewBinding.etSearch.setOnEditorActionListener(this::onEditorAction);
        viewBinding.tvSearch.setOnClickListener(this::onSearchClick);
        viewBinding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        viewBinding.emptyLayout.setImgBg(R.drawable.icon_no_search_result);


    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context).height(R.dimen.dimen0_5).color(R.color.white_p10).leftMargin(R.dimen.dimen20).build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ServiceSearchAdapter(this, R.layout.list_item_dg_service_search);
    }


    @Override
    public void handleError(boolean isRefresh, String type, int errorType, String error) {

    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenterInter) {

    }

    @Override
    public void handleServiceListResult(AppServiceResult result) {
        // Flattens the groups into one list: groups of 3 and 2 services give 5 items, and a null
        // group or service list is skipped. A null result leaves allServices unchanged, and the
        // shown list is not refreshed until the next search.
        if (result != null && result.getList() != null) {
            ArrayList<ServiceBean> services = new ArrayList<>();
            allServices = services;
            for (ServiceGroupBean serviceGroupBean : result.getList()) {
                if (serviceGroupBean != null && serviceGroupBean.getServiceList() != null) {
                    services.addAll(serviceGroupBean.getServiceList());
                }
            }
        }
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult serviceResult) {

    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult serviceNoChildResult) {
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard action goes through the same click handler, so the empty-text check
            // applies; returning false does not consume the action.
            viewBinding.tvSearch.performClick();
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Repeated fast taps are ignored, but only after the base class has handled the click.
        if (ClickUtils.isFastClick()) {
            return;
        }
        ServiceItem serviceItem = (ServiceItem) adapter.getItem(position);

        // An item is checked as a ServiceBean and as a ChannelBean independently.
        if (serviceItem instanceof ServiceBean) {
            ServiceBean service = (ServiceBean) serviceItem;
            RouteNavigator.openServiceBean(this, service);
        }

        if (serviceItem instanceof ChannelBean) {
            ChannelBean channelBean = (ChannelBean) serviceItem;
            // Type 5 channels open through openChannel; any other channel goes to the substation
            // detail page with the bean under the key channel.
            if (channelBean.getChannelType() == 5) {

                RouteNavigator.openChannel(context, channelBean);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", channelBean);
            RouteNavigator.navigateTo("/main/SubstationDetailActivity", bundle);
        }
    }
}
