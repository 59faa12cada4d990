/*
 * Static helpers that turn date strings, mostly in yyyy-MM-dd HH:mm:ss, and millisecond values
 * into display text. The text includes relative labels such as 刚刚 or N分钟前, Chinese or dashed
 * dates, countdowns and durations. Many of the string methods show the year only when it differs
 * from the current one. There are no fields: formatters are created per call and the clock is read
 * with System.currentTimeMillis, so results depend on the device's default time zone. Parsing
 * helpers such as parseTimestamp and parseDateTime feed several of the comparison and formatting
 * methods further down.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.common.utils.NumberFormatUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * 时间格式转换
     */
    public static String formatDateShort(String simdate) {
        // The parsed time is compared with now only by calendar year: the same year gives MM-dd
        // HH:mm and another year gives yyyy-MM-dd. Empty input returns an empty string, while a
        // parse failure returns null.
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            Date date1 = new java.util.Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);
            long shangtime = c1.getTimeInMillis();
            long newtime = c2.getTimeInMillis();
            String pattern = shangyear == month1 ? "MM-dd HH:mm" : "yyyy-MM-dd";
            SimpleDateFormat newf = new SimpleDateFormat(pattern, Locale.CHINA);
            return newf.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 时间格式转换
     */
    public static String formatRelativeTime(String simdate, boolean hasTime) {
        // Input is parsed with yyyy-MM-dd HH:mm, and DateFormat.parse(String) ignores trailing
        // text, so a value carrying seconds still parses, with the seconds dropped.
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            // This pattern is used only for times more than a day old that fall in the current
            // year.
            String format = hasTime ? "MM月dd日 HH:mm" : "MM月dd日";
            Date date1 = new java.util.Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);
            long shangtime = c1.getTimeInMillis();
            long newtime = c2.getTimeInMillis();
            // Elapsed milliseconds from the parsed time to now. A time in the future makes this
            // negative, so it falls into the first branch and shows 刚刚.
            long time = shangtime - newtime;
            String newsdate = null;

            if (time < 60 * 1000) {
                newsdate = "刚刚";
            } else if (time >= 60 * 1000 && time < 60 * 60 * 1000) {
                // Integer division truncates: 150000 ms elapsed gives 2分钟前. The hour branch does
                // the same, so 7199999 ms gives 1小时前.
                newsdate = time / (60 * 1000) + "分钟前";
            } else if (time >= 60 * 60 * 1000 && time < 24 * 60 * 60 * 1000) {
                newsdate = time / (60 * 60 * 1000) + "小时前";
            } else {
                // From one day back the year test picks the pattern: the current year drops the
                // year, and hasTime adds HH:mm in either case.
                String pattern = shangyear == month1 ? format : hasTime ? "yyyy年MM月dd日 HH:mm" : "yyyy年MM月dd日";
                SimpleDateFormat newf = new SimpleDateFormat(pattern, Locale.CHINA);
                return newf.format(date2);
            }
            return newsdate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 时间格式转换(简化版)
     */
    public static String formatRelativeTimeShort(String simdate) {
        // Uses the same thresholds as formatRelativeTime but parses seconds and uses dashed
        // patterns. It returns an empty string rather than null on a parse failure.
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            String format = "MM-dd HH:mm";
            Date date1 = new java.util.Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);
            long shangtime = c1.getTimeInMillis();
            long newtime = c2.getTimeInMillis();
            long time = shangtime - newtime;
            String newsdate = null;

            if (time < 60 * 1000) {
                newsdate = "刚刚";
            } else if (time >= 60 * 1000 && time < 60 * 60 * 1000) {
                newsdate = time / (60 * 1000) + "分钟前";
            } else if (time >= 60 * 60 * 1000 && time < 24 * 60 * 60 * 1000) {
                newsdate = time / (60 * 60 * 1000) + "小时前";
            } else {
                // Older than a day: MM-dd HH:mm within the current year, otherwise yyyy-MM-dd
                // without the time.
                String pattern = shangyear == month1 ? format : "yyyy-MM-dd";
                SimpleDateFormat newf = new SimpleDateFormat(pattern, Locale.CHINA);
                return newf.format(date2);
            }
            return newsdate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间格式转换(中国)
     */
    public static String formatChineseDateString(String simdate) {
        // Only the year decides the output, MM月dd日 for the current year and yyyy年MM月dd日 otherwise,
        // with no relative wording. A parse failure returns null.
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            String format = "MM月dd日";
            Date date1 = new java.util.Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);

            String pattern = shangyear == month1 ? format : "yyyy年MM月dd日";
            SimpleDateFormat newf = new SimpleDateFormat(pattern, Locale.CHINA);
            return newf.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断是不是同一天
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        // Formatting each millisecond value to a second-precision string and parsing it back drops
        // the milliseconds before the calendar comparison. Any exception yields false.
        try {
            Calendar c2 = Calendar.getInstance();
            Calendar c1 = Calendar.getInstance();

            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat simple2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //将毫秒值转化为固定格式的String类型
            String dateStr1 = simple.format(timeMillis1);
            String dateStr2 = simple2.format(timeMillis2);

            Date date1 = simple.parse(dateStr1);
            Date date2 = simple2.parse(dateStr2);

            c2.setTime(date1);
            c1.setTime(date2);
            // Days are compared in the default time zone, so two instants a minute apart on either
            // side of local midnight return false.
            return isSameDay(c1, c2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null for either calendar returns false. ERA is compared as well, so equal YEAR and
     * DAY_OF_YEAR values in different eras do not match. Each calendar's own time zone decides its
     * fields.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }

        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 判断是否同一年
     */
    public static boolean isInCurrentYear(String date) {
        // Empty input returns false. An unparseable string becomes 0 through parseTimestamp, so it
        // is checked as the epoch's year rather than rejected.
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        long timeMillis = parseTimestamp(date);
        c2.setTimeInMillis(timeMillis);

        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    /**
     * True only when the target falls on an earlier calendar day than today, either within the
     * same year by DAY_OF_YEAR or in any earlier year. Today and any later day return false,
     * whatever the time of day.
     */
    public static boolean isBeforeToday(long timeMillis) {
        Calendar currTime = Calendar.getInstance();
        Calendar targetTime = Calendar.getInstance();
        targetTime.setTimeInMillis(timeMillis);
        if (targetTime.get(Calendar.YEAR) == currTime.get(Calendar.YEAR)) {
            int diffDay = currTime.get(Calendar.DAY_OF_YEAR) - targetTime.get(Calendar.DAY_OF_YEAR);
            if (diffDay > 0) {
                return true;
            } else if (diffDay <= 0) {
                return false;
            }
        } else if (targetTime.get(Calendar.YEAR) < currTime.get(Calendar.YEAR)) {
            return true;
        }

        return false;
    }

    /**
     * True only for exactly 00:00:00.000 in the default time zone; one millisecond past midnight
     * returns false.
     */
    public static boolean isMidnight(long timeMillis) {
        Calendar targetTime = Calendar.getInstance();
        targetTime.setTimeInMillis(timeMillis);

        return targetTime.get(Calendar.HOUR_OF_DAY) == 0 && targetTime.get(Calendar.MINUTE) == 0 && targetTime.get(Calendar.SECOND) == 0 && targetTime.get(Calendar.MILLISECOND) == 0;
    }

    /**
     * 格式化时长
     */
    public static String formatDuration(long millis) {
        // Hours are folded into the minutes field, so the output is minutes:seconds. For example,
        // 3725000 ms gives totalSeconds 3725, seconds 5, hours 1 and minutes 2 + 60 = 62, so
        // 62:05. Sub-second remainders are truncated.
        int totalSeconds = (int) (millis / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        String result;
        if (hours > 0) {
            minutes += hours * 60;
            result = String.format("%02d:%02d", minutes, seconds);
        } else {
            result = String.format("%02d:%02d", minutes, seconds);
        }
        return result;
    }

    /**
     * 格式化为中国格式时间
     *
     * @param timeMillis
     * @param withYear   是否带年份
     */
    public static String formatChineseDateTime(long timeMillis, boolean withYear) {
        // withYear only chooses whether the yyyy年 prefix is included; both patterns keep HH:mm in
        // the default time zone.
        SimpleDateFormat sdf;
        if (withYear) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        }
        Date date = new Date(timeMillis);
        return sdf.format(date);
    }

    /**
     * 格式化为中国格式日期
     *
     * @param timeMillis
     * @param withYear   是否带年份
     */
    public static String formatChineseDay(long timeMillis, boolean withYear) {
        // Same choice as formatChineseDateTime but without the time part.
        SimpleDateFormat sdf;
        if (withYear) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        }
        Date date = new Date(timeMillis);
        return sdf.format(date);
    }

    /**
     * Returns null on unparseable input rather than throwing; formatCountdown checks for that
     * null.
     */
    public static Date parseDateTime(String dateTime) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        return parseDate(dateTime, pattern);
    }

    /**
     * With a ParsePosition the parse does not throw. It returns null when the text cannot be
     * parsed from the start and ignores any text after the pattern. The formatter uses the default
     * locale.
     */
    public static Date parseDate(String dateTime, String pattern) {
        ParsePosition pp = new ParsePosition(0);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.parse(dateTime, pp);
    }

    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(timeMillis));
    }

    public static String formatDateMinute(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * Bounds are exclusive and compared with the current time. With both set, now must lie
     * strictly between them; with only endTime, now must be before it; with only startTime, now
     * must be after it; with neither, the result is true.
     */
    public static boolean isInTimeRange(String startTime, String endTime) {
        long nowdate = System.currentTimeMillis();
        boolean isTime = false;
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            isTime = parseTimestamp(startTime) < nowdate && nowdate < parseTimestamp(endTime);
        } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            isTime = nowdate < parseTimestamp(endTime);
        } else if (!TextUtils.isEmpty(endTime) || TextUtils.isEmpty(startTime)) {
            return true;
        } else {
            isTime = nowdate > parseTimestamp(startTime);
        }
        return isTime;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long parseTimestamp(String dateTime) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        return parseTimeMillis(dateTime, pattern);
    }

    /**
     * Returns 0 for empty or unparseable text, so callers cannot tell a failure from the epoch.
     * Parsing is lenient and ignores trailing text.
     */
    public static long parseTimeMillis(String dateTime, String pattern) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return format.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 显示相对时间：今天 MM月dd日、昨天 MM月dd日，其他年份显示yyyy年MM月dd日
     */
    public static String formatFriendlyDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        long timeMillis = parseTimestamp(date);
        Calendar currTime = Calendar.getInstance();
        Calendar targetTime = Calendar.getInstance();
        targetTime.setTimeInMillis(timeMillis);
        String strTime;
        if (targetTime.get(Calendar.YEAR) == currTime.get(Calendar.YEAR)) {

            // diffDay compares DAY_OF_YEAR within the current year. A value of 0 gives 今天 plus
            // month-day and 1 gives 昨天 plus month-day. Any other value, including negative ones
            // for future days, falls back to formatChineseFullDate with the full year.
            int diffDay = currTime.get(Calendar.DAY_OF_YEAR) - targetTime.get(Calendar.DAY_OF_YEAR);
            if (diffDay == 0) {
                //今天
                strTime = "今天 ";
                strTime += new SimpleDateFormat("MM月dd日", Locale.CHINA).format(timeMillis);

            } else if (diffDay == 1) {
                strTime = "昨天 ";
                //昨天
                strTime += new SimpleDateFormat("MM月dd日", Locale.CHINA).format(timeMillis);
            } else {
                strTime = formatChineseFullDate(date);
            }
        } else {
            // Other years format the parsed millis directly, with the year.
            strTime = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(timeMillis);
        }
        return strTime;
    }

    /**
     * 格式化为中国格式日期 yyyy年MM月dd日
     */
    public static String formatChineseFullDate(String simdate) {
        // Always formats as yyyy年MM月dd日, whatever the year. An empty or unparseable string gives
        // an empty string.
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            String format = "yyyy年MM月dd日";
            Date date1 = new java.util.Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);
            SimpleDateFormat newf = new SimpleDateFormat(format, Locale.CHINA);
            return newf.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前日期与指定日期的时间差(天)
     *
     * @param timeResource 指定日期
     * @return long 时间差(天)
     */
    public static long daysFromToday(String timeResource) {
        // 获取2个时间的毫秒差
        long sub = parseTimeMillis(timeResource, "yyyy-MM-dd") - parseTimeMillis(formatTime(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        // Both sides are midnight values parsed with yyyy-MM-dd, and any time part in timeResource
        // is ignored as trailing text. The division therefore counts whole days: two days ahead
        // gives 172800000 / 86400000 = 2, and yesterday gives -1.
        return sub / (24 * 3600 * 1000);
    }

    /**
     * 计算当前时间到指定时间点的秒数差
     *
     * @param timeMillis 指定时间点的毫秒值
     * @return 距离该时间点的秒数
     */
    public static long secondsUntil(long timeMillis) {
        // Negative for past times. The division truncates toward zero, so 1500 ms ahead gives 1
        // and 1500 ms past gives -1.
        return (timeMillis - System.currentTimeMillis()) / 1000;
    }

    /**
     * @param timeMillis 毫秒值
     * @param format     格式
     */
    public static String formatTime(long timeMillis, String format) {
        // A null or empty format falls back to the full second-precision pattern. daysFromToday
        // and formatRelativeTimeFull call this with explicit patterns.
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else if (format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        return formatter.format(new Date(timeMillis));
    }

    public static String convertDateFormat(String sourceDate, String targetFormat) {
        // Passing null makes convertDate read the source as yyyy-MM-dd HH:mm:ss.
        return convertDate(sourceDate, null, targetFormat);
    }

    public static String convertDate(String sourceDate, String sourceFormat, String targetFormat) {
        if (TextUtils.isEmpty(targetFormat)) {
            targetFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if (TextUtils.isEmpty(sourceFormat)) {
            sourceFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // Any exception, including a ParseException or a pattern SimpleDateFormat rejects, is
        // swallowed and gives an empty string, the same result as empty input.
        try {
            if (TextUtils.isEmpty(sourceDate)) {
                return "";
            }
            SimpleDateFormat input_sdf = new SimpleDateFormat(sourceFormat, Locale.CHINA);
            SimpleDateFormat output_sdf = new SimpleDateFormat(targetFormat, Locale.CHINA);
            return output_sdf.format(input_sdf.parse(sourceDate));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 秒数换成时分秒
     *
     * @param second
     */
    public static String formatHms(long second) {
        if (second <= 0) {
            return "00:00:00";
        }
        // Hours are not wrapped at 24: 3725 gives h 1, m 2, s 5, so 01:02:05, and 90000 gives
        // 25:00:00. Each field is zero-padded only when it is below 10.
        long s = second % 60;
        long m = (second / 60) % 60;
        long h = second / 3600;
        StringBuilder sb = new StringBuilder();
        if (h > 9) {
            sb.append(h);
        } else {
            sb.append("0").append(h);
        }
        sb.append(":");
        if (m > 9) {
            sb.append(m);
        } else {
            sb.append("0").append(m);
        }
        sb.append(":");
        if (s > 9) {
            sb.append(s);
        } else {
            sb.append("0").append(s);
        }
        return sb.toString();
    }

    public static String formatCountdown(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return "";
        }
        // 获得两个时间的毫秒时间差异
        Date currentTime = new Date(System.currentTimeMillis());
        Date startTime = parseDateTime(endTime);
        if (startTime == null) {
            return "";
        }
        // The difference is positive while endTime is ahead. Day, hour and minute come from
        // division and remainders, so 90061000 ms gives 1天1小时. Under a day shows hours only and
        // under an hour minutes only. Anything under a minute, or already past, returns 0.
        long diff = startTime.getTime() - currentTime.getTime();
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = (diff % (60 * 60 * 1000)) / (60 * 1000);

        if (day > 0) {
            return day + "天" + hour + "小时";
        } else if (hour > 0) {
            return hour + "小时";
        } else if (minute > 0) {
            return minute + "分钟";
        }
        return "0";
    }

    public static String getCurrentDateTime() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);//将获取的当前时间戳  格式化为 yyyy-MM-dd HH:mm:ss
        // Stays null only if formatting throws; otherwise it holds the current time as yyyy-MM-dd
        // HH:mm:ss.
        String time = null;
        try {
            time = formatter.format(curDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String extractDateTime(String simdate,boolean date){
        String preTime ;
        // Text without a space gives an empty string. With date true, the part before the first
        // space is returned. Otherwise the second part loses its last colon segment, so 10:20:30
        // becomes 10:20.
        if(simdate.contains(" ")){
            String[] split = simdate.split(" ");
            if(date){
                preTime = split[0];
            }else {
                preTime = split[1].contains(":") ? split[1].substring(0, split[1].lastIndexOf(":")) : split[1];
            }
            return preTime;
        }
        return "";
    }


    /**
     * 生成版本参数：yyyyMMddHHmm加上按5秒取整的秒数
     *
     * @return ?version=yyyyMMddHHmmss
     */
    public static String buildVersionQuery() {
        SimpleDateFormat formatter = new SimpleDateFormat("ss", Locale.CHINA);
        SimpleDateFormat longFormatter = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        String formatSecond = formatter.format(new Date(System.currentTimeMillis()));
        String longSdf = longFormatter.format(new Date(System.currentTimeMillis()));

        DecimalFormat formatMin = new DecimalFormat("00");
        // Seconds are rounded down to a multiple of 5 and padded to two digits: second 37 gives 35
        // and second 4 gives 00. The query value therefore changes at most every five seconds.
        String min = formatMin.format((Integer.parseInt(formatSecond) / 5) * 5);

        return "?version=" + longSdf + min;
    }


    public static String getTodayDate() {
        // Compact yyyyMMdd form, formatted with the default locale rather than Locale.CHINA.
        SimpleDateFormat formate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return formate.format(new Date());
    }


    public static String formatDotDate(String simdate) {
        try {
            // Empty input and a parse failure both give null. A parsed value is shown with dots
            // and without the time.
            if (NumberFormatUtils.isEmpty(simdate)) {
                return null;
            }
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = simple.parse(simdate);

            DateFormat df = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            String dateString = df.format(date);
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 归一化日期时间格式至yyyy-MM-dd HH:mm:ss
     *
     * @param dateTime 待归一化日期时间字符串
     * @return yyyy-MM-dd HH:mm:ss的字符串，如果格式不正确或为空字符串，则为空字符串
     */
    public static String normalizeDateTime(String dateTime) {

        try {
            if (NumberFormatUtils.isEmpty(dateTime)) {
                return "";
            }
            SimpleDateFormat date = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Lenient parsing rolls out-of-range fields over, so a month of 13 becomes January of
            // the next year after reformatting. Anything after the seconds is dropped. A null
            // result is mapped to an empty string.
            Date d = date.parse(dateTime);
            if (d != null) {
                return date.format(d);
            }
            return "";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 时间格式转换
     */
    public static String formatRelativeTimeMonthDay(String simdate) {
        // Same thresholds as formatRelativeTimeShort, but older times show MM-dd with no time
        // within the current year. A parse failure returns null.
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            String format = "MM-dd";
            Date date1 = new Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);
            long shangtime = c1.getTimeInMillis();
            long newtime = c2.getTimeInMillis();
            long time = shangtime - newtime;
            String newsdate = null;

            if (time < 60 * 1000) {
                newsdate = "刚刚";
            } else if (time >= 60 * 1000 && time < 60 * 60 * 1000) {
                newsdate = time / (60 * 1000) + "分钟前";
            } else if (time >= 60 * 60 * 1000 && time < 24 * 60 * 60 * 1000) {
                newsdate = time / (60 * 60 * 1000) + "小时前";
            } else {
                String pattern = shangyear == month1 ? format : "yyyy-MM-dd";
                SimpleDateFormat newf = new SimpleDateFormat(pattern, Locale.CHINA);
                return newf.format(date2);
            }
            return newsdate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示相对时间：刚刚、x分钟前、x小时前，更早则显示日期
     *
     * @param simdate
     */
    public static String formatRelativeTimeDefault(String simdate, boolean showRelativeTime) {
        // The caller's flag is forwarded as hasTime, which decides whether dates older than a day
        // carry HH:mm; the third argument is fixed to true.
        return formatRelativeTimeFull(simdate, showRelativeTime, true);
    }


    /**
     * 显示相对时间：刚刚、x分钟前、x小时前，更早则显示日期；T1站点只显示日期
     *
     * @param simdate
     * @param hasTime 日期是否带时分
     */
    public static String formatRelativeTimeFull(String simdate, boolean hasTime, boolean fullFormate) {
        try {
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            String strTime;
            Date date1 = new Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            // When SiteConfigHelper.isVariantT1 is true, only the day is shown, with the year
            // added when the date is outside the current year, and there is no relative wording.
            if(SiteConfigHelper.isVariantT1()){
                strTime = formatChineseDay(parseTimestamp(simdate), !isInCurrentYear(simdate));
            }else {
                // Under 60000 ms, including future times, gives 刚刚. Under 3600000 ms gives whole
                // minutes and under 86400000 ms whole hours. Beyond that, the year decides whether
                // the date carries a year.
                long time = c1.getTimeInMillis() - c2.getTimeInMillis();
                if (time < 1000 * 60) {
                    strTime = "刚刚";
                } else if (time < 1000 * 60 * 60) {
                    strTime = (time / (1000 * 60)) + "分钟前";
                } else if (time < 1000 * 60 * 60 * 24) {
                    strTime = (time / (1000 * 60 * 60)) + "小时前";
                } else if (c2.get(Calendar.YEAR) == c1.get(Calendar.YEAR)) {
                    if (hasTime) {
                        strTime = formatChineseDateTime(parseTimestamp(simdate), false);
                    } else {
                        strTime = formatTime(parseTimestamp(simdate), "MM月dd日");
                    }
                } else {
                    if (hasTime) {
                        strTime = formatChineseDateTime(parseTimestamp(simdate), true);
                    } else {
                        strTime = formatChineseDay(parseTimestamp(simdate), true);
                    }
                }
            }

            return strTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns the original string unchanged, unlike the sibling helpers
            // that return null or an empty string.
            return simdate;
        }
    }

    /**
     * 指定日期格式
     *
     * @param simdate
     * @param pattern
     */
    public static String formatDateWithPattern(String simdate, String pattern) {
        try {
            // Returns null for empty input or a parse failure. An invalid pattern makes the
            // SimpleDateFormat constructor throw IllegalArgumentException, which this catch does
            // not cover.
            if (NumberFormatUtils.isEmpty(simdate)) {
                return null;
            }
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = simple.parse(simdate);

            DateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
            String dateString = df.format(date);
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 时间格式转换：同年显示MM-dd，否则显示yyyy-MM-dd
     */
    public static String formatDateAdaptive(String simdate) {
        try {
            // Empty input gives an empty string, but a parse failure falls through to null.
            if (NumberFormatUtils.isEmpty(simdate)) {
                return "";
            }
            String format = "MM-dd";
            Date date1 = new java.util.Date(System.currentTimeMillis());
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date2 = simple.parse(simdate);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);
            int shangyear = c2.get(Calendar.YEAR);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);
            int month1 = c1.get(Calendar.YEAR);
            String pattern = shangyear == month1 ? format : "yyyy-MM-dd";
            SimpleDateFormat newf = new SimpleDateFormat(pattern, Locale.CHINA);
            return newf.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
