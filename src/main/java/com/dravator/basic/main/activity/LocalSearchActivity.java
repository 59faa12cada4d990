/*
 * Searches a flat list of service items by a case-insensitive substring of each item's name and
 * shows the matches in a three-column grid. The items come from the "KEY_DATA" parcelable list in
 * the extras. If that list is missing or empty, a service list request is sent instead, and its
 * grouped response is flattened into sourceList. The keyboard's search action and the search
 * button both lead to performSearch, which filters sourceList and switches the empty layout's
 * state. Tapping a result opens a service or a channel, depending on the item's runtime type.
 */
package com.dravator.basic.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityLocalSearchBinding;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.decoration.GridSpacingDecoration;
import app.dialog.ServiceItem;
import app.adapter2.ServiceSearchAdapter;
import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

/**
 * 本地搜索
 */
@Route(path = "/main/GovernmentServiceSearchActivity")
public class LocalSearchActivity extends BaseRecyclerViewActivity<ActivityLocalSearchBinding> implements ServiceListWrapper.View {
    public ActivityLocalSearchBinding binding;
    public int themeColor;

    /**
     * Stays null until the extras or the service list response fill it; while it is null,
     * performSearch leaves the displayed list unchanged.
     */
    public ArrayList<? extends ServiceItem> sourceList;

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            // The list is read from the "KEY_DATA" entry; the wildcard type lets any parcelable
            // ServiceItem subtype be passed in.
            sourceList = bundle.getParcelableArrayList("KEY_DATA");
        }
        // A null list and an empty list are treated alike: both trigger a request with an empty
        // pid, whose reply arrives in handleServiceListResult.
        if (sourceList == null || sourceList.isEmpty()) {
            ServiceParams params = new ServiceParams();
            params.setPid("");
            new ServiceListPresenter(context, this).requestServiceListResult(params);
        }
        // The request above does not change the result; whatever the base class decides about the
        // extras is returned.
        return super.parseExtras(bundle);
    }

    /**
     * 初始化视图
     */
    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        binding = viewBinding;
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        StatusBarHelper.setStatusBarColor(this, themeColor);
        StatusBarHelper.clearStatusBarDarkMode(this);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleBarBackgroundColor(themeColor);
        titleBar.setTitleColor(ContextCompat.getColor(this, com.dravator.basic.core.R.color.white));

        titleBar.setLeftButton(0, R.drawable.ic_back_white, this::onBackClick);
        // Clearing resets both the text and the grid; the empty layout keeps whatever state the
        // last search gave it.
        binding.ivClearSearchText.setOnClickListener(this::onClearClick);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds at least one character, and
                // hidden again once it is emptied.
                if (!TextUtils.isEmpty(s)) {
                    binding.ivClearSearchText.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Routing the keyboard action through here means a search typed and submitted from the
        // keyboard takes the same path as a tap on the search button.
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.tvSearch.setTextColor(AppThemeInstance.getInstance().getThemeColor());
        binding.tvSearch.setOnClickListener(this::onSearchClick);

        binding.emptyLayout.setNoDataContent("暂无该搜索词相关结果");
        binding.emptyLayout.setImgBg(R.drawable.icon_no_search_result);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearClick(View v) {
        // Setting empty text also fires the watcher above, which hides the clear icon.
        binding.etSearch.setText("");
        adapter.setList(new ArrayList<>());
    }

    public final boolean onEditorAction(TextView v, int id, KeyEvent event) {
        // Only the search action is handled, by simulating a tap on the search button; returning
        // false leaves the event to the framework's default handling for every action id.
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            binding.tvSearch.performClick();
        }
        return false;
    }

    public final void onSearchClick(View v) {
        if (TextUtils.isEmpty(binding.tvSearch.getText())) {
            ToastUtils2.showShort(getString(R.string.text_search_key_word));
            return;
        }
        // The keyboard is hidden before filtering so the grid is not covered. The text is trimmed
        // here, and performSearch then rejects it if nothing remains.
        DeviceUtils.hideSoftInput(this, binding.etSearch);
        performSearch(binding.etSearch.getText().toString().trim());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // 8dp is converted to pixels for the current screen density before being handed to the
        // decoration.
        return new GridSpacingDecoration((int) DeviceUtils.dpToPx(this, 8f));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, matching the grid spacing set up just above.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ServiceSearchAdapter(this);
    }

    private void performSearch(String key) {
        // State 4 is set at the start of every search, so a previous no-result state does not
        // linger. State 3 is set below only when the filter finds nothing.
        binding.emptyLayout.setErrorType(4);
        if (TextUtils.isEmpty(key.trim())) {
            ToastUtils2.showShort(getString(R.string.text_search_key_word));
            return;
        }
        ((ServiceSearchAdapter) adapter).setKeyword(key.toLowerCase(Locale.ROOT));
        if (sourceList != null) {
            List<ServiceItem> filterList = new ArrayList<>();
            for (ServiceItem item : sourceList) {
                // Both sides are lowercased with Locale.ROOT so the match does not depend on the
                // device language; for example, key "Tax" matches the name "Property TAX Office".
                if (item.getName().toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                    filterList.add(item);
                }
            }
            // The previous results are replaced wholesale, including by an empty list when nothing
            // matched.
            adapter.setList(filterList);
            if (filterList.isEmpty()) {
                binding.emptyLayout.setErrorType(3);
            }
        }
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isNetworkError, String stateCode, int code, String msg) {
    }

    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {
        // A null result or a null group list leaves sourceList as it was, so a search then falls
        // back to the extras list, if any.
        if (appServiceResult != null && appServiceResult.getList() != null) {
            ArrayList<ServiceItem> list = new ArrayList<>();
            // Groups with a null entry or a null service list are skipped; for example, groups
            // holding 2 and 3 services give a flat list of 5. Results already on screen are not
            // refreshed.
            sourceList = list;
            for (ServiceGroupBean b : appServiceResult.getList()) {
                if (b != null && b.getServiceList() != null) {
                    list.addAll(b.getServiceList());
                }
            }
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult result) {
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult appServiceResult) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter,  View view, int position) {
        super.onItemClick(adapter, view, position);
        // The base handler runs first. After that, a second tap within the fast-click window opens
        // nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        ServiceItem object = (ServiceItem) adapter.getItem(position);
        // ServiceBean items go straight to the navigator. ChannelBean items go to openChannel when
        // their type is 5, and otherwise to the substation detail route with the bean stored under
        // "channel".
        if (object instanceof ServiceBean) {
            RouteNavigator.openServiceBean(this, (ServiceBean) object);
        }
        if (object instanceof ChannelBean) {
            ChannelBean channelBean = (ChannelBean) object;
            if (channelBean.getChannelType() == 5) {
                RouteNavigator.openChannel(context, channelBean);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("channel", channelBean);
                RouteNavigator.navigateTo("/main/SubstationDetailActivity", bundle);
            }
        }
    }
}
