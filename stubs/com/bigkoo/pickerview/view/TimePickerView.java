// Stands in for PickerView's com.bigkoo.pickerview.view.TimePickerView (not served): wheels for year, month,
// day, hour, minute and second (those the type turns on); submit reports the chosen Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    protected Calendar date = Calendar.getInstance();
    protected int startYear;
    protected int endYear;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        // The library's time picker defaults to the years 1900 to 2100; this stub offers only the
        // ten years either side of the year at construction, unless a caller changes startYear and
        // endYear.
        startYear = date.get(Calendar.YEAR) - 10;
        endYear = date.get(Calendar.YEAR) + 10;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : date;
    }

    private static List<String> range(int from, int to, String label) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add((i < 10 && !"年".equals(label) ? "0" + i : String.valueOf(i)) + label);
        }
        return items;
    }

    @Override
    protected void initWheels(View root, LinearLayout container) {
        if (container == null) {
            String[] names = {"year", "month", "day", "hour", "min", "second"};
            for (int i = 0; i < 6; i++) {
                View w = findByName(root, names[i]);
                wheels[i] = w instanceof WheelView ? (WheelView) w : null;
            }
            if (wheels[0] == null && root instanceof LinearLayout) {
                container = (LinearLayout) root;
            }
        }
        for (int i = 0; i < 6; i++) {
            if (container != null) {
                wheels[i] = newWheel(container);
            } else if (wheels[i] != null) {
                styleWheel(wheels[i]);
            }
            if (wheels[i] != null) {
                wheels[i].setVisibility(type.length > i && type[i] ? View.VISIBLE : View.GONE);
            }
        }
        set(0, range(startYear, endYear, LABELS[0]), date.get(Calendar.YEAR) - startYear);
        set(1, range(1, 12, LABELS[1]), date.get(Calendar.MONTH));
        fillDays(date.get(Calendar.DAY_OF_MONTH) - 1);
        set(3, range(0, 23, LABELS[3]), date.get(Calendar.HOUR_OF_DAY));
        set(4, range(0, 59, LABELS[4]), date.get(Calendar.MINUTE));
        set(5, range(0, 59, LABELS[5]), date.get(Calendar.SECOND));
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(i -> fillDays(wheels[2] == null ? 0 : wheels[2].getCurrentItem()));
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(i -> fillDays(wheels[2] == null ? 0 : wheels[2].getCurrentItem()));
        }
    }

    private void set(int index, List<String> items, int current) {
        if (wheels[index] != null) {
            wheels[index].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[index].setCurrentItem(current);
        }
    }

    private void fillDays(int currentDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, wheels[0] == null ? date.get(Calendar.YEAR) : startYear + wheels[0].getCurrentItem());
        c.set(Calendar.MONTH, wheels[1] == null ? date.get(Calendar.MONTH) : wheels[1].getCurrentItem());
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(2, range(1, days, LABELS[2]), Math.min(currentDay, days - 1));
    }

    private int value(int index, int fallback) {
        return wheels[index] == null ? fallback : wheels[index].getCurrentItem();
    }

    @Override
    protected void returnData(View v) {
        if (listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + value(0, date.get(Calendar.YEAR) - startYear), value(1, date.get(Calendar.MONTH)),
                value(2, date.get(Calendar.DAY_OF_MONTH) - 1) + 1, value(3, 0), value(4, 0), value(5, 0));
        Date chosen = c.getTime();
        listener.onTimeSelect(chosen, v);
    }
}
