/*
 * Lets the user edit the ordered set of home services. Service groups and the current home
 * services arrive as parcelable extras in parseExtras. initData drops empty groups, shows the rest
 * through a ServiceGroupAdapter, and adds one header built by createHeaderView, which holds a
 * four-column grid of the home services. In that grid, dragging reorders homeServiceList in place
 * and tapping an item removes it, so the grid and the save step read the same list. Saving
 * rewrites every ServiceDao row from homeServiceList, sets a preference flag and returns RESULT_OK
 * with isChange true; cancelling just finishes.
 */
package com.dravator.basic.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.AppConfigUtils;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter2.ServiceGroupAdapter;
import app.adapter2.ServiceItemAdapter;
import app.dao.interaction.ServiceDao;

@Route(path = "/main/ServiceManageActivity")
public class ServiceManageActivity extends BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding> {

    /**
     * Groups for the outer list. parseExtras replaces this list with the extra, which can leave it
     * null; initData then shows nothing.
     */
    public List<ServiceGroupBean> serviceGroupList = new ArrayList<>();

    /**
     * Home services in header order. Drags and removals change this list in place, and onSaveClick
     * writes it to the database.
     */
    public List<ServiceBean> homeServiceList = new ArrayList<>();

    /**
     * Adapter for the header grid. It stays null until createHeaderView runs, so
     * upDataHeaderAdapter and removeHeaderItem depend on that call having happened first.
     */
    public ServiceItemAdapter serviceAdapter;

