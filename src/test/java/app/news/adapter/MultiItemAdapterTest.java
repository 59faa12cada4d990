/*
 * Defines a minimal adapter, Rows, in which every row is type 1 and is keyed by its own string,
 * and a Binder that binds nothing. The test fills the type-1 holder cache directly for rows "a"
 * and "b", removes position 1 and checks that only "b"'s entry is gone.
 */
package app.news.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Removing a row drops the cached holder of that row and keeps the others'. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MultiItemAdapterTest {

    /**
     * The Binder exists only to be registered and stored in the cache; bindData does nothing.
     */
    static class Binder extends BaseItemBinder<Rows, XYBaseViewHolder, String> {
        Binder(Rows adapter) {
            super(adapter);
        }

        @Override
        public void bindData(XYBaseViewHolder holder, String item, int position) {
        }
    }

    static class Rows extends MultiItemAdapter<String, XYBaseViewHolder> {
        Rows() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public int getItemType(String data) {
            // Every row has the same type, so all cached holders sit in the one map for type 1.
            return 1;
        }

        @Override
        public String getItemKey(String data) {
            // Because the key is the row string itself, the cache keys are "a" and "b".
            return data;
        }
    }

    @Test
    public void removingTheLastRowDropsItsOwnHolder() {
        Rows rows = new Rows();
        rows.registerHolder(1, 0, Binder.class);
        rows.setList(new ArrayList<>(Arrays.asList("a", "b")));
        Map<String, BaseItemBinder> cache = rows.holderCache.get(1);
        cache.put("a", new Binder(rows));
        cache.put("b", new Binder(rows));

        // Position 1 is "b", the last row, so "b" must leave the cache while "a" stays.
        rows.removeItem(1);

        assertFalse(cache.containsKey("b"));
        assertTrue(cache.containsKey("a"));
    }
}
