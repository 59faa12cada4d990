package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.politics.gy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of a politics message: the chosen pictures or video, then an empty LocalMedia as
 * the add slot. The add slot is shown while fewer than maxCount media are chosen; tapping it tells
 * the owner first (which may change the media type and the count), then opens the picker for that
 * type with the current choice, answered to the owner's onActivityResult under request code 188.
 */
public class AttachAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public static final int REQUEST_CHOOSE = 188;

    private int mediaType = PictureMimeType.ofAll();
    private int maxCount = 5;
    private Runnable onAddClickListener;

    public AttachAdapter() {
        super(R.layout.priralor_item_selected_picture);
    }

    public void setOnAddClickListener(Runnable onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /** The add slot (always last) drops out once maxCount media are chosen. */
    @Override
    protected int getDefItemCount() {
        return Math.min(getData().size(), maxCount);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalMedia item) {
        ImageView cover = holder.getView(R.id.iv_video_cover);
        ImageView play = holder.getView(R.id.iv_play);
        ImageView delete = holder.getView(R.id.iv_video_delete);
        if (TextUtils.isEmpty(item.getUsefulPath())) {
            play.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            cover.setImageResource(R.drawable.ic_common_add_photo);
            cover.setOnClickListener(v -> onAddClick());
            return;
        }
        boolean video = item.getPictureType() != null && item.getPictureType().startsWith("video");
        play.setVisibility(video ? View.VISIBLE : View.GONE);
        delete.setVisibility(View.VISIBLE);
        ImageLoader2.loadImage(0, getContext(), cover, item.getUsefulPath());
        cover.setOnClickListener(null);
        delete.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position >= 0 && position < getData().size()) {
                // The add slot may come back with the removal, so the whole grid is redrawn.
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
    }

    private void onAddClick() {
        if (onAddClickListener != null) {
            onAddClickListener.run();
        }
        List<LocalMedia> chosen = new ArrayList<>();
        for (LocalMedia media : getData()) {
            if (!TextUtils.isEmpty(media.getUsefulPath())) {
                chosen.add(media);
            }
        }
        PictureSelector.create((Activity) getContext())
                .openGallery(mediaType)
                .maxSelectNum(maxCount)
                .selectionMedia(chosen)
                .compress(true)
                .forResult(REQUEST_CHOOSE);
    }
}
