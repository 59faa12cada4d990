package lunar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a day written as yyyy-MM-dd (the form WeekCalendarAdapter formats) back into a Date.
 */
public class DateParser {

    public static Date parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + text, e);
        }
    }
}
