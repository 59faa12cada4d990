/*
 * Shows a grid of picked local images. Each entry with a path shows its image and a close button.
 * An entry without a path shows the add-photo icon and no close button. Taps on an image or a
 * close button are passed to the listener with the row's position.
 */
package subscribe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {
    public List<LocalMedia> items;
    public ItemClickListener listener;
    public Activity activity;
    public LayoutInflater inflater;

    public PicAdapter(List<LocalMedia> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, there is no null check, so items must be set before the
        // count is asked for.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, final int position) {
        final LocalMedia localMedia = items.get(position);
        // Only entries that hold a real picture can be removed, so the close button shows only
        // when a path is present.
        if (!TextUtils.isEmpty(localMedia.getPath())) {
            holder.closeView.setVisibility(View.VISIBLE);
        } else {
            holder.closeView.setVisibility(View.GONE);
        }
        // The position given to the listener is the one captured at bind time. The listener is
        // read when the tap happens, so a listener set later still receives taps.
        holder.closeView.setOnClickListener(view -> {
            if (listener != null) {
                listener.itemClose(holder.closeView, position);
            }
        });
        holder.imageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.itemClick(holder.imageView, position);
            }
        });
        if (!TextUtils.isEmpty(localMedia.getPath())) {
            // The compressed file is loaded when it exists; otherwise the original path is used.
            ImageLoader2.loadImage(0, activity, holder.imageView, TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath());
        } else {
            holder.imageView.setImageResource(R.drawable.ic_common_add_photo);
        }
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PicViewHolder(inflater.inflate(R.layout.item_img, viewGroup, false));
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView closeView;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            closeView = itemView.findViewById(R.id.iv_close);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks receive the tapped view and the bound position.
     */
    public interface ItemClickListener {
        void itemClick(View view, int position);

        void itemClose(View view, int position);
    }
}
