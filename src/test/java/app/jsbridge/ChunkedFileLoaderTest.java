/*
 * Writes a 25000-byte file of known bytes and has ChunkedFileLoader hand it to a callback in
 * 10000-byte pages. Each page, keyed by its offset, is compared with the matching slice of the
 * content. Results go into a ConcurrentHashMap behind a three-count latch, so the callbacks may
 * run on any thread and in any order.
 */
package app.jsbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A file read page by page for a chunked upload: each page holds its own bytes and no more. */
public class ChunkedFileLoaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void eachPageHoldsOnlyItsOwnBytes() throws Exception {
        byte[] content = new byte[25000];
        for (int i = 0; i < content.length; i++) {
            // The cast wraps the values every 256 bytes. Since 10000 % 256 = 16, the second page
            // starts with value 16 and not 0, so a page read from the wrong offset would not
            // match.
            content[i] = (byte) i;
        }
        File file = tmp.newFile("clip.mp4");
        Files.write(file.toPath(), content);
        Map<Long, byte[]> pages = new ConcurrentHashMap<>();
        // 25000 bytes in 10000-byte pages round up to three pages: 10000, 10000 and 5000 bytes.
        CountDownLatch done = new CountDownLatch(3);
        new ChunkedFileLoader(file, 4, 10000, (index, offset, data) -> {
            pages.put(offset, data);
            done.countDown();
        }).enqueuePages(null);

        // await returns false after 10 seconds if fewer than three pages arrived, which fails the
        // test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertArrayEquals(Arrays.copyOfRange(content, 0, 10000), pages.get(0L));
        assertArrayEquals(Arrays.copyOfRange(content, 10000, 20000), pages.get(10000L));
        // The last page must be exactly 5000 bytes; assertArrayEquals checks length too, so a
        // padded 10000-byte buffer would fail.
        assertArrayEquals(Arrays.copyOfRange(content, 20000, 25000), pages.get(20000L));
    }
}
