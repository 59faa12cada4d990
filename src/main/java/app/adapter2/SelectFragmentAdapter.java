package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.SelectFragmentBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.common.utils.SpUtils;

import java.util.List;

/**
 * Card list for choosing a start fragment. The chosen index is stored through SpUtils under
 * "selectFragmentType". Each bind reads the stored index back, and a tap writes the new index and
 * rebinds all cards. The selected card gets a theme-colored stroke and a check icon.
 */
public class SelectFragmentAdapter extends BaseQuickAdapter<SelectFragmentBean, BaseViewHolder> {

    /**
     * These hold the views of the holder being bound. updateSelection draws on them, so it only
     * works right after convert has set them for the same row.
     */
    public MaterialCardView cardView;
    public ImageView coverView;
    public TextView descView;
    public ImageView checkView;
    public TextView nameView;
    /**
     * Default 1 is also the fallback that convert reads when nothing has been stored.
     */
    public int selectedIndex = 1; // 初始选中第二个

    public SelectFragmentAdapter(List<SelectFragmentBean> data) {
        super(R.layout.item_select_first_fragment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectFragmentBean item) {
        cardView = helper.getView(R.id.cv_fragment);
        coverView = helper.getView(R.id.iv_fragment);
        descView = helper.getView(R.id.tv_desc);
        checkView = helper.getView(R.id.iv_select);
        nameView = helper.getView(R.id.tv_name);

        descView.setText(item.getTvDesc());
        nameView.setText(item.getTvName());
        ImageResourceUtils.setImageByName(coverView, item.getFragmentId());
        // Reread on every bind, so the stored value always wins over the field.
        selectedIndex = SpUtils.getInt(getContext(), "selectFragmentType", 1);
        updateSelection(helper.getAbsoluteAdapterPosition() == selectedIndex);
        helper.itemView.setOnClickListener(v -> onSelectChanged(helper, v));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public final void onSelectChanged(BaseViewHolder helper, View v) {
        int position = helper.getAbsoluteAdapterPosition();
        // Tapping the card that is already selected does nothing.
        if (selectedIndex != position) {
            selectedIndex = position;
            SpUtils.putInt(getContext(), "selectFragmentType", selectedIndex);
            notifyDataSetChanged();
        }
    }

    public void updateSelection(boolean isSelected) {
        if (isSelected) {
            // The green theme gets green colors; the blue theme and every other theme share the
            // same blue stroke and check icon.
            if (SiteConfigHelper.isGreenTheme()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.green_00cc74));
                checkView.setImageResource(R.mipmap.ic_selected_green_circle);
            } else if (SiteConfigHelper.isBlueTheme()) {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.blue_4982ff));
                checkView.setImageResource(R.mipmap.ic_selected_blue_circle);
            } else {
                cardView.setStrokeColor(getContext().getResources().getColor(R.color.blue_4982ff));
                checkView.setImageResource(R.mipmap.ic_selected_blue_circle);
            }
        } else {
            cardView.setStrokeColor(getContext().getResources().getColor(R.color.gray_e5e5e5));
            checkView.setImageResource(R.mipmap.ic_unselected_circle);
        }
    }
}
