/*
 * Shows a flat list of CityTreeNode names, one row each, with the indicator icon always hidden. A
 * divider line sits under every row. The row for the last data item shows its divider only when
 * showLastDivider is set, which callers change through setShowLastDivider.
 */
package app.news.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.R;

public class CityTreeAdapter extends BaseQuickAdapter<CityTreeNode, XYBaseViewHolder> {
    /**
     * Only affects the row for the last data item; every other row always shows its divider.
     */
    public boolean showLastDivider;

    public CityTreeAdapter() {
        super(R.layout.layout_item_deepth);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder baseViewHolder, CityTreeNode node) {

        TextView nameView = baseViewHolder.getView(R.id.name);
        nameView.setText(node.getTreeNodeName());
        ImageView indicatorView = baseViewHolder.getView(R.id.iv_indicator);
        indicatorView.setVisibility(View.GONE);

        View lineView = baseViewHolder.getView(R.id.line_view);
        // Subtracting the header count turns the adapter position into a data index. For example,
        // with one header and five nodes, the last node sits at position 5, and 5 - 1 = 4 = size -
        // 1.
        if (baseViewHolder.getItemPosition() - getHeaderLayoutCount() == (getData().size() - 1)) {
            if (showLastDivider) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

    public void setShowLastDivider(boolean show) {
        this.showLastDivider = show;
    }
}
