/*
 * Exercises the danmaku renderers. It covers ViewRenderer's add-before-initialize path and
 * PageRenderer.drawItems moving items left by their speed on each frame and removing those past
 * the left edge. It also covers PageItem's track rule for single-line items. The first test adds
 * an item before initialize gives the 1080x50 size, so the item must be placed once the size is
 * known. The second sets slots, widths and visibility by hand, so no layout runs.
 */
package renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.item.PageItem;
import app.render.PageRenderer;
import app.slot.PageSlot;
import app.textlayout.RandomTextLayouter;
import layout.DefaultLayoutManager;

/** A danmaku added to the strip enters at the right edge of its track, scrolls left each frame, and leaves once out of sight. */
@RunWith(RobolectricTestRunner.class)
public class ViewRendererTest {

    /**
     * The speed is the distance moved per frame, which the x checks below rely on.
     */
    private static PageItem item(String text, float speed) {
        PageItem item = new PageItem();
        item.text = text;
        item.textSize = 14;
        item.setSpeed(speed);
        return item;
    }

    @Test
    public void itemAddedBeforeTheSizeIsKnownScrollsInFromTheRight() {
        ViewRenderer renderer = new ViewRenderer(RuntimeEnvironment.getApplication(), () -> { });
        renderer.setTouchHelper(new RandomTextLayouter(RuntimeEnvironment.getApplication()));
        renderer.setLayoutManager(new DefaultLayoutManager());
        PageItem item = item("hello", 6f);
        renderer.addItem(-1, item);
        // release sits in finally so the renderer is freed even when an assertion fails.
        try {
            renderer.initialize(1080, 50);
            // Idling 300 ms lets work posted during initialize run before the first draw.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 50, Bitmap.Config.ARGB_8888));

            renderer.draw(canvas);

            assertTrue(item.isVisible());
            assertTrue(item.getWidth() > 0);
            assertEquals(0, item.getSlotIndex());
            // The item starts at the right edge, 1080, and each draw moves it by speed 6, giving
            // 1074 after the first frame and 1068 after the second.
            assertEquals(1080f - 6f, item.getX(), 0.01f);
            renderer.draw(canvas);
            assertEquals(1080f - 12f, item.getX(), 0.01f);
        } finally {
            renderer.release();
        }
    }

    @Test
    public void itemScrolledOutIsDroppedUnlessItLoops() {
        PageRenderer pageRenderer = new PageRenderer(RuntimeEnvironment.getApplication());
        pageRenderer.slots = new PageSlot[]{new PageSlot()};
        pageRenderer.slots[0].width = 100;
        pageRenderer.slots[0].height = 40;
        PageItem once = item("a", 30f);
        PageItem looping = item("b", 30f);
        looping.setLoop(true);
        for (PageItem item : new PageItem[]{once, looping}) {
            // Width and visibility are set by hand because nothing measures these items here; a
            // width of 20 puts the out-of-sight line at x = -20.
            item.setWidth(20);
            item.setVisible(true);
        }
        ArrayList<PageItem> items = new ArrayList<>();
        items.add(once);
        items.add(looping);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));

        // 100 -> 70 -> 40 -> 10; the next step would reach -width, so it is marked out of sight and dropped
        // the frame after, while the looping one starts over at the right edge.
        for (int frame = 0; frame < 6; frame++) {
            pageRenderer.drawItems(items, canvas);
        }

        assertFalse(once.isAlive());
        assertFalse(items.contains(once));
        assertTrue(items.contains(looping));
        assertTrue(looping.isAlive());
        // A positive x shows the looping item was put back at the right edge instead of being left
        // at a negative x.
        assertTrue(looping.getX() > 0);
    }

    @Test
    public void singleLineItemStaysInTheFirstTrack() {
        PageItem item = new PageItem();
        item.setLines(1);
        // With one line set, setSlotIndex(2) does not take effect and the index stays 0.
        item.setSlotIndex(2);
        assertEquals(0, item.getSlotIndex());
    }
}
