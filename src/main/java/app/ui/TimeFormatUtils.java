package app.ui;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of live broadcasts as the lists show them: past times relative to now ("刚刚",
 * "5分钟前", "3小时前"), coming ones by day ("今天 20:00", "明天 09:30"), others as a date.
 */
public class TimeFormatUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    public static String formatRelativeTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        if (date == null) {
            return dateTime;
        }
        long now = System.currentTimeMillis();
        long time = date.getTime();
        long diff = now - time;
        if (diff >= 0) {
            if (diff < MINUTE) {
                return "刚刚";
            } else if (diff < HOUR) {
                return diff / MINUTE + "分钟前";
            } else if (diff < 24 * HOUR) {
                return diff / HOUR + "小时前";
            }
        } else {
            int days = dayOffset(now, time);
            String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            if (days == 0) {
                return "今天 " + hm;
            } else if (days == 1) {
                return "明天 " + hm;
            }
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTime(date);
        String pattern = c.get(Calendar.YEAR) == year ? "MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Whole calendar days from the day of {@code from} to the day of {@code to}. */
    private static int dayOffset(long from, long to) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(from);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(to);
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24.0 * HOUR));
    }
}
