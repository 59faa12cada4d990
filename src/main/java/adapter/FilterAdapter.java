/*
 * Keeps one preview bitmap per filter position. Each preview is made lazily on the first bind by
 * scaling the current picture down and running that filter's effect on it, then cached until
 * release or setBitmap clears the cache. A tap runs the chosen effect on the full-size picture
 * instead, so the listener gets a full-resolution result. Previews are recycled only in release,
 * so the owner calls it when the row is no longer needed.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;

import java.util.List;

/**
 * The filters in a row, each shown on a small copy of the picture; a tap applies the filter to
 * the whole picture and hands the result to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    public interface FilterListener {
        void onFilterSelected(int position, Bitmap bitmap);
    }

    /** The long side of the small copy the previews are made from, in pixels. */
    private static final int PREVIEW_SIZE = 120;

    private final Context context;
    private final List<FilterItem> filters;
    private Bitmap bitmap;
    /**
     * Indexed like filters and sized once in the constructor, so the filter list has to keep its
     * length afterwards.
     */
    private Bitmap[] previews;
    private FilterListener listener;

    public FilterAdapter(Context context, List<FilterItem> filters, Bitmap bitmap) {
        this.context = context;
        this.filters = filters;
        this.bitmap = bitmap;
        this.previews = new Bitmap[filters.size()];
    }

    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    /** Takes a new picture; the previews are made again from it. */
    public void setBitmap(Bitmap bitmap) {
        // The old previews were made from the old picture, so they are dropped and rebuilt from
        // the new one as the rows bind again.
        release();
        this.bitmap = bitmap;
        notifyDataSetChanged();
    }

    /** Frees the previews. */
    public void release() {
        for (int i = 0; i < previews.length; i++) {
            // Already recycled bitmaps are skipped, so release may be called more than once.
            if (previews[i] != null && !previews[i].isRecycled()) {
                previews[i].recycle();
            }
            previews[i] = null;
        }
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_edit_filter, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        FilterItem item = filters.get(position);
        holder.nameView.setText(item.getName());
        // A preview is built only when its slot is empty and the picture exists and is not
        // recycled; otherwise the row shows whatever the slot holds, which may be nothing.
        if (previews[position] == null && bitmap != null && !bitmap.isRecycled()) {
            // Scales the long side down to at most PREVIEW_SIZE and never enlarges. For example, a
            // 1200x800 picture gives scale 0.1 and a 120x80 copy, while a 100x60 picture keeps
            // scale 1.
            float scale = Math.min(1f, (float) PREVIEW_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Each side is kept at least one pixel, because createScaledBitmap rejects a zero
            // size. A 2000x5 picture gives scale 0.06, and its short side would otherwise round
            // 0.3 down to 0.
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // Only what apply returns is cached; the scaled copy itself is not kept.
            previews[position] = item.getEffect().apply(small);
        }
        holder.previewView.setImageBitmap(previews[position]);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since the one bound earlier can be out of date
            // after the list changes.
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION && bitmap != null) {
                listener.onFilterSelected(at, filters.get(at).getEffect().apply(bitmap));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView previewView;
        final TextView nameView;

        FilterHolder(View itemView) {
            super(itemView);
            previewView = itemView.findViewById(R.id.iv_picture_edit_filter);
            nameView = itemView.findViewById(R.id.tv_picture_edit_filter);
        }
    }
}
