/*
 * Counts one extra add slot at index list.size() while the list is below maxSelectNum, and uses
 * that index both to pick the view type and to bind. A media tile shows the compressed path when
 * compression ran, a mm:ss duration for videos, and a delete button that removes the item from the
 * shared list. The add tile only calls back, leaving the picking and any later setData to the
 * owner. setData and setMaxSelectNum do not notify, so the caller refreshes the grid after them.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the media picked for a submission (tip-off, shot): one tile per picked item with a
 * delete button, then an "add" tile while fewer than maxSelectNum are picked. The list is the
 * caller's own, so a delete here removes the item from the caller's selection too.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_MEDIA = 2;

    public final LayoutInflater inflater;
    public final OnAddClickListener addClickListener;
    /**
     * Replaced by the caller's own list in setData, so the owner and this adapter see the same
     * adds and removes.
     */
    public List<LocalMedia> list = new ArrayList<>();
    public int maxSelectNum = 9;
    public OnItemClickListener itemClickListener;

    public MediaAdapter(Context context, OnAddClickListener addClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    public void setData(List<LocalMedia> list) {
        // Null becomes a new empty list, which leaves just the add slot.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // With maxSelectNum 9, three picked items give 4 tiles (three plus the add tile), while
        // nine picked give 9 tiles and no add tile.
        return list.size() < maxSelectNum ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just after the last media is the add tile; when the list is full, no
        // position equals list.size(), so there is none.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both types share one layout, so every bind branch resets the visibility of the parts a
        // recycled holder may carry.
        return new ViewHolder(inflater.inflate(R.layout.item_report_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.ic_common_add_photo);
            holder.image.setOnClickListener(v -> {
                if (addClickListener != null) {
                    addClickListener.onAddClick();
                }
            });
            // INVISIBLE, unlike GONE, keeps the delete button's space in the layout.
            holder.deleteView.setVisibility(View.INVISIBLE);
            holder.durationView.setVisibility(View.GONE);
            return;
        }
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setImageResource(R.drawable.ic_delete);
        holder.deleteView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // The index is checked against the current list, so a stale tap on a tile that is
            // already gone does nothing.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the tiles after the removed one, which have moved up by one, so their
                // click handlers and contents match their new positions.
                notifyItemRangeChanged(index, list.size());
            }
        });
        LocalMedia media = list.get(position);
        // the compressed file is what gets uploaded, so it is what the tile shows
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (media.getMimeType() == PictureMimeType.ofVideo() && media.getDuration() > 0) {
            holder.durationView.setVisibility(View.VISIBLE);
            // The duration is in milliseconds; for example, 125000 gives 125 seconds and shows
            // 02:05.
            long seconds = media.getDuration() / 1000;
            holder.durationView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        } else {
            holder.durationView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(path)) {
            ImageLoader2.loadImage(2, holder.itemView.getContext(), holder.image, path);
        }
        // Clears the add handler a recycled holder may still carry, so a tap on a media tile's
        // image does not start an add; taps go to itemView instead.
        holder.image.setOnClickListener(null);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView deleteView;
        public final TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }
}
