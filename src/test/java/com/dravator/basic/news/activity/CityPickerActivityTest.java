package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.ChannelBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The city picker keeps the three latest picks of each mode across launches, the latest first;
 * picking one of them again moves it to the front.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CityPickerActivityTest {

    @Before
    public void setUp() {
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void keepsTheThreeLatestPicksLatestFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class);
        intent.putExtra("cityName", "石家庄市");
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, intent).setup().get();
        picker.selectCity(new ChannelBean("1", "石家庄市"));
        picker.selectCity(new ChannelBean("2", "保定市"));
        picker.selectCity(new ChannelBean("3", "唐山市"));
        picker.selectCity(new ChannelBean("2", "保定市"));
        picker.selectCity(new ChannelBean("4", "邯郸市"));
        assertTrue(picker.isFinishing());

        // a new launch reads them back; the other mode has its own
        assertEquals(Arrays.asList("4", "2", "3"), idsOf(CityPickerActivity.getCityPickHistory(picker, false)));
        assertTrue(idsOf(CityPickerActivity.getCityPickHistory(picker, true)).isEmpty());
    }

    private static List<String> idsOf(List<CityTreeNode> nodes) {
        List<String> ids = new ArrayList<>();
        if (nodes != null) {
            for (CityTreeNode node : nodes) ids.add(node.getTreeNodeId());
        }
        return ids;
    }
}
