package lunar;

import java.util.Date;

import app.ui.DateUtils2;

/**
 * Reads a day written as yyyy-MM-dd (the form WeekCalendarAdapter formats) back into a Date, through the app's
 * DateUtils2.
 */
public class DateParser {

    public static Date parse(String text) {
        return DateUtils2.parseDate(text, "yyyy-MM-dd");
    }
}
