package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel editor's grid (/news/LabelEerDuoSiFragment) lays out "my channels" then the other
 * channels under their titles; back while editing only leaves edit mode (the page stays), and back
 * outside edit mode lets the page close; a channel taken out of "my channels" while editing goes to
 * the other channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LabelSelectFragmentTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        SpUtils.preferences = null;
    }

    @Test
    public void backWhileEditingOnlyLeavesEditMode() {
        LabelSelectFragment fragment = openEditor(channels("要闻", "本地"));
        RecyclerView grid = fragment.recyclerView;

        List<Integer> types = new ArrayList<>();
        for (LabelSelectionItem item : fragment.adapter.getData()) types.add(item.getItemType());
        assertEquals(List.of(3, 2, 2, 4, 1), types);
        assertEquals("我的频道", fragment.adapter.getData().get(0).getTitle());
        assertEquals("其他频道", fragment.adapter.getData().get(3).getTitle());
        assertFalse(fragment.isChanged());

        // "编辑" on the first title turns edit mode on
        grid.getChildAt(0).findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.adapter.editing);

        assertTrue(fragment.isChanged());
        assertFalse(fragment.adapter.editing);
        assertFalse(fragment.isChanged());
    }

    @Test
    public void aChannelTakenOutOfMyChannelsWhileEditingGoesToTheOtherChannels() {
        ArrayList<ChannelBean> selected = channels("要闻", "本地");
        // the channel's codes from the top of the channel tree down to it
        selected.get(1).setLongCode("xinwen,bendi");
        LabelSelectFragment fragment = openEditor(selected);
        RecyclerView grid = fragment.recyclerView;

        // "编辑", then a tap on "本地" takes it out of "my channels"
        grid.getChildAt(0).findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(2).findViewById(R.id.tv_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Integer> types = new ArrayList<>();
        for (LabelSelectionItem item : fragment.adapter.getData()) types.add(item.getItemType());
        assertEquals(List.of(3, 2, 4, 1, 1), types);
        assertEquals("本地", fragment.adapter.getData().get(3).getLabel().getName());
    }

    /** Opens the channel editor on a laid-out screen with these as "my channels" and 体育 as the other one. */
    private LabelSelectFragment openEditor(ArrayList<ChannelBean> selected) {
        ARouter.init(RuntimeEnvironment.getApplication());
        Bundle args = new Bundle();
        args.putSerializable("selected_labels", selected);
        args.putSerializable("unselected_labels", channels("体育"));
        args.putString("channel_id", "c1");
        LabelSelectFragment fragment = (LabelSelectFragment) ARouter.getInstance()
                .build("/news/LabelEerDuoSiFragment").with(args).navigation();

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return fragment;
    }

    private static ArrayList<ChannelBean> channels(String... names) {
        ArrayList<ChannelBean> list = new ArrayList<>();
        for (String name : names) {
            ChannelBean channel = new ChannelBean();
            channel.setName(name);
            channel.setAlias(name);
            list.add(channel);
        }
        return list;
    }
}
