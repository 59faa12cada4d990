/*
 * Starts a CountdownTextView aimed 10.5 s past the current wall-clock time, advances Robolectric's
 * main looper by two seconds, and records every value handed to onTick. The recorded list must be
 * 10, 9 and 8 in that order, each exactly once.
 */
package com.dravator.basic.core.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A countdown to a live show's start reports each second once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CountdownTextViewTest {

    @Test
    public void eachSecondLeftIsReportedOnce() {
        CountdownTextView view = new CountdownTextView(RuntimeEnvironment.getApplication());
        List<Long> ticks = new ArrayList<>();
        view.setCountdownListener(new CountdownTextView.CountdownListener() {
            @Override
            public void onTick(long millisUntilFinished, long initialTime) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
            }
        });
        // With 10.5 s left the first tick reports 10; at 9.5 s and 8.5 s left the next two report
        // 9 and 8.
        view.setCountdownTime(System.currentTimeMillis() + 10_500).startCountdown();

        // idleFor moves the looper clock two seconds, running the ticks due at 0, 1 and 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The values are whole seconds, despite the parameter name, and a tick reported twice
        // would lengthen the list.
        assertEquals(List.of(10L, 9L, 8L), ticks);
    }
}
