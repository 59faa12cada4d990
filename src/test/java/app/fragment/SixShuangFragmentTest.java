/*
 * Builds a SixShuangBean from news records read out of stubs/server/data/news.json and hands it to
 * the fragment through ARouter's /main/SixShuangFragment route as the sixShuangData parcelable. It
 * then attaches the fragment and checks the titles shown in three text views. The big list carries
 * one item and the small list carries three, so the test also shows that only the first two small
 * items reach the screen. ARouter has to be initialised with the application before the route is
 * built.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.main.SixShuangBean;
import com.dravator.basic.main.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The "six pairs" block (/main/SixShuangFragment): the first big-image item and the first two
 * small-image items the server gives it are parsed as news items and shown with their titles;
 * a third small item has no slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SixShuangFragmentTest {

    @Test
    public void showsTheBigItemAndTheFirstTwoSmallOnes() throws Exception {
        SixShuangBean bean = new SixShuangBean();
        // Records 101 to 104 are looked up by id in the JSON file; the titles asserted below are
        // those of 101, 102 and 103.
        bean.setBigImgContentList(Collections.singletonList(news("101")));
        // Three small items go in but there are only two small slots, so 104 must not appear
        // anywhere.
        bean.setSmallImgContentList(Arrays.asList(news("102"), news("103"), news("104")));
        ARouter.init(RuntimeEnvironment.getApplication());
        Bundle args = new Bundle();
        args.putParcelable("sixShuangData", bean);
        // For a fragment route, navigation() creates the fragment and sets the bundle as its
        // arguments; the result is typed Object, hence the cast and the instanceof check.
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/SixShuangFragment").with(args).navigation();
        assertTrue(routed instanceof SixShuangFragment);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();

        // The big slot shows record 101; the top and bottom small slots show 102 and 103, in list
        // order.
        assertEquals("市区新增三条公交线路", text(routed, R.id.tv_big_long_title));
        assertEquals("城市图书馆延长夜间开放时间", text(routed, R.id.tv_small_top_long_title));
        assertEquals("今冬首场降雪将至，气象部门发布提醒", text(routed, R.id.tv_small_bottom_long_title));
    }

    private static String text(Fragment fragment, int id) {
        // getView is non-null here only because commitNow has already created the fragment's view.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** One news item as the server sends it (stubs/server/data/news.json), as the raw map the block holds. */
    private static Map<String, Object> news(String id) throws Exception {
        // The path is resolved against the test process's working directory, so the test has to
        // run from the directory that holds stubs.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/news.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                // With a Map<String, Object> target, Gson turns JSON numbers into Double and
                // nested objects into maps, which is the raw form the bean holds.
                return new Gson().fromJson(e, new TypeToken<Map<String, Object>>() { }.getType());
            }
        }
        // Failing here with the id makes a missing record obvious, instead of passing a null into
        // the bean.
        throw new AssertionError("no news " + id);
    }
}
