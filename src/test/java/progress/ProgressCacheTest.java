/*
 * Covers ProgressCache's positions per url. The key is the whole url string, so a query suffix
 * makes a separate entry. Unknown urls read 0, remove drops only its own key, and a negative
 * position throws IllegalArgumentException.
 */
package progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A video's playback position is kept under its URL, read back as 0 when unknown, and forgotten on remove. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCacheTest {

    @Test
    public void positionIsKeptPerUrlUntilRemoved() {
        ProgressCache cache = new ProgressCache();
        cache.saveProgress("https://video.example/a.mp4", 42_000L);
        // This url differs from the first only by ?t=1 and keeps its own value after the first one
        // is removed.
        cache.saveProgress("https://video.example/a.mp4?t=1", 7_000L);

        assertEquals(42_000L, cache.getProgress("https://video.example/a.mp4"));
        assertEquals(7_000L, cache.getProgress("https://video.example/a.mp4?t=1"));
        assertEquals(0L, cache.getProgress("https://video.example/b.mp4"));

        cache.remove("https://video.example/a.mp4");
        assertEquals(0L, cache.getProgress("https://video.example/a.mp4"));
        assertEquals(7_000L, cache.getProgress("https://video.example/a.mp4?t=1"));
    }

    @Test
    public void negativePositionIsRejected() {
        ProgressCache cache = new ProgressCache();
        assertThrows(IllegalArgumentException.class, () -> cache.saveProgress("https://video.example/a.mp4", -1L));
    }
}
