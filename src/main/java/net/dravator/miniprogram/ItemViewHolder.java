/*
 * Holds the three views of one list row, looked up once when the holder is created so every bind
 * can reuse them: the text, a choice icon, and the container whose background and height the
 * adapter sets.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView button;
    public final ImageView choiceIcon;
    public final LinearLayout container;

    public ItemViewHolder(View view) {
        super(view);
        this.button = (TextView)view.findViewById(R.id.tv_button);
        this.choiceIcon = (ImageView)view.findViewById(R.id.iv_choice);
        this.container = (LinearLayout)view.findViewById(R.id.fl_container);
    }
}
