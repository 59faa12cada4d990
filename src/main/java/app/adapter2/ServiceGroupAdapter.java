/*
 * Renders each service group as a header plus a nested four-column grid of its services, with a
 * new ServiceItemAdapter created on every bind. Outside edit mode a long group is cut to seven
 * services plus a "more" cell. Tapping "more" shows the full list and remembers the group so later
 * binds stay expanded. In edit mode, tapping a service whose add icon is showing appends it to the
 * host ServiceManageActivity's header list, up to a limit that depends on the site. Rows are
 * separated by 5dp dividers, with none before the first.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceManageActivity;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;

import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 服务 一级
 */
public class ServiceGroupAdapter extends BaseQuickAdapter<ServiceGroupBean, XYBaseViewHolder> implements FlexibleDividerDecoration.SizeProvider {

    public boolean editMode;
    public boolean darkStyle;
    public boolean expanded = false;
    /**
     * Groups the user has expanded, matched by object identity rather than equals. A group stays
     * expanded only while the same bean instance is rebound, so reloaded data starts collapsed.
     */
    private final Set<ServiceGroupBean> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<>());

    public ServiceGroupAdapter(boolean editMode) {
        this(editMode, false);
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // No gap above the first group.
        if (position == 0) {
            return 0;
        }
        return DensityUtils.dpToPx(getContext(), 5);
    }

    public ServiceGroupAdapter(boolean editMode, boolean darkStyle) {
        super(R.layout.item_service_first);
        this.editMode = editMode;
        this.darkStyle = darkStyle;
    }

    @Override
    public void convert(XYBaseViewHolder helper, ServiceGroupBean item) {
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        RecyclerView recyclerView = helper.getView(R.id.recyclerview_comment);
        // A fresh child adapter on each bind keeps edit mode and dark style in step with this
        // adapter; its delete mode is passed as false.
        ServiceItemAdapter itemAdapter = new ServiceItemAdapter(editMode, false, darkStyle);

        //暗黑
        if (darkStyle) {
            helper.setTextColor(R.id.tv_item_name, ContextCompat.getColor(getContext(), R.color.white_p80));
            ll_container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_shape_dg_service_group));
        } else {
            helper.setTextColor(R.id.tv_item_name, ContextCompat.getColor(getContext(), R.color.theme_black));
            ll_container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_bg_ff_1d1d1e));
        }

        GridLayoutManager layoutManager = new GridLayoutManager(helper.getContext(), 4);
        // Copied so that trimming below never changes the group's own service list.
        List<ServiceBean> data = new ArrayList<>();
        if (item.getServiceList() != null) {
            data.addAll(item.getServiceList());
        }
        // Eight cells fill two rows of four. With 11 services and delete mode off, the first 7 are
        // kept and a "more" cell is added as the eighth. With exactly 8 services nothing is cut,
        // and in edit mode every service is shown.
        if (!editMode && data.size() > 8) {
            if (itemAdapter.isDeleteMode()) {
                data = data.subList(0, 8);
            } else {
                data = data.subList(0, 7);
                data.add(new ServiceBean("more"));
            }
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        //设置数据
        if (data.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // Only a group whose "more" was tapped shows its full list.
            if (expandedGroups.contains(item)) {
                itemAdapter.setList(item.getServiceList());
            } else {
                itemAdapter.setList(data);
            }
        }
        // Groups without a name show no header row.
        if (TextUtils.isEmpty(item.getGroupname())) {
            helper.getView(R.id.ll_header_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_header_view).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_name, item.getGroupname());
        }
        // The listener is set on each new child adapter, capturing this holder and group for
        // handleItemClick.
        itemAdapter.setOnItemClickListener((adapter1, view, position) -> handleItemClick(helper, item, itemAdapter, adapter1, view, position));
    }

    /**
     * Handles taps on one group's grid. In edit mode, position indexes the group's full service
     * list, which matches the grid because edit mode never trims. Outside edit mode the tapped
     * bean is read from the child adapter, so the "more" cell is recognized by its id.
     */
    public final void handleItemClick(XYBaseViewHolder helper, ServiceGroupBean item, ServiceItemAdapter itemAdapter, BaseQuickAdapter adapter1, View view, int position) {
        // 防止多次点击
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (editMode) {
            // Only services showing the add icon can be added, meaning those not already in the
            // header.
            if (view.findViewById(R.id.iv_add_img).getVisibility() == View.VISIBLE) {
                // The host activity must be a ServiceManageActivity, or this cast throws.
                ServiceManageActivity context = (ServiceManageActivity) helper.getActivity();
                List<ServiceBean> headerData = context.getHeaderData();
                //部分版本最多12个
                int maxCount = SiteConfigHelper.isExtendedServiceSite() || SiteConfigHelper.isLargeServiceSite() ? 12 : 8;
                if (headerData != null && headerData.size() < maxCount) {
                    headerData.add(item.getServiceList().get(position));
                    // Rebinding the cell lets ServiceItemAdapter find the service in the header
                    // list and hide its add icon.
                    itemAdapter.notifyItemChanged(position);
                    context.setHeaderData(headerData);
                    context.upDataHeaderAdapter();
                } else {
                    ToastUtils2.showToast("最多只能添加" + maxCount + "个应用");
                }
            }
        } else {
            ServiceBean serviceBean = (ServiceBean) adapter1.getItem(position);
            if (serviceBean.getId().equals("more")) {
                itemAdapter.setList(item.getServiceList());
                // Expands this group now and keeps it expanded on later binds.
                expandedGroups.add(item);
                // expanded is a single flag for the whole adapter, separate from the per-group
                // set.
                expanded = true;
            } else {
                RouteNavigator.openServiceBean(helper.getActivity(), serviceBean);
            }
        }
    }
}
