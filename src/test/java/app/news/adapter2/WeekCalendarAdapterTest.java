package app.news.adapter2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;

import java.util.Calendar;
import java.util.List;

/** The week strip shows under each day its lunar day, counted from the lunar month's first day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WeekCalendarAdapterTest {

    private List<WeekCalendarAdapter.DayItem> week(int year, int month, int day) {
        Context context = RuntimeEnvironment.getApplication();
        Calendar base = Calendar.getInstance();
        base.clear();
        base.set(year, month, day);
        return new WeekCalendarAdapter(base, context).days;
    }

    @Test
    public void lunarNewYearWeek() {
        // 2024-02-10 was the first day of the first lunar month; the week ends on 2024-02-16.
        List<WeekCalendarAdapter.DayItem> days = week(2024, Calendar.FEBRUARY, 16);
        assertEquals(10, days.get(0).dayOfMonth);
        assertEquals("初一", days.get(0).lunarDate);
        assertEquals("初七", days.get(6).lunarDate);
    }

    @Test
    public void tensAreWrittenAsWholeWords() {
        // 2024-02-19 is 初十, 2024-02-24 十五 and 2024-02-29 二十; 2024-03-04 is 廿四.
        assertEquals("初十", week(2024, Calendar.FEBRUARY, 19).get(6).lunarDate);
        assertEquals("十五", week(2024, Calendar.FEBRUARY, 24).get(6).lunarDate);
        assertEquals("二十", week(2024, Calendar.FEBRUARY, 29).get(6).lunarDate);
        assertEquals("廿四", week(2024, Calendar.MARCH, 4).get(6).lunarDate);
    }
}
