package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Date;

/**
 * The Chinese lunar date of a solar day, reckoned by the platform's ChineseCalendar.
 */
public class LunarCalendar {

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final int lunarDay;

    public LunarCalendar(Date date) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.setTime(date);
        lunarDay = calendar.get(ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * The day of the lunar month as written on a calendar: 初一 … 初十, 十一 … 十九, 二十, 廿一 … 廿九, 三十.
     */
    public String getLunarDay() {
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        return DAY_TENS[lunarDay / 10] + DIGITS[lunarDay % 10];
    }
}
