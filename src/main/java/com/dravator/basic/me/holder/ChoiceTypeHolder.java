/*
 * Binds a selectable choice row. The selected choice gets a highlight colour and a check icon, and
 * the divider under the last row is hidden.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;

public class ChoiceTypeHolder extends BaseItemBinder {


    public ChoiceTypeHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, Object data, int position) {
        // The binder is raw-typed, so any item that is not a ChoiceTypeBean fails here with a
        // ClassCastException.
        ChoiceTypeBean choiceTypeBean=(ChoiceTypeBean) data;
        TextView tv_choice_name=holder.getTextView(R.id.tv_choice_name);
        tv_choice_name.setText(choiceTypeBean.getChoiceName());

        tv_choice_name.setTextColor(ContextCompat.getColor(holder.getContext(),
                choiceTypeBean.isSelected() ? R.color.color_F54E42 : R.color.color_22_99));

        holder.getView(R.id.iv_checked).setVisibility(
                choiceTypeBean.isSelected() ? View.VISIBLE : View.GONE);

         // INVISIBLE rather than GONE keeps the divider's space on the last row. With 5 items,
         // position 4 hides it and positions 0 to 3 show it.
         holder.getView(R.id.v_line).setVisibility(position==getAdapter().getItemCount()-1?View.INVISIBLE:View.VISIBLE);
    }
}
