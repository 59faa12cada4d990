/*
 * Popup that loads the channel list for the fixed code "jiaxiu_navi_add_channel" and opens the
 * channel tapped. It follows the same steps as ChannelToolbarPopup: it loads in the constructor,
 * asks again on show while the list is empty and closes on an empty list. It differs in its own
 * layout, background and 16dp divider margin, and it has no permission branch and no external
 * click listener.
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
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import app.adapter2.ToolbarAdapter;
import app.ui.RouteNavigator;

import razerdp.basepopup.BasePopupWindow;

public class NaviChannelToolbarPopup extends BasePopupWindow {
    public LinearLayout container;
    public ToolbarAdapter adapter;

    public NaviChannelToolbarPopup(Context context) {
        super(context);
        // The content view is set first so the lookups below find ll_container and recyclerView.
        setContentView(onCreateContentView());
        container = (LinearLayout) findViewById(R.id.ll_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new ToolbarAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        RecyclerView.ItemDecoration itemDecoration = new ItemDivider.ItemDividerBuilder(context)
                .drawable(R.drawable.shape_tool_list_divider)
                .margin((int) DeviceUtils.dpToPx(context, 16), 0).showLastDivider().build();
        recyclerView.addItemDecoration(itemDecoration);
        loadChannels();
    }

    /**
     * A tap opens the ChannelBean through RouteNavigator and then closes the popup.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        RouteNavigator.openChannel(getContext(), item);
        dismiss();
    }

    private void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("jiaxiu_navi_add_channel");
        // The list is always loaded through the plain call, without the site permission check.
        ChannelUtil.loadChannelList(getContext(), params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                // A null result changes nothing. A non-empty list sets the background and the
                // items, and an empty or null list closes the popup.
                if (result != null) {
                    List<ChannelBean> list = result.getList();
                    if (list != null && list.size() > 0) {
                        container.setBackgroundResource(R.drawable.shape_jxxw_toolbar_bg);
                        adapter.setList(list);
                    }else{
                        dismiss();
                    }
                }
            }
        });
    }


    @Override
    public void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        // Each show while the adapter is empty sends a new request.
        if (adapter != null && adapter.getItemCount() == 0) {
            loadChannels();
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        // Inflates layout_jxxw_home_toolbar, which holds the container and the list that the
        // constructor looks up.
        return createPopupById(R.layout.layout_jxxw_home_toolbar);
    }
}
