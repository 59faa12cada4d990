/*
 * Binds ListItem rows for the bottom list dialog. onCreateViewHolder inflates one row layout per
 * holder. onBindViewHolder resets text, style, background, height and gravity on every bind,
 * because holders are recycled between rows. Each row's click goes to the listener field with the
 * row's current adapter position, and BottomListDialog sets that listener.
 */
package net.dravator.miniprogram;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ListAdapter extends RecyclerView.Adapter {
    public final List items;
    /**
     * -1 means no selection; the dialog sets it to 0 after building the adapter.
     */
    public int selectedPosition = -1;
    public ItemClickListener listener;

    public ListAdapter(BottomListDialog dialog, ArrayList arrayList) {
        // A null list is replaced by an empty one; otherwise the caller's list is shared, not
        // copied.
        items = arrayList == null ? new ArrayList<>() : arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder)holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mp_layout_dialog_bottom_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        ListItem item = (ListItem) items.get(position);
        // A null entry leaves the recycled holder showing whatever it last bound.
        if (item == null) {
            return;
        }

        holder.button.setText(item.text);
        holder.button.setTextSize(16.0f);
        holder.button.setTextColor(Color.BLACK);
        holder.button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.button.setCompoundDrawables(null, null, null, null);
        View containerView = holder.container;
        // Formatting -1 as eight hex digits gives #FFFFFFFF.
        String bColor = String.format("#%08X", -1);
        StateListDrawable background = new StateListDrawable();

            try {
                ColorDrawable backgroundDrawable = new ColorDrawable(Color.parseColor(bColor));
                ColorDrawable pressedColor;
                if (TextUtils.isEmpty(null)) {
                    // The pressed colour scales each channel by 0.8: each pair taken from FFFFFFFF
                    // is 255, so each becomes (int)(255 * 0.8) = 204, giving rgb(204, 204, 204).
                    double cleanRatio = Double.valueOf("0.80");
                    String hex = bColor.replace("#", "");
                    String redHex = hex.substring(0, 2);
                    String greenHex = hex.substring(2, 4);
                    String blueHex = hex.substring(4, 6);

                    // 处理每个颜色组件
                    int red = (int) ((Integer.parseInt(redHex, 16) * cleanRatio %256));
                    int green = (int) (Integer.parseInt(greenHex, 16) * cleanRatio %256);
                    int blue = (int) (Integer.parseInt(blueHex, 16) * cleanRatio %256);

                    // 构建最终颜色数值
                    pressedColor = new ColorDrawable(Color.rgb(red, green, blue));
                } else {
                    pressedColor = new ColorDrawable(Color.parseColor(null));
                }
                // StateListDrawable uses the first state set that matches, so the pressed and
                // focused entries must come before the plain enabled one, and the empty set at the
                // end is the fallback.
                background.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressedColor);
                background.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, pressedColor);
                background.addState(new int[]{android.R.attr.state_enabled}, backgroundDrawable);
                // 聚焦效果保持按压样式
                background.addState(new int[]{android.R.attr.state_focused}, pressedColor);
                // 窗口获得焦点时使用默认样式
                background.addState(new int[]{android.R.attr.state_window_focused}, backgroundDrawable);
                background.addState(new int[]{}, backgroundDrawable);
            }catch (Exception exception) {
            }
        // If building the states throws, the exception is swallowed and the partly filled drawable
        // is still applied.
        containerView.setBackground(background);

        ViewGroup.LayoutParams containerParams = holder.container.getLayoutParams();
        // 50 dp rounded to pixels using the system density: at 2.75 this is 137.5 + 0.5, cast to
        // 138.
        containerParams.height = (int)(Resources.getSystem().getDisplayMetrics().density * 50.0f + 0.5f);

        holder.container.setLayoutParams(containerParams);

        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)holder.button.getLayoutParams();
        buttonParams.leftMargin = 0;
        // Centres the text horizontally and vertically.
        buttonParams.gravity = Gravity.CENTER;
        // The choice icon is hidden on every row, so the centred text stands alone.
        holder.choiceIcon.setVisibility(View.GONE);

        holder.button.setLayoutParams(buttonParams);
        holder.itemView.setOnClickListener(view -> {
            ItemClickListener clickListener = this.listener;
            if (clickListener != null) {
                // getAdapterPosition is read at click time, so a row moved by an insert reports
                // its new index, or -1 if it has left the adapter.
                clickListener.onItemClick(this, view, holder.getAdapterPosition());
            }
        });
    }
}
