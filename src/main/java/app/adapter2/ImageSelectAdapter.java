/*
 * Grid of picked media with an add tile after the last item while fewer than maxCount items are
 * held. getItemCount reserves that extra slot, and getItemViewType marks the slot at medias.size()
 * as type 1 (add) and every other slot as type 2 (media). Add taps go to the AddClickListener,
 * delete taps remove the item from medias in place, and item taps go to the ItemClickListener when
 * one is set. setMedias keeps the caller's list, so deletions change that list too.
 */
package app.adapter2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel2.VersionUtils;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.main.R;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder> {
    public List<LocalMedia> medias = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Once medias reaches this size, the add tile is no longer counted or shown.
     */
    public int maxCount = 3;
    public ItemClickListener clickListener;
    public AddClickListener addClickListener;
    /**
     * Fixed at construction from VersionUtils, and used only for media that is neither cut nor
     * compressed.
     */
    public boolean uriEnabled;

    public ImageSelectAdapter(Context context, AddClickListener addClickListener) {
        inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
        uriEnabled = VersionUtils.isAndroidQOrLater();
    }

    private boolean isAddItem(int position) {
        // The add tile always sits right after the last media item; for example, 2 media put it at
        // position 2, and none put it at 0.
        int addPosition = medias.size() == 0 ? 0 : medias.size();
        return position == addPosition;
    }

    private void onAddClick(View v) {
        addClickListener.onAddClicked();
    }

    @Override
    public int getItemCount() {
        // For example, 2 media give 3 rows (2 media plus the add tile), and 3 media give 3 rows
        // with no add tile.
        return medias.size() < maxCount ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? 1 : 2;
    }

    public final void onDeleteClick(ImageViewHolder holder, View v) {
        // The adapter position is read at tap time, because the bound position captured by the
        // listener goes stale after earlier removals.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && medias.size() > position) {
            medias.remove(position);
            notifyItemRemoved(position);
            // Dropping below maxCount brings the add tile back after the last media item.
            if (medias.size() == maxCount - 1) {
                notifyItemInserted(medias.size());
            }
            // Rebinds rows from the removed position onward. Example: with 3 media, deleting index
            // 1 leaves 2, removes row 1, inserts the add tile at row 2, then refreshes from row 1.
            notifyItemRangeChanged(position, medias.size());
        }
    }

    public final void onItemClick(ImageViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // Only reached through a listener that is attached while clickListener is non-null.
        clickListener.onItemClick(position, v);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            holder.image.setImageResource(R.drawable.ic_common_add_photo);
            holder.image.setOnClickListener(this::onAddClick);
            // INVISIBLE keeps the delete icon's space, so the add tile stays the same size as the
            // media tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, v));
            LocalMedia media = medias.get(position);
            // With no usable path, the delete button is still set up but no image or item click is
            // bound for this row.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getMimeType();
            String p = media.getPath();
            // Path choice: cut but not compressed uses the cut path, compressed (cut or not) uses
            // the compress path, and otherwise the original path is kept.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                p = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                p = media.getCompressPath();
            }

            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                // Size in whole kilobytes by integer division; for example, 2500 bytes log as 2k.
                Log.i("PictureSelector", "压缩后文件大小::" + (new File(media.getCompressPath()).length() / 1024) + "k");
            }
            // Both branches set the same drawable; only audio also makes the duration view
            // visible.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.live_view_num, 0, 0, 0);
            }
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.live_view_num);
            } else {
                // 未裁剪未压缩的原图在支持时按 Uri 加载
                ImageLoader2.loadImageWithSize(2, holder.itemView.getContext(), holder.image, uriEnabled && !media.isCut() && !media.isCompressed() ? Uri.parse(p) : p, R.color.Cr_99, R.color.Cr_99);
            }
            // 整个条目点击
            if (clickListener != null) {
                // The listener is attached only at bind time, so a listener set later takes effect
                // on rows bound after that.
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_report_img, parent, false);
        return new ImageViewHolder(inflate);
    }

    public void setMedias(List<LocalMedia> medias) {
        // The list is stored without notifying, so the caller must refresh the adapter after
        // changing it.
        this.medias = medias;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface AddClickListener {
        void onAddClicked();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteView;
        public TextView durationView;

        public ImageViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
