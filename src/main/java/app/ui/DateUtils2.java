/*
 * Static helpers that parse date strings with SimpleDateFormat, format dates, millisecond values
 * and durations, and build relative or Chinese-style date labels. Parse failures are caught and
 * become 0, null or an empty string instead of exceptions, and the label methods build on
 * parseDate and formatDate. Each call creates its own SimpleDateFormat or Calendar, so no state is
 * shared between calls, and results follow the device's default time zone and locale.
 */
package app.ui;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期工具类
 */
public class DateUtils2 {
    /**
     * Returns 0 for empty input and for text the pattern can't parse, such as a date without a
     * time part.
     */
    public static long parseToMillis(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return 0;
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 格式化
            Date date = null;// 创建Date对象
            try { // 读取字符串并将其保存在Date对象中
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date != null ? date.getTime() : 0;
        }
    }

    /**
     * 计算两个时间间距多少天
     */
    public static int daysBetween(Date date1, Date date2) {
        int day = 0;
        Calendar calST = Calendar.getInstance();
        calST.setTime(date1);
        Calendar calED = Calendar.getInstance();
        calED.setTime(date2);
        // Day of year and year are read separately, so time of day is ignored: 23:59 and 00:01 on
        // consecutive days count as one day apart. The result is negative when date2 is earlier.
        int sdn = calST.get(Calendar.DAY_OF_YEAR);
        int edn = calED.get(Calendar.DAY_OF_YEAR);
        int sy = calST.get(Calendar.YEAR);
        int ey = calED.get(Calendar.YEAR);
        if (sy != ey) {//如果两个日期是不同年份
            // Adds whole years from sy up to ey (subtracts them when ey is earlier). Example:
            // 2023-12-31 to 2024-01-01 gives 365 + (1 - 365) = 1.
            for (int i = sy; i < ey; i++) {
                if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) {//判断是否为闰年
                    day += 366;//是则加366天
                } else {//否则加365天
                    day += 365;
                }
            }
            for (int i = ey; i < sy; i++) {
                day -= ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) ? 366 : 365;
            }
            day = day + (edn - sdn);//两个日期又不是同一年则加相差数
        } else
            day = day + (edn - sdn);//同一年则直接相减
        return day;
    }

    /**
     * 获取日期字符串
     */
    public static String formatDate(Date date, String iFormat) {
        // A pattern that SimpleDateFormat rejects throws IllegalArgumentException, which is caught
        // here and gives an empty string, the same as a null argument.
        if (null == date || null == iFormat) return "";
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(iFormat);
            return fmt.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 按指定格式获取毫秒时间的日期字符串
     */
    public static String formatMillis(long millis, String format) {
        // A value of 0 is treated as no time and gives an empty string rather than the epoch.
        if (millis == 0 || format == null) return "";
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(format);
            return fmt.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串转date类型
     */
    public static Date parseDate(String strDate, String format) {
        Date date = null;
        // Only ParseException is caught, so a null string or an invalid pattern throws out of this
        // method. parseDateSafe, by contrast, returns null for empty input and catches every
        // exception.
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(format);
            date = fmt.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 格式化时长
     */
    public static String formatDuration(int duration) {
        // Durations are in milliseconds. Under a minute, 45000 gives 00:45 and 5000 gives 00:05.
        // Under an hour the form is mm:ss, so 125000 gives 02:05. From an hour on it is hh:mm:ss
        // with no cap on hours, so 3725000 gives 01:02:05.
        if (duration < 60 * 1000) {
            int second = (duration % (60 * 1000)) / 1000;
            // second only decides the leading zero; the digits come from duration / 1000, which is
            // the same value below one minute.
            return "00:" + (second < 10 ? "0" : "") + duration / 1000;
        } else if (duration < 60 * 60 * 1000) {
            int minutes = (duration % (60 * 60 * 1000)) / (60 * 1000) % 60;
            int second = (duration % (60 * 1000)) / 1000;
            return pad2(minutes) + ":" + pad2(second);
        } else {
            int house = (duration / 1000 / 60) / 60;
            int minutes = (duration % (60 * 60 * 1000)) / (60 * 1000) % 60;
            int second = (duration % (60 * 1000)) / 1000;
            return pad2(house) + ":" + pad2(minutes) + ":" + pad2(second);
        }
    }

    public static String formatSeconds(long seconds) {
        // Splits a second count into whole days and a remainder: 90061 gives 1天01:01:01, and 3661
        // gives 01:01:01.
        long days = seconds / 86400;
        long remainingSeconds = seconds % 86400;
        long hours = remainingSeconds / 3600;
        long minutes = (remainingSeconds % 3600) / 60;
        long secs = remainingSeconds % 60;

        if (days > 0) {
            // 格式化为"天数 小时:分钟:秒"
            return String.format("%d天%02d:%02d:%02d", days, hours, minutes, secs);
        } else {
            // 格式化为"小时:分钟:秒"
            return String.format("%02d:%02d:%02d", hours, minutes, secs);
        }
    }

    /**
     * Zero and negative values both become 00; values from 1 to 9 get a leading zero, and larger
     * values are left unchanged.
     */
    private static String pad2(int value) {
        if (value > 0) {
            return value < 10 ? "0" + value : value + "";
        } else {
            return "00";
        }
    }

    /**
     * 获取当前星期的所有日期
     */
    public static List<Date> weekDates(Date date) {
        List<Date> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Each pass changes only the weekday on the same calendar, stepping up from MONDAY; the
        // time of day stays that of the input date.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);
            list.add(calendar.getTime());
        }
        return list;
    }

    private static int dayOfWeekIndex(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String formatMonthDay(Date date) {
        return new SimpleDateFormat("M.d").format(date);
    }

    private static String weekdayName(Date date) {
        String[] days = new String[]{"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting 1 indexes this array,
        // which begins with Sunday.
        return days[dayOfWeekIndex(date) - 1];
    }

    public static String formatDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatRelativeTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date date = parseDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        Calendar currentCalendar = Calendar.getInstance();
        int currentDay = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int targetDay = calendar.get(Calendar.DAY_OF_YEAR);
        // Compares day-of-year only within the current year, so dates in another year fall
        // through to the full format.
        int deltaDaysFromNow = calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                ? targetDay - currentDay : -1;
        // Only dates 0, 1 and 2 days ahead get the today, tomorrow or day-after label plus HH:mm.
        // Past days, days further ahead and other years use the full date and time, so yesterday
        // at 09:30 shows as yyyy-MM-dd 09:30.
        switch (deltaDaysFromNow) {
            case 0:
                return "今天 " + formatDate(date, "HH:mm");
            case 1:
                return "明天 " + formatDate(date, "HH:mm");
            case 2:
                return "后天 " + formatDate(date, "HH:mm");
        }

        return formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    public static String formatRelativeMinute(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // Labels dates the same way as formatRelativeTime, but expects input without seconds. A
        // string with seconds still parses, because SimpleDateFormat ignores text left after the
        // pattern.
        Date date = parseDate(time, "yyyy-MM-dd HH:mm");
        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        Calendar currentCalendar = Calendar.getInstance();
        int currentDay = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int targetDay = calendar.get(Calendar.DAY_OF_YEAR);
        int deltaDaysFromNow = calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                ? targetDay - currentDay : -1;
        switch (deltaDaysFromNow) {
            case 0:
                return "今天 " + formatDate(date, "HH:mm");
            case 1:
                return "明天 " + formatDate(date, "HH:mm");
            case 2:
                return "后天 " + formatDate(date, "HH:mm");
        }

        return formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    public static String formatChineseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parseDate(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            return "";
        }
        // Gives the date in Chinese year-month-day form, then a full-width bar, then the weekday
        // name from weekdayName.
        return String.format("%s｜%s", formatDate(date, "yyyy年MM月dd日"), weekdayName(date));
    }

    public static Date parseDateSafe(String date, String format) {
        if (date == null || date.length() == 0) {
            return null;
        }
        // A null or empty format falls back to the full date-time pattern; any exception,
        // including one from a bad pattern, returns null.
        if (format == null || format.length() == 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        Date ret = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            ret = formatter.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
