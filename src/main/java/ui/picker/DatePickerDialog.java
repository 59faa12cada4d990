/*
 * Shows a bottom-anchored dialog with three linked wheels for year, month and day, and reports the
 * choice through OnDateSelectedListener. The calendar captured at construction sets the upper
 * limit: buildYears, buildMonths and buildDays stop at the current year, month and day. Changing
 * the year rebuilds the month list and resets it to "不限". The month wheel's own listener then
 * rebuilds the days through updateDays. A SearchEvent, when given, preselects matching entries,
 * and confirming turns the wheel labels back into numbers, with 0 for "不限", plus a timestamp.
 */
package ui.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.SearchEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class DatePickerDialog extends AppCompatDialog {
    /**
     * Captured once in the constructor and used for every upper bound, so a dialog left open
     * across midnight still limits choices to its creation time.
     */
    public Calendar calendar;
    public TextView confirmButton;
    public ImageView cancelButton;
    /**
     * Optional earlier selection; when null every wheel starts at index 0.
     */
    public SearchEvent event;
    public Context context;

    public DatePickerDialog(Context context, SearchEvent event) {
        super(context, R.style.SelectReleaseDateDialog);
        this.context = context;
        this.calendar = Calendar.getInstance();
        this.event = event;
        // Runs last because setting up the wheels reads both calendar and event.
        setupView();
    }

    private void setupView() {
        // The content view must be in place before bindWheels, otherwise its findViewById calls
        // return null.
        getWindow().setContentView(R.layout.eeds_layout_select_release_date);
        configureWindow();
        bindWheels();
    }

    private void bindWheels() {
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        cancelButton = (ImageView) findViewById(R.id.iv_cancel);

        // Without an event the months belong to the current year, and the day wheel holds only
        // "不限", matching an unset month.
        List<String> yearList = buildYears(calendar);
        List<String> monthList = buildMonths(calendar.get(calendar.YEAR));
        List<String> dayList = Arrays.asList("不限");

        int defaultYear = 0;
        int defaultMonth = 0;
        int defaultDay = 0;

        if (event != null) {
            yearList = buildYears(calendar);
            // Entries are matched as text, so a year of 2021 looks for "2021年"; a year missing
            // from the list gives -1, which is reset to index 0, the newest year.
            defaultYear = yearList.indexOf(event.getYear() + "年");
            defaultYear = defaultYear == -1 ? 0 : defaultYear;


            monthList = buildMonths(event.getYear());
            // A month of 0 produces "0月", which is never listed, so the fallback selects index 0,
            // the "不限" entry.
            defaultMonth = monthList.indexOf(event.getMonth() + "月");
            defaultMonth = defaultMonth == -1 ? 0 : defaultMonth;

            // Days are built only for a real month; otherwise the day wheel keeps just "不限".
            if (event.getMonth() > 0) {
                dayList = buildDays(event.getYear(), event.getMonth());
                defaultDay = dayList.indexOf(event.getDay() + "日");
                defaultDay = defaultDay == -1 ? 0 : defaultDay;
            }
        }

        // The year listener below refers to monthWheel, which is only assigned further down; this
        // works because the listener runs on a later user selection, not during setup.
        yearWheel = (WheelView) findViewById(R.id.wv_year);
        yearWheel.setItemsVisibleCount(5);
        yearWheel.setTextSize(16);
        yearWheel.setLineSpacingMultiplier(3f);
        yearWheel.setCyclic(false);
        yearWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        yearWheel.setAdapter(new ArrayWheelAdapter(yearList));
        yearWheel.setCurrentItem(defaultYear);
        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                String selectedYearString = yearWheel.getAdapter().getItem(i).toString();
                // Stripping the suffix recovers the number, so "2022年" becomes 2022.
                int selectedYear = Integer.parseInt(selectedYearString.replace("年", ""));
                List newMonthList = buildMonths(selectedYear);
                monthWheel.setAdapter(new ArrayWheelAdapter(newMonthList));
                // Index 0 is "不限"; triggering onItemSelected on the month wheel runs its listener,
                // which rebuilds the day list for the new year.
                monthWheel.setCurrentItem(0);
                monthWheel.onItemSelected();
            }
        });

        monthWheel = (WheelView) findViewById(R.id.wv_month);
        monthWheel.setItemsVisibleCount(5);
        monthWheel.setTextSize(16);
        monthWheel.setLineSpacingMultiplier(3f);
        monthWheel.setCyclic(false);
        monthWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        monthWheel.setAdapter(new ArrayWheelAdapter(monthList));
        monthWheel.setCurrentItem(defaultMonth);
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                String selectedMonthString = monthWheel.getAdapter().getItem(i).toString();
                // updateDays takes the year from the year wheel, so the days match the current
                // year and month pair; the day wheel then goes back to "不限".
                updateDays(selectedMonthString);
                dayWheel.setCurrentItem(0);
                dayWheel.onItemSelected();
            }
        });

        dayWheel = (WheelView) findViewById(R.id.wv_date);
        dayWheel.setItemsVisibleCount(5);
        dayWheel.setTextSize(16);
        dayWheel.setLineSpacingMultiplier(3f);
        dayWheel.setCyclic(false);
        dayWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        dayWheel.setAdapter(new ArrayWheelAdapter(dayList));
        dayWheel.setCurrentItem(defaultDay);
        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {

            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirming does nothing and the dialog stays open.
                if (callback == null) {
                    return;
                }

                // Labels become numbers by dropping their suffix; "不限" has no suffix and stays
                // unchanged, which the checks below rely on.
                String yearString = yearWheel.getAdapter().getItem(yearWheel.getCurrentItem()).toString().replace("年", "");
                String monthString = monthWheel.getAdapter().getItem(monthWheel.getCurrentItem()).toString().replace("月", "");
                String dayString = dayWheel.getAdapter().getItem(dayWheel.getCurrentItem()).toString().replace("日", "");

                //设置默认值
                long time = TimeUtils.date2Millis(TimeUtils.string2Date(yearString, "yyyy"));
                int year = Integer.parseInt(yearString);
                int month = 0;
                int day = 0;
                // Time starts at the beginning of the chosen year and is narrowed first by month,
                // then by day. For example, year "2022年", month "3月" and day "不限" give month 3,
                // day 0, and a time marking the first of that month. A day other than "不限" only
                // appears once a month is chosen, so the yyyy-MM-dd string is always complete.
                if (!monthString.equals("不限")) {
                    month = Integer.parseInt(monthString);
                    time = TimeUtils.date2Millis(TimeUtils.string2Date(yearString + "-" + monthString, "yyyy-MM"));
                }
                if (!dayString.equals("不限")) {
                    day = Integer.parseInt(dayString);
                    time = TimeUtils.date2Millis(TimeUtils.string2Date(yearString + "-" + monthString + "-" + dayString, "yyyy-MM-dd"));
                 }

                // Rebuilding the string from the millis gives full yyyy-MM-dd form even when month
                // or day is 0.
                String timeStr = TimeUtils.date2String(TimeUtils.millis2Date(time), "yyyy-MM-dd");
                callback.onDateSelected(timeStr, time, year, month, day);
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width at the bottom with a 0.4 dim makes the dialog sit like a bottom sheet; both
        // back press and an outside touch dismiss it.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.dimAmount = 0.4F;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Lists years newest first, from the start year down to 2020. A start year at or below 2020 is
     * replaced first by the dialog's own calendar, then by 2023. Starting from 2023, the list is
     * 2023年, 2022年, 2021年, 2020年.
     */
    public List<String> buildYears(Calendar calendar) {
        int startYear = calendar.get(calendar.YEAR);
        if (startYear <= 2020) {
            startYear = this.calendar.get(this.calendar.YEAR);
        }
        if (startYear <= 2020) {
            startYear = 2023;
        }
        List<String> years = new ArrayList<>();
        for (int i = startYear; i >= 2020; i--) {
            years.add(i + "年");
        }
        return years;
    }

    /**
     * Gives "不限" and then months in descending order; for the current year it starts at
     * Calendar.MONTH plus one, since that field is zero-based, so later months are never offered.
     */
    public List<String> buildMonths(int year) {
        List<String> months = new ArrayList<>();
        months.add("不限");
        int currentYear = calendar.get(Calendar.YEAR);
        int endMonth = 12;
        if (year == currentYear) {
            endMonth = calendar.get(Calendar.MONTH) + 1;
        }
        for (int i = endMonth; i >= 1; i--) {
            months.add(i + "月");
        }
        return months;
    }

    /**
     * Takes a one-based month. It returns "不限" and then the days from the month's length down to
     * 1; for the current month it starts at today's day.
     */
    public List<String> buildDays(int year, int month) {
        if (month < 0) {
            month = 0;
        }
        List<String> days = new ArrayList<>();
        days.add("不限");
        int cur = getDaysInMonth(year, month);
        int curYaer = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        if (year == curYaer && month == curMonth + 1) {
            cur = calendar.get(Calendar.DAY_OF_MONTH);
        }
        for (int i = cur; i >= 1; i--) {
            days.add(i + "日");
        }
        return days;
    }


    /**
     * Expects a one-based month. Day 0 of zero-based month m rolls back into the month before,
     * which is one-based month m, so getDaysInMonth(2024, 2) lands in February and returns 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // 更新天数
    public final void updateDays(String monthString) {
        // An unset month leaves only "不限" as a day; otherwise the year comes from the year wheel's
        // current item.
        if (monthString.equals("不限")) {
            List<String> newDayList = Arrays.asList("不限");
            dayWheel.setAdapter(new ArrayWheelAdapter(newDayList));
        } else {
            String yearString = yearWheel.getAdapter().getItem(yearWheel.getCurrentItem()).toString().replace("年", "");
            int selectedYear = Integer.parseInt(yearString);
            int selectedMonth = Integer.parseInt(monthString.replace("月", ""));
            List<String> newDayList = buildDays(selectedYear, selectedMonth);
            dayWheel.setAdapter(new ArrayWheelAdapter(newDayList));
        }

    }

    public WheelView yearWheel, monthWheel, dayWheel;

    /**
     * Returns the dialog so the call can be chained.
     */
    public DatePickerDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.callback = listener;
        return this;
    }

    public OnDateSelectedListener callback;

    /**
     * date is yyyy-MM-dd and timestamp is in milliseconds; month and day are one-based, or 0 when
     * "不限" was chosen.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date, long timestamp, int year, int month, int day);
    }
}
