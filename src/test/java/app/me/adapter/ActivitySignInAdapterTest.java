/*
 * Builds an ActivityDetail and a rule from JSON, with dates counted from today, and gives
 * ActivitySignInAdapter three past days: one the detail lists as signed, one two days back and one
 * five days back. The adapter is put in a RecyclerView inside a themed AppCompatActivity and laid
 * out, and only then does the test read each bean's item and action types. With a catch-up range
 * of three days and one catch-up left, only the missed day two days back gets the catch-up action.
 */
package app.me.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The sign-in calendar's past days: a signed day is shown as signed, a missed day inside the
 * activity and within the catch-up range (with catch-ups left) is offered for catch-up signing
 * (action 2), a missed day further back is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivitySignInAdapterTest {

    /**
     * Fixing the hour at noon keeps the day arithmetic away from midnight, so a daylight-saving
     * shift cannot move the result to a neighbouring date.
     */
    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.add(Calendar.DAY_OF_YEAR, -days);
        return c.getTime();
    }

    /**
     * The same yyyy-MM-dd form is used in the JSON dates and in the signed-day list, so the
     * adapter compares like with like.
     */
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    @Test
    public void onlyARecentMissedDayIsOfferedForCatchUp() {
        String start = day(daysAgo(10));
        // A negative count moves forward, so the activity runs from ten days back to ten days
        // ahead and all three test days fall inside it.
        String end = day(daysAgo(-10));
        Gson gson = new Gson();
        // Only yesterday is in signDateList, and repairSignNum gives one catch-up left.
        ActivityDetail detail = gson.fromJson("{\"currentStartDate\":\"" + start + " 00:00:00\",\"currentEndDate\":\""
                + end + " 23:59:59\",\"repairSignNum\":1,\"cycleList\":[{\"signDateList\":[\"" + day(daysAgo(1)) + "\"]}]}",
                ActivityDetail.class);
        // Catch-up is switched on with a three-day range: the day two days back is inside it and
        // the day five days back is outside.
        ActivitySignInRuleBean.RuleInfoBean rule = gson.fromJson(
                "{\"repairSignOpen\":1,\"perDayIntegralRepairMaxCount\":3,\"repairSignRangeDays\":3}",
                ActivitySignInRuleBean.RuleInfoBean.class);
        List<ActivitySignInBean> days = new ArrayList<>();
        days.add(new ActivitySignInBean(daysAgo(1), start, end));
        days.add(new ActivitySignInBean(daysAgo(2), start, end));
        days.add(new ActivitySignInBean(daysAgo(5), start, end));

        ActivitySignInAdapter adapter = new ActivitySignInAdapter();
        adapter.setActivityDetail(detail);
        adapter.setRuleInfo(rule);
        adapter.setList(days);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that AppCompat finds it when onCreate runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        RecyclerView list = new RecyclerView(controller.get());
        list.setLayoutManager(new LinearLayoutManager(controller.get()));
        list.setAdapter(adapter);
        controller.get().setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out the list makes the RecyclerView create and bind holders for the
        // three rows before their beans are read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // The signed day is a past item with action 0, meaning no action is offered.
        assertEquals(ActivitySignInBean.ITEM_TYPE_PAST, days.get(0).getItemType());
        assertEquals(0, days.get(0).getActionType());
        // Two days back is missed, inside the activity and within three days, with a catch-up
        // left, so it gets the catch-up action.
        assertEquals(ActivitySignInBean.ACTION_TYPE_REPAIR_SIGN_IN, days.get(1).getActionType());
        // Five days back is missed too but lies beyond the three-day range, so no action is
        // offered.
        assertEquals(0, days.get(2).getActionType());
        controller.pause().stop().destroy();
    }
}
