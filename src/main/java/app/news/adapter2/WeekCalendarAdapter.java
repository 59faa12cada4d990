/*
 * Shows seven days ending on a given date, each with its weekday character, day of month and lunar
 * day. Selection is a single index: a click or selectDay moves it and redraws only the old and new
 * rows, and the selected row is tinted with the theme colour. updateDays rebuilds the week for a
 * new end date, and clearSelection removes the highlight.
 */
package app.news.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lunar.DateParser;
import lunar.LunarCalendar;

public class WeekCalendarAdapter extends RecyclerView.Adapter<WeekCalendarAdapter.DayViewHolder> {
    public final Context context;
    public List<DayItem> days;
    /**
     * NO_POSITION means nothing is highlighted; this is the state after construction and after
     * clearSelection.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public OnDayClickListener dayClickListener;

    public WeekCalendarAdapter(Calendar baseCalendar, Context context) {
        this.context = context;
        this.days = buildDays(baseCalendar);
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday, so index 0 is Sunday.
     * Values outside 1 to 7 throw ArrayIndexOutOfBoundsException.
     */
    public static String getWeekName(int dayOfWeek) {
        String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};
        return weekNames[dayOfWeek - 1];
    }

    /**
     * Index i is i - 6 days from the base date, so index 0 is six days before it and index 6 is
     * the base itself. Cloning leaves the caller's calendar untouched, and add rolls over months
     * and years. Example: a base on day 3, following a 30-day month, gives 28, 29, 30, 1, 2, 3
     * after 27.
     */
    public final List<DayItem> buildDays(Calendar baseCalendar) {
        List<DayItem> items = new ArrayList<>();

        for (int i = 0; i < 7; i++) { // 以给定日期为最后一天的7天
            Calendar dayCal = (Calendar) baseCalendar.clone();
            dayCal.add(Calendar.DAY_OF_MONTH, i - 6);

            int year = dayCal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based and DayItem keeps it that way; selectDay relies on this
            // when comparing.
            int month = dayCal.get(Calendar.MONTH);
            int dayOfMonth = dayCal.get(Calendar.DAY_OF_MONTH);
            int dayOfWeek = dayCal.get(Calendar.DAY_OF_WEEK);
            String weekName = getWeekName(dayOfWeek);

            // The lunar day is derived by formatting the day as yyyy-MM-dd and parsing that text
            // back for LunarCalendar.
            String text = DateUtils2.formatTime(dayCal.getTimeInMillis(), "yyyy-MM-dd");
            LunarCalendar lunarCalendar = new LunarCalendar(DateParser.parse(text));
            String lunarDate = lunarCalendar.getLunarDay();

            items.add(new DayItem(year, month, dayOfMonth, weekName, lunarDate));
        }

        return items;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_week, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        DayItem item = days.get(position);
        holder.weekText.setText(item.weekName);
        holder.dayText.setText(String.valueOf(item.dayOfMonth));
        holder.lunarText.setText(item.lunarDate);

        // The selected day uses white text on the theme colour; the others use black and black_40
        // text on a transparent card.
        boolean isSelected = position == selectedPosition;

        int textColor = isSelected ? android.R.color.white : android.R.color.black;
        holder.dayText.setTextColor(ContextCompat.getColor(context, textColor));

        int textColor2 = isSelected ? android.R.color.white : R.color.black_40;
        holder.lunarText.setTextColor(ContextCompat.getColor(context, textColor2));

        int themeColor = isSelected ? AppThemeInstance.getInstance().getThemeColor() : Color.TRANSPARENT;
        holder.cardView.setCardBackgroundColor(themeColor);

        // The listener is set anew on each bind. It reads the holder's current position for the
        // selection, but passes the item and position captured at bind time to dayClickListener.
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Only the old and new rows are redrawn; clicking the selected day again notifies the
            // same row twice.
            if (previous != RecyclerView.NO_POSITION)
                notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);

            if (dayClickListener != null) {
                dayClickListener.onDayClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Redraws every row, since the cleared index is no longer kept.
     */
    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public void setDayClickListener(OnDayClickListener listener) {
        this.dayClickListener = listener;
    }

    /**
     * Finds the day matching year, month and day of month and moves the selection there. A date
     * outside the seven days leaves the selection as it was.
     */
    public void selectDay(Calendar calendar) {
        for (int i = 0; i < days.size(); i++) {
            DayItem item = days.get(i);
            if (item.year == calendar.get(Calendar.YEAR)
                    && item.month == calendar.get(Calendar.MONTH)
                    && item.dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH)) {

                int previous = selectedPosition;
                selectedPosition = i;
                if (previous != RecyclerView.NO_POSITION)
                    notifyItemChanged(previous);
                notifyItemChanged(selectedPosition);
                break;
            }
        }
    }

    /**
     * Rebuilds the seven days for a new end date. selectedPosition is kept, so the same index
     * stays highlighted in the new week.
     */
    public void updateDays(Calendar baseCalendar){
        this.days = buildDays(baseCalendar);
        notifyDataSetChanged();
    }

    public interface OnDayClickListener {
        void onDayClick(DayItem clickedDay, int clickedPosition);
    }

    /**
     * Immutable description of one day; month is zero-based, as in Calendar.
     */
    public static class DayItem {
        public final int year;
        public final int month;
        public final int dayOfMonth;
        public final String weekName;
        public final String lunarDate;

        public DayItem(int year, int month, int dayOfMonth, String weekName, String lunarDate) {
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
            this.weekName = weekName;
            this.lunarDate = lunarDate;
        }
    }

    /**
     * Looks up the row's views once per holder so each bind reuses them.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView weekText, dayText, lunarText;
        public LinearLayout dayLayout;
        public MaterialCardView cardView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tvWeek);
            dayText = itemView.findViewById(R.id.tvDay);
            lunarText = itemView.findViewById(R.id.tvLunar);
            dayLayout = itemView.findViewById(R.id.llDay);
            cardView = itemView.findViewById(R.id.mcvDay);
        }
    }
}
