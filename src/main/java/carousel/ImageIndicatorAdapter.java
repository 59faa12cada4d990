/*
 * Shows a strip of thumbnails, one per URL. setSelectedPosition moves the highlight by rebinding
 * only the old and new rows, and convert picks each row's look by comparing its data index with
 * the stored selection.
 */
package carousel;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The thumbnails under an image carousel, one per image URL: the selected one is fully opaque and
 * framed in white, the others dimmed.
 */
public class ImageIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;

    public ImageIndicatorAdapter() {
        // Layout id 0 means no layout resource is inflated, since onCreateDefViewHolder builds
        // each row's ImageView in code.
        super(0);
    }

    public void setSelectedPosition(int selectedPosition) {
        int old = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both rows are rebound: the old one loses its frame and the new one gains it. An
        // unchanged position just rebinds the same row twice.
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // dp to px, rounded to nearest: at density 2.0, 2dp gives 4px and the 64x40dp row gives
        // 128x80px.
        int padding = (int) (2 * density + 0.5f);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setLayoutParams(new RecyclerView.LayoutParams((int) (64 * density + 0.5f), (int) (40 * density + 0.5f)));
        return createBaseViewHolder(imageView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        ImageView imageView = (ImageView) holder.itemView;
        // Header rows are subtracted so the layout position becomes the index into the URL list,
        // which is what selectedPosition counts in.
        boolean selected = holder.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition;
        imageView.setAlpha(selected ? 1f : 0.5f);
        if (selected) {
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.TRANSPARENT);
            // The stroke is as wide as the padding, so the white frame fills the padded margin
            // around the picture.
            frame.setStroke(imageView.getPaddingLeft(), Color.WHITE);
            imageView.setBackground(frame);
        } else {
            // Cleared explicitly, otherwise a row that was selected earlier would keep its frame.
            imageView.setBackground(null);
        }
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }
}
