/*
 * Creates a page file under filesDir/mapps and a plain file at the top of filesDir. It then asks
 * WebResourceLoader's companion to intercept URLs made of the internal host followed by each
 * file's absolute path. The page file comes back with its bytes; for the top-level file the call
 * returns null.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.Utils;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web view's internal host, through which the mini-program pages read their local files. */
@RunWith(RobolectricTestRunner.class)
public class WebResourceLoaderTest {

    @Test
    public void theInternalHostServesThePagesFilesButNotTheAppsOwn() throws Exception {
        File files = Utils.getApp().getFilesDir();
        File page = new File(files, "mapps/news/index.js");
        // Files.write creates no parent folders, so mapps/news has to exist first.
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "ok".getBytes());
        File own = new File(files, "account.txt");
        Files.write(own.toPath(), "user".getBytes());

        // The absolute path already starts with a slash, so it joins the host without a separator.
        WebResourceResponse served = WebResourceLoader.Companion.interceptResponse(null, "https://MediaConvergenceXinhua" + page.getPath());
        // try-with-resources closes the served stream even when the assertion fails.
        try (InputStream data = served.getData()) {
            assertEquals("ok", new String(data.readAllBytes()));
        }
        assertNull(WebResourceLoader.Companion.interceptResponse(null, "https://MediaConvergenceXinhua" + own.getPath()));
    }
}
