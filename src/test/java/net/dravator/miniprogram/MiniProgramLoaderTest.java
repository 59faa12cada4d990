package net.dravator.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import com.dravator.basic.common.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.dravator.miniprogram.beans.MPAppBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import testing.ServerRule;

/**
 * A mini program's package is downloaded from the server stand-in and unpacked; when the package of a newer version
 * cannot be downloaded, the update reports failure and the installed page stays, so it can still be opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MiniProgramLoaderTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void aFailedUpdateKeepsTheInstalledPage() throws Exception {
        JsonObject published = JsonParser.parseString(server.call("applet/app/RedesignXinhuaMicro-bszn/json/app.json", null)).getAsJsonObject();
        String installed = install(published);
        assertTrue(installed.startsWith("file://"));
        File page = new File(URI.create(installed).getPath());
        assertTrue(page.isFile());

        JsonObject newer = published.deepCopy();
        newer.addProperty("versionSerNo", 4);
        newer.addProperty("zipUrl", server.url() + "applet/app/RedesignXinhuaMicro-bszn/missing.zip");
        assertEquals("", install(newer));
        assertTrue(page.isFile());
    }

    /** The page the loader answers for the package of this description ("" for none). */
    private static String install(JsonObject description) {
        List<String> answers = new ArrayList<>();
        MPAppBean bean = new Gson().fromJson(description, MPAppBean.class);
        MiniProgramLoader.INSTANCE.registerAppListeners(RuntimeEnvironment.getApplication(), bean, "index.html",
                b -> Unit.INSTANCE, progress -> Unit.INSTANCE, path -> {
                    answers.add(path == null ? "" : path);
                    return Unit.INSTANCE;
                });
        assertTrue(waitFor(() -> !answers.isEmpty()));
        return answers.get(0);
    }
}