    @Override
    public boolean parseExtras(Bundle bundle) {
        // Without a bundle both fields keep their empty lists.
        if (bundle != null) {
            // A missing key yields null; initData checks serviceGroupList and createHeaderView
            // checks homeServiceList for that.
            serviceGroupList = bundle.getParcelableArrayList("serviceGroupList");
            homeServiceList = bundle.getParcelableArrayList("homeService");
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // Left button cancels without saving and right button saves; both handlers are the private
        // methods below.
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftBtnOnlyText(R.string.cancel);
        titleBar.setLeftBtnTextColor(getResources().getColor(R.color.alpha_60_black));
        titleBar.setLeftBtnOnClickListen(this::onCancelClick);
        titleBar.setRightBtnOnlyText(R.string.string_save);
        titleBar.setRightBtnOnClickListen(this::onSaveClick);
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.lj_blue));
        titleBar.setTitle(R.string.moreApp);
        // The page has no pull-to-refresh or paging, so both are turned off and the header height
        // is set to zero.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));
        refreshLayout.setHeaderHeight(0f);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The cast succeeds only if the outer adapter implements DividerProvider.
        return new ItemDivider.ItemDividerBuilder(this).colorResId(R.color.color_f5).dividerProvider((FlexibleDividerDecoration.DividerProvider) adapter).build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Created once and reused, so repeated calls return the same instance.
        if (adapter == null) {
            adapter = new ServiceGroupAdapter(true);
        }
        return adapter;
    }

    public List<ServiceBean> getHeaderData() {
        return homeServiceList;
    }

    /**
     * Replaces the list reference only; call upDataHeaderAdapter afterwards for the grid to show
     * it.
     */
    public void setHeaderData(List<ServiceBean> headerData) {
        homeServiceList = headerData;
    }

    public final View createHeaderView() {
        ServiceDao roomServiceDao = AppDataBase.getInstance(this).getServiceDao();
        // When no home services were passed in, it falls back to the rows last stored by
        // onSaveClick, in the order getAll returns them.
        if (homeServiceList == null || homeServiceList.isEmpty()) {
            if (homeServiceList == null) {
                homeServiceList = new ArrayList<>();
            }
            List<ServiceData> list = roomServiceDao.getAll();
            for (ServiceData serviceData : list) {
                homeServiceList.add(serviceData.getServiceBean());
            }
        }

        View headerView = LayoutInflater.from(this).inflate(R.layout.item_service_head_view, null);

        serviceAdapter = new ServiceItemAdapter(true, true);
        // A tap removes the item at that position from the header.
        serviceAdapter.setOnItemClickListener((adapter, view1, position) -> removeHeaderItem(adapter, view1, position));

        // Drag only: getMovementFlags passes 0 as swipe flags, so swiping is disabled and onSwiped
        // is left empty.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The header grid uses a GridLayoutManager, so vertical is false here and items
                // can move in all four directions; a plain linear list would allow only up and
                // down.
                final boolean vertical = !(layoutManager instanceof FlexboxLayoutManager)
                        && !(layoutManager instanceof GridLayoutManager)
                        && !(layoutManager instanceof StaggeredGridLayoutManager);
                return ItemTouchHelper.Callback.makeMovementFlags(vertical ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Example: with [A, B, C, D], dragging from 0 to 2 removes A to give [B, C, D],
                // then inserts it at 2 to give [B, C, A, D]. Because the list itself changes, the
                // saved order matches what is shown.
                ServiceBean serviceBean = homeServiceList.get(fromPosition);
                homeServiceList.remove(fromPosition);
                homeServiceList.add(toPosition, serviceBean);
                serviceAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

        });


        RecyclerView rv = headerView.findViewById(R.id.recyclerview_comment);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(serviceAdapter);
        // Binds homeServiceList to the grid; this must come after serviceAdapter is created above.
        upDataHeaderAdapter();
        rv.setNestedScrollingEnabled(false);
        itemTouchHelper.attachToRecyclerView(rv);
        TextView textView = headerView.findViewById(R.id.tv_service_group);
        // The header title depends on the configured home-service style.
        textView.setText(getString(AppConfigUtils.isHomeServiceStyle() ? R.string.string_home_service : R.string.commonServices));
        TextView tvManage = headerView.findViewById(R.id.tv_manager);
        tvManage.setVisibility(View.VISIBLE);
        tvManage.setText("按住拖动调整顺序");
        tvManage.setTextColor(ContextCompat.getColor(this, R.color.percent40translucentBlack));
        tvManage.setTextSize(12);
        headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5));
        return headerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no group list, nothing is set and no header is added.
        if (serviceGroupList != null) {
            Iterator<ServiceGroupBean> iterator = serviceGroupList.iterator();
            while (iterator.hasNext()) {
                ServiceGroupBean next = iterator.next();
                // Groups with a null or empty service list are removed through the iterator, which
                // avoids a ConcurrentModificationException while looping.
                if (next.getServiceList() == null || next.getServiceList().isEmpty()) {
                    iterator.remove();
                }
            }
            adapter.setList(serviceGroupList);
            // The header is added only once, so running initData again does not stack a second
            // one.
            if (adapter.getHeaderLayout() == null) {
                adapter.addHeaderView(createHeaderView());
            }
        }
    }

    public final void removeHeaderItem(BaseQuickAdapter adapter, View view, final int position) {
        // position is used directly as an index into homeServiceList.
        serviceAdapter.notifyItemRemoved(position);
        homeServiceList.remove(position);
        upDataHeaderAdapter();
        // Sets the groups on the outer adapter again so its rows are rebound after the header
        // changes.
        this.adapter.setList(serviceGroupList);
    }


    public void upDataHeaderAdapter() {
        serviceAdapter.setList(homeServiceList);
    }


    //单击事件
    private void onSaveClick(View view) {
        ServiceDao roomServiceDao = AppDataBase.getInstance(this).getServiceDao();
        // Replaces every stored row. deleteAll runs first, then insertAll with one ServiceData per
        // service, keyed by the service id and carrying the bean, built in the current header
        // order.
        roomServiceDao.deleteAll();
        List<ServiceData> list = new ArrayList<>();
        for (ServiceBean serviceBean : homeServiceList) {
            ServiceData serviceData = new ServiceData();
            serviceData.setId(serviceBean.getId());
            serviceData.setServiceBean(serviceBean);
            list.add(serviceData);
        }
        roomServiceDao.insertAll(list);
        // Records in preferences that a save has happened.
        SpUtils.putBoolean(context, "common_service_key", true);
        Intent intent = new Intent();
        // Tells the caller that the home services changed.
        intent.putExtra("isChange", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    //单击事件
    private void onCancelClick(View view) {
        // Closes without touching the database.
        Intent intent = new Intent();
        intent.putExtra("isChange", false);
        finish();
    }

}
