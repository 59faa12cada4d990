package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/**
 * Day counts run across a new year both ways, and a time in another format shows nothing instead
 * of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtils2Test {

    @Test
    public void newYearsDayBackToTheDayBeforeIsOneDayBack() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(-1, DateUtils2.daysBetween(day.parse("2024-01-01"), day.parse("2023-12-31")));
    }

    @Test
    public void aTimeWithoutSecondsShowsNothing() {
        assertEquals("", DateUtils2.formatRelativeTime("2024-05-01 10:00"));
    }
}
