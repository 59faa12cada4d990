/*
 * Popup that lists the channels returned for one channel code and opens the one tapped. The
 * constructor builds the list and its divider, then starts loadChannels. The result reaches
 * onChannelsLoaded, which fills the adapter or closes the popup when the list is empty.
 * showPopupWindow asks again while the adapter is still empty. A tap opens the channel through
 * RouteNavigator, closes the popup and only then calls the optional OnItemClickListener.
 */
package app.ui3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import app.adapter2.ToolbarAdapter;
import app.ui.RouteNavigator;

import razerdp.basepopup.BasePopupWindow;

public class ChannelToolbarPopup extends BasePopupWindow {
    public LinearLayout container;
    public ToolbarAdapter adapter;
    public String channelCode;
    public OnItemClickListener onItemClickListener;

    public ChannelToolbarPopup(Context context, String channelCode) {
        super(context);
        // The content view has to be set first, since every findViewById below looks inside it.
        setContentView(onCreateContentView());
        // channelCode is stored before loadChannels runs at the end of the constructor, which puts
        // it into the request.
        this.channelCode = channelCode;
        container = (LinearLayout) findViewById(R.id.ll_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new ToolbarAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        // Divider rows use shape_tool_list_divider with a 50dp and a 0 margin, and showLastDivider
        // adds one under the final row as well.
        RecyclerView.ItemDecoration itemDecoration = new ItemDivider.ItemDividerBuilder(context)
                .drawable(R.drawable.shape_tool_list_divider)
                .margin((int) DeviceUtils.dpToPx(context, 50), 0).showLastDivider().build();
        recyclerView.addItemDecoration(itemDecoration);
        loadChannels();
    }

    @Override
    public void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        // Each show with an empty adapter starts another request.
        if (adapter != null && adapter.getItemCount() == 0) {
            loadChannels();
        }
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the ChannelBean items that onChannelsLoaded passed to setList, so the
        // cast matches what was stored.
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        RouteNavigator.openChannel(getContext(), item);
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onClick(view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Told after a channel of the list was opened and the popup closed. */
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * A null result is ignored and leaves the popup as it is. A non-empty list sets the toolbar
     * background and replaces the adapter's items. An empty or null list closes the popup.
     */
    public final void onChannelsLoaded(ChannelListResult result) {
        if (result != null) {
            List<ChannelBean> list = result.getList();
            if (list != null && list.size() > 0) {
                container.setBackgroundResource(R.drawable.shape_nth_toolbar_bg);
                adapter.setList(list);
            } else {
                dismiss();
            }
        }
    }

    public void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelCode);
        ChannelUtil.ChannelListCallback callback = this::onChannelsLoaded;
        // Sites with channel permissions enabled load through the permission-aware call, and both
        // paths report to onChannelsLoaded.
        if (SiteConfigHelper.isChannelPermissionEnabled()) {
            ChannelUtil.loadChannelListWithPermission(getContext(), params, callback);
        } else {
            ChannelUtil.loadChannelList(getContext(), params, callback);
        }
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_nth_home_toolbar);
    }
}
