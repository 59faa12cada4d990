/*
 * Renders a list of service groups, each row holding a header (cover image and group name) and a
 * nested RecyclerView that lists the group's services through a new GovernmentServiceAdapter.
 * Groups with more than eight services get an expand/collapse toggle. The collapsed flag lives on
 * the ServiceGroupBean, so convert re-applies it whenever a row is rebound, and toggleCollapse
 * flips it in place. updateCollapseView keeps the toggle's label and icon matching that flag, and
 * taps on a service go through onItemClick to RouteNavigator.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import app.decoration.GridSpacingDecoration;
import app.ui.RouteNavigator;
import imageloader.ImageLoader;

import java.util.List;

public class GovernmentServiceSortAdapter extends BaseQuickAdapter<ServiceGroupBean, BaseViewHolder> {
    public GovernmentServiceSortAdapter() {
        super(R.layout.list_item_government_service_sort);
    }


    @Override
    public void convert(BaseViewHolder holder, ServiceGroupBean item) {
        RecyclerView mRecyclerView = holder.getView(R.id.recycler_view);
        ImageView mIVServiceType = holder.getView(R.id.iv_service_icon);
        TextView mTVServiceName = holder.getView(R.id.tv_service_category_name);
        ImageView mIVExpandOrCollapse = holder.getView(R.id.iv_expand_or_collapse);
        TextView mTVExpandOrCollapse = holder.getView(R.id.tv_expand_or_collapse);
        mTVServiceName.setText(item.getGroupname());
        ImageLoader.with(getContext())
                .placeholder(R.drawable.ic_blue_service_type)
                .load(item.getCoverImg())
                .into(mIVServiceType);
        List<ServiceBean> serviceList = item.getServiceList();
        // A null or empty list detaches any adapter left by a group previously bound to this
        // recycled row, and hides the toggle.
        if (serviceList == null || serviceList.isEmpty()) {
            mRecyclerView.setAdapter(null);
            mIVExpandOrCollapse.setVisibility(View.GONE);
            mTVExpandOrCollapse.setVisibility(View.GONE);
        } else {
            final int size = serviceList.size();
            final GovernmentServiceAdapter mAdapter = new GovernmentServiceAdapter();
            mRecyclerView.setAdapter(mAdapter);
            // Rows are recycled, so the same nested RecyclerView comes back on every bind;
            // checking the count adds the 8dp spacing once instead of stacking another decoration
            // each time.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                mRecyclerView.addItemDecoration(new GridSpacingDecoration((int) DeviceUtils.dpToPx(getContext(), 8.0F)));
            }
            mAdapter.setOnItemClickListener(this::onItemClick);

            // Eight is the collapsed cutoff: with 12 services and isCollapse true only the first 8
            // are shown, while expanded shows all 12; a group of exactly 8 shows all of them with
            // no toggle.
            if (size > 8) {
                boolean isCollapse = item.isCollapse();
                mIVExpandOrCollapse.setVisibility(View.VISIBLE);
                mTVExpandOrCollapse.setVisibility(View.VISIBLE);
                updateCollapseView(isCollapse, mTVExpandOrCollapse, mIVExpandOrCollapse);
                // subList is a view of serviceList's first eight entries, and the click lambda
                // below captures it for later toggles.
                final List<ServiceBean> mChildDataList = serviceList.subList(0, 8);
                if (isCollapse) {
                    mAdapter.setList(mChildDataList);
                } else {
                    mAdapter.setList(serviceList);
                }

                mTVExpandOrCollapse.setOnClickListener(v -> toggleCollapse(item, mTVExpandOrCollapse, mIVExpandOrCollapse, mAdapter, mChildDataList, serviceList, v));

            } else {
                mAdapter.setList(serviceList);
                mIVExpandOrCollapse.setVisibility(View.GONE);
                mTVExpandOrCollapse.setVisibility(View.GONE);
            }
        }


    }

    public final void toggleCollapse(ServiceGroupBean item, TextView mTVExpandOrCollapse, ImageView mIVExpandOrCollapse, GovernmentServiceAdapter mAdapter,
                                List<ServiceBean> mChildDataList, List<ServiceBean> serviceList, View v) {
        // Flips the flag stored on the group first, so the label and the list below both follow
        // the new state, and a later rebind of the row shows the same state.
        item.setCollapse(!item.isCollapse());
        updateCollapseView(item.isCollapse(), mTVExpandOrCollapse, mIVExpandOrCollapse);
        if (item.isCollapse()) {
            mAdapter.setList(mChildDataList);
        } else {
            mAdapter.setList(serviceList);
        }
    }

    public final void updateCollapseView(boolean isCollapse, TextView mTVExpandOrCollapse, ImageView mIVExpandOrCollapse) {
        // True means collapsed, so the toggle offers the expand text and icon; false offers
        // put_away.
        if (isCollapse) {
            mTVExpandOrCollapse.setText(getContext().getString(R.string.expand));
            mIVExpandOrCollapse.setImageResource(R.drawable.ic_expand_36);
        } else {
            mTVExpandOrCollapse.setText(getContext().getString(R.string.put_away));
            mIVExpandOrCollapse.setImageResource(R.drawable.ic_collapse_36);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops taps that ClickUtils reports as too fast, before any item lookup.
        if (ClickUtils.isFastClick()) {
            return;
        }
        ServiceBean item = (ServiceBean) adapter.getItem(position);
        RouteNavigator.openServiceBean(getContext(), item);
    }
}
