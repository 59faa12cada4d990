/*
 * Lists report reasons with a check icon for each. The selected state lives on each ReasonItem,
 * not in the adapter. The adapter keeps its own reference to the constructor's list in items2, and
 * getSelectedNames reads it to join the selected titles.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ReasonItem;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

import java.util.List;

public class ReasonAdapter extends BaseItemAdapter<ReasonItem, ReasonAdapter.ReasonViewHolder> {
    public List<ReasonItem> items2;
    public String query = "";

    public ReasonAdapter(Context context, List<ReasonItem> items) {
        super(context, items);
        this.items2 = items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_report;
    }

    @Override
    public void bindItem(ReasonAdapter.ReasonViewHolder holder, ReasonItem item, int position) {
        // Unselected rows show the normal icon; selected rows show the blue checked icon in solemn
        // mode and the default checked icon otherwise.
        ReasonViewHolder.getCheckView(holder).setImageResource(item.getSelected() ? (AppThemeInstance.getInstance().isSolemnMode() ? R.drawable.live_report_checked_blue : R.drawable.live_report_checked) : R.drawable.live_report_normal);
        ReasonViewHolder.getReasonView(holder).setText(item.getTitle());
    }

    @Override
    public ReasonViewHolder createViewHolder(View itemView) {
        return new ReasonViewHolder(itemView);
    }

    public List<ReasonItem> getItems() {
        return items2;
    }

    public String getSelectedNames() {
        StringBuilder tempSelect = new StringBuilder();
        // Scans in list order; for example, with A and C selected the builder holds "A,C,".
        for (int i = 0; i < items2.size(); i++) {
            if (items2.get(i).getSelected()) {
                tempSelect.append(items2.get(i).getTitle());
                tempSelect.append(",");
            }
        }
        String select = tempSelect.toString();
        // The trailing comma is dropped only when something was appended, so "A,C," becomes "A,C"
        // and no selection gives "".
        if (select.contains(",")) {
            select = select.substring(0, select.length() - 1);
        }
        return select;
    }

    public static class ReasonViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView reasonView;

        public ReasonViewHolder(View itemView) {
            super(itemView);

            checkView = itemView.findViewById(R.id.iv_check);
            reasonView = itemView.findViewById(R.id.tv_reason);
        }

        public static ImageView getCheckView(ReasonViewHolder holder) {
            return holder.checkView;
        }

        public static TextView getReasonView(ReasonViewHolder holder) {
            return holder.reasonView;
        }
    }
}
