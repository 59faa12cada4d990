/*
 * Shows each bitmap of the given list as one row and, on a tap, passes the row's position and that
 * same bitmap to the listener. The list is held as given and the adapter neither creates nor frees
 * any bitmap, so the owner manages their lifetime.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;

import java.util.List;

/**
 * The watermarks in a row; a tap hands the picked one to the listener.
 */
public class WatermarkAdapter extends RecyclerView.Adapter<WatermarkAdapter.WatermarkHolder> {

    public interface WatermarkListener {
        void onWatermarkPicked(int position, Bitmap bitmap);
    }

    private final Context context;
    /**
     * Positions index straight into this list, so any change to it needs a notify call from the
     * owner.
     */
    private final List<Bitmap> watermarks;
    private WatermarkListener listener;

    public WatermarkAdapter(Context context, List<Bitmap> watermarks) {
        this.context = context;
        this.watermarks = watermarks;
    }

    public void setWatermarkListener(WatermarkListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WatermarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_edit_watermark, parent, false);
        return new WatermarkHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WatermarkHolder holder, int position) {
        holder.watermarkView.setImageBitmap(watermarks.get(position));
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // The position is read at tap time, and NO_POSITION, which a row being removed can
            // report, is ignored; with no listener set, taps do nothing.
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onWatermarkPicked(at, watermarks.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return watermarks.size();
    }

    static class WatermarkHolder extends RecyclerView.ViewHolder {
        final ImageView watermarkView;

        WatermarkHolder(View itemView) {
            super(itemView);
            watermarkView = itemView.findViewById(R.id.iv_picture_edit_watermark);
        }
    }
}
