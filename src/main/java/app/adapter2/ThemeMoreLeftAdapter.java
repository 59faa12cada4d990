/*
 * Left-hand category list of institution names with one highlighted row at selectedPosition. Each
 * bind either applies or resets every style, because rows are recycled. setSelected moves the
 * highlight and rebinds all rows.
 */
package app.adapter2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.main.R;

public class ThemeMoreLeftAdapter extends BaseQuickAdapter<InstitutionBean, XYBaseViewHolder> {
    public int selectedPosition = 0;

    public ThemeMoreLeftAdapter() {
        super(R.layout.item_service_theme_more_left);
    }

    @Override
    public void convert(XYBaseViewHolder helper, InstitutionBean item) {
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        LinearLayout root = (LinearLayout) helper.getView(R.id.ll_root);
        View line = helper.getView(R.id.view_line);
        String title = item.getName();
        // Names longer than 4 characters are cut to their first 4 and passed through the
        // three_point format. For example, a 6-character name shows its first 4 formatted, while a
        // 4-character name is shown whole.
        if (!NumberFormatUtils.isEmpty(title) && title.length() > 4) {
            tvTitle.setText(String.format(getContext().getString(R.string.three_point), item.getName().substring(0, 4)));
        } else {
            tvTitle.setText(item.getName());
        }
        // The selected row gets the login_register_bg background, lj_blue bold text and a visible
        // line.
        if (selectedPosition == helper.getItemPosition()) {
            root.setBackgroundResource(R.color.login_register_bg);
            tvTitle.setBackgroundResource(R.color.login_register_bg);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.lj_blue));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the line's space, so selected and unselected rows keep the same
            // layout.
            root.setBackgroundResource(R.color.transparent);
            line.setVisibility(View.INVISIBLE);
            tvTitle.setBackgroundResource(R.color.transparent);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_black));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setSelected(int position) {
        // A position outside the data highlights no row.
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
