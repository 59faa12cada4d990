/*
 * Shows count dots and marks the one at selectedPosition as selected through the dot view's
 * selected state. setSelectedPosition only stores the index, so dots redraw only when the caller
 * notifies the adapter.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {
    /**
     * Starts at 0, so the first dot is selected until it is changed.
     */
    public int selectedPosition;
    public final int count;
    public final Context context;

    public IndicatorAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_splash_image_indicator, parent, false);
        return new IndicatorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        // A selectedPosition outside 0..count-1 leaves every dot unselected.
        IndicatorViewHolder.getDot(holder).setSelected(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setSelectedPosition(int selectedPosition) {
        // No notify is made here; the caller must rebind the dots.
        this.selectedPosition = selectedPosition;
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public View dotView;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            dotView = itemView.findViewById(R.id.view);
        }

        public static View getDot(IndicatorViewHolder holder) {
            return holder.dotView;
        }
    }
}
