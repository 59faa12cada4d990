/*
 * Starts AlreadyPraiseVideoActivity under Robolectric with shortVideoType 1 and checks that its
 * title view shows the alreadyPraise string.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The liked short videos page (/main/AlreadyPraiseVideoActivity) opens under its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlreadyPraiseVideoActivityTest {

    @Test
    public void opensUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlreadyPraiseVideoActivity.class)
                .putExtra("shortVideoType", 1);
        AlreadyPraiseVideoActivity activity = Robolectric.buildActivity(AlreadyPraiseVideoActivity.class, intent).setup().get();

        // The expected text is read through the activity's resources, so the check follows
        // whatever that string resource holds.
        assertEquals(activity.getString(R.string.alreadyPraise), ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
    }
}
