/*
 * Binds a list of ProgramBean items into RecyclerView rows that show a cover image and a title,
 * and marks selected items by title color. setData replaces the list and triggers a full rebind.
 * onCreateViewHolder inflates each row, and its holder looks up the logo and title views.
 * onBindViewHolder fills those views and wires row clicks to the registered OnItemClickListener2.
 * A listener must be set before rows are bound, because binding attaches a click handler only when
 * one is present.
 */
package app.program;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ProgramViewHolder> {
    public RecyclerView recyclerView;
    public List<ProgramBean> data;
    /**
     * May stay null; binding then leaves rows without a click handler.
     */
    public OnItemClickListener2 listener;

    public interface OnItemClickListener2 {
        void onItemClick(ProgramBean item, int position);
    }

    /**
     * Hands the listener the item and position as they were at bind time.
     */
    private void onItemClicked(int position, View view) {
        listener.onItemClick(data.get(position), position);
    }

    public List<ProgramBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Null data reports zero rows, so nothing is bound before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        if (data.size() > 0) {
            holder.logoView.setColorFilter(1);
            ImageLoader2.loadImage(4, holder.logoView.getContext(), holder.logoView, data.get(position).getCover_s());
            holder.titleView.setText(data.get(position).getProgramName());
            if (listener != null) {
                // The handler keeps the position from this bind. Because setData refreshes every
                // row, rows are rebound and get new handlers after each replacement.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClicked(position, v);
                    }
                });
            }
            // A selected item takes the theme's play color, parsed from a color string. Otherwise
            // the title uses a night or day color resource, depending on the night-mode setting.
            if (data.get(position).isSelect()) {
                holder.titleView.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getDetailVoicePlay()));
            } else {
                if (NightModeManager.getInstance().isNightMode()) {
                    holder.titleView.setTextColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.color_dd));
                } else {
                    holder.titleView.setTextColor(ContextCompat.getColor(holder.logoView.getContext(), R.color.color_22));
                }
            }
        }
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program, parent, false);
        return new ProgramViewHolder(view);
    }

    /**
     * Keeps the caller's list reference. Later edits to that list appear in the rows only after
     * another notify call.
     */
    public void setData(List<ProgramBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps a reference to the RecyclerView this adapter is attached to.
        this.recyclerView = recyclerView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ProgramViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView titleView;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the item layout, otherwise the field is null and binding
            // throws.
            logoView = itemView.findViewById(R.id.iv_program_logo);
            titleView = itemView.findViewById(R.id.tv_program_title);
        }
    }
}
