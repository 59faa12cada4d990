/*
 * Binds one label chip: its text, its selected state taken from the bean's checked flag, and a
 * text color that follows that state.
 */
package com.dravator.basic.news.holder;

import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.main.LabelBean;
import com.dravator.basic.news.R;

import app.news.adapter2.LabelAdapter;

public class ShieldLabelItemHolder extends BaseItemBinder<LabelAdapter, XYBaseViewHolder, LabelBean> {

    public ShieldLabelItemHolder(LabelAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, LabelBean bean, int position) {
        TextView textView = viewHolder.getView(R.id.tv_label);
        textView.setText(bean.getLabel());
        textView.setSelected(bean.isChecked());
        // Reads isSelected right after it was set, so white text goes with a checked label and
        // color_33 with an unchecked one.
        textView.setTextColor(textView.isSelected() ? viewHolder.getContext().getResources().getColor(R.color.white)
                : viewHolder.getContext().getResources().getColor(R.color.color_33));
    }
}
