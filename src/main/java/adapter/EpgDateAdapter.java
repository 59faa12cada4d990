/*
 * Shows a row of date tabs for the program guide. The selected tab is drawn in the theme colour
 * and underlined by a visible line view. selectedPosition alone decides which tab is selected. A
 * tap on another tab updates it, redraws all tabs and passes that tab's DateEntry to the
 * OnDateSelectedListener. setSelectedPosition moves the selection from code without notifying the
 * listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.util.List;

public class EpgDateAdapter extends RecyclerView.Adapter<EpgDateAdapter.DateViewHolder> {

    public final List<EPGFragment.DateEntry> dates;
    public final EPGFragment.OnDateSelectedListener listener;
    /**
     * Index of the selected tab, starting at the first; it is not checked against the size of
     * dates.
     */
    public int selectedPosition = 0;
    public Context context;
    /**
     * Read from the app theme each time a holder is created, then applied to the underline and the
     * selected text.
     */
    public int themeColor;

    public EpgDateAdapter(List<EPGFragment.DateEntry> dates,
                          EPGFragment.OnDateSelectedListener listener) {
        this.dates = dates;
        this.listener = listener;
    }


    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_pragram_date_item, parent, false);
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        EPGFragment.DateEntry item = dates.get(position);
        holder.dateItem = item;
        // An entry's own label wins; only entries with a null label fall back to their formatted
        // date.
        holder.dateView.setText(item.label == null ? item.formatDisplayDate() : item.label);
        // Every underline gets the theme colour, but only the selected row's underline is made
        // visible below.
        holder.lineView.setBackgroundColor(themeColor);
        if (selectedPosition == position) {
            holder.dateView.setTextColor(themeColor);
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.dateView.setTextColor(ContextCompat.getColor(context, R.color.theme_black));
            holder.lineView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> onDateClick(position, holder, view));
    }

    public final void onDateClick(int position, DateViewHolder holder, View view) {
        // Taps are ignored when there is no listener or when the tab is already selected, so the
        // listener fires only on a change.
        if (listener == null || position == selectedPosition) return;
        selectedPosition = position;
        // Rebinds every tab so the old selection loses its colour and underline before the
        // listener runs.
        notifyDataSetChanged();
        listener.onDateSelected(holder.dateItem);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView dateView;
        public final View lineView;
        public EPGFragment.DateEntry dateItem;

        public DateViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateView = itemView.findViewById(R.id.tv_date);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
