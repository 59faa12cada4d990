/*
 * Builds one row of an indented city tree for a MultiTypeAdapter. Each row shows the node name, a
 * divider, and an arrow that is visible only for nodes with children. Top-level nodes indent by
 * 15dp and deeper ones by 30dp. The view fields and the expanded flag describe the row created
 * last, and setExpanded switches that row's arrow between down and right. A tap on the arrow is
 * passed, together with the adapter, to the registered listener.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import ui.MultiTypeAdapter;

public class CityTreeAdapter extends MultiTypeAdapter.ItemViewFactory<CityTreeNode> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * These fields hold the views of the most recent createView call, so setExpanded must not run
     * before createView has assigned indicatorView.
     */
    public TextView nameView;
    public ImageView indicatorView;
    public View lineView;
    /**
     * Starts as false, so rows created before any setExpanded(true) show the right arrow.
     */
    public boolean expanded = false;
    public CityTreeAdapter.CityNodeClickListener clickListener;

    public CityTreeAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        this.expanded = expanded;
        if (expanded) {
            indicatorView.setImageResource(R.drawable.ic_down_arrow_city);
        } else {
            indicatorView.setImageResource(R.drawable.ic_right_arrow_city);
        }
    }

    @Override
    public View createView(MultiTypeAdapter adapter, CityTreeNode node) {
        View v = inflater.inflate(R.layout.layout_item_deepth, null, false);
        nameView = v.findViewById(R.id.name);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
        //计算在缩进列表中当前的缩进值
        params.leftMargin = (int) DeviceUtils.dpToPx(context, node.getLevel() == 0 ? 15 : 30);
        nameView.setLayoutParams(params);
        nameView.setText(node.getTreeNodeName());

        lineView = v.findViewById(R.id.line_view);
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) (lineView.getLayoutParams());
        // Uses the same rule as the name, so the divider's left edge lines up with the text at
        // every level; levels 1 and 2 both get 30dp.
        lineParams.leftMargin = (int) DeviceUtils.dpToPx(context, node.getLevel() == 0 ? 15 : 30);
        lineView.setLayoutParams(lineParams);

        indicatorView = v.findViewById(R.id.iv_indicator);
        indicatorView.setOnClickListener(view -> {
            onIndicatorClick(adapter, view);
        });
        if (node.isHasSubTree()) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
        if (expanded) {
            indicatorView.setImageResource(R.drawable.ic_down_arrow_city);
        } else {
            indicatorView.setImageResource(R.drawable.ic_right_arrow_city);
        }
        return v;
    }

    /**
     * Only the adapter is passed on, not the node or the clicked view. With no listener set, the
     * tap does nothing.
     */
    public final void onIndicatorClick(MultiTypeAdapter adapter, View view) {
        if (null != clickListener) {
            clickListener.onNodeClick(adapter);
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CityTreeAdapter setOnIndicatorClickListener(CityNodeClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface CityNodeClickListener {

        void onNodeClick(MultiTypeAdapter adapter);
    }


}
