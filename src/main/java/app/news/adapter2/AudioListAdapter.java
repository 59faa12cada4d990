/*
 * Shows audio news items in a RecyclerView, one row per NewsItemBean, and marks the selected item
 * through the icon's selected state and the title colour. onCreateViewHolder inflates each row,
 * and the holder picks the icon selector from the solemn-mode flag when it is created.
 * onBindViewHolder fills the title, the selection and the click handler from the shared item list.
 * Taps go through dispatchClick to the listener from setListener, which dispatchClick calls
 * directly, so it has to be set before rows are tapped.
 */
package app.news.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {

    /**
     * The adapter holds this list by reference and reads it in onBindViewHolder and getItemCount,
     * so changes the caller makes show only after the adapter is notified.
     */
    public List<NewsItemBean> items;
    public LayoutInflater inflater;
    public Context context;

    public AudioListAdapter(Context context, List<NewsItemBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View v = inflater.inflate(R.layout.item_audio_pop_list, parent, false);
        return new AudioViewHolder(v);
    }

    /**
     * Reports the position captured when the row was bound, with the view first and the index
     * second.
     */
    private void dispatchClick(int position, View v) {
        listener.onClickListener(v, position);
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, final int position) {
        NewsItemBean item = items.get(position);
        // The check is on getTitle, but the text shown is getLongTitle; when the title is empty,
        // the text is cleared.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.nameView.setText(NumberFormatUtils.format(item.getLongTitle()));
        } else {
            holder.nameView.setText("");
        }
        // The selected state drives the selector drawable chosen in the holder constructor, so the
        // icon and the title colour both follow isSelect.
        holder.audioButton.setSelected(item.isSelect());

        // A colour is set on every path, so a recycled row never keeps the previous item's colour.
        if (item.isSelect()) {
            if (!AppThemeInstance.getInstance().isSolemnMode()){
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_theme_red));
            } else {
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_theme_red));
            }
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_center_tit_22_dd));
        }

        // A new lambda is attached on every bind and replaces the one from the row's previous
        // item.
        holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Receives row taps from dispatchClick; it stays null until setListener is called.
     */
    public OnItemClickListener2 listener;

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onClickListener(View view, int position);
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public ImageView audioButton;
        public TextView nameView;

        /**
         * The theme is read once per holder, so a solemn-mode change affects only rows created
         * afterwards; reused holders keep their icon.
         */
        public AudioViewHolder(View itemView) {
            super(itemView);
            audioButton = itemView.findViewById(R.id.iv_audio_btn);
            if (AppThemeInstance.getInstance().isSolemnMode()) {
                audioButton.setImageResource(R.drawable.selector_item_audio_blue);
            } else {
                audioButton.setImageResource(R.drawable.selector_item_audio);
            }
            nameView = itemView.findViewById(R.id.tv_audio_list_name);
        }
    }
}
