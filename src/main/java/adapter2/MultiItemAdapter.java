/*
 * Multi-type adapter in which each view type is registered through addItemType with a layout id
 * and a BaseItemHolder class, and binding is delegated to a BaseItemHolder instance built by
 * reflection on first use. Instances are cached per view type and per item key from getItemKey, so
 * items sharing a key reuse one holder object. The three lookup tables start out null and are only
 * created by addItemType, which the shown subclasses call in their constructors before any row is
 * created or bound.
 */
package adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.Logger2;
import com.dravator.rmcb.core.holder.BaseItemHolder;
import com.dravator.rmcb.core.holder.CommonViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public abstract class MultiItemAdapter<T, K extends CommonViewHolder> extends BaseRecyclerAdapter {
    /**
     * Maps view type to a map from item key to the holder instance that binds items with that key.
     */
    public Map<Integer, Map<String, BaseItemHolder>> holderCache;
    public SparseArray<Integer> layoutIds;
    public SparseArray<Class<? extends BaseItemHolder>> holderClasses;

    public abstract String getItemKey(T t);

    public abstract int resolveItemType(T t);

    public MultiItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int postion) {
        // SparseArray.get returns null for a missing key, and unboxing that null would throw, so
        // unregistered types yield 0 instead.
        if (layoutIds.indexOfKey(postion) >= 0) {
            return layoutIds.get(postion);
        }
        return 0;
    }

    @Override
    public int getItemType(int position) {
        // The view type comes from the item itself through resolveItemType, not from its position.
        return resolveItemType((T) items.get(position));
    }

    @Override
    public K createItemViewHolder(ViewGroup parent, int viewType) {
        return (K) super.createItemViewHolder(parent, viewType);
    }

    @Override
    public void bindItem(CommonViewHolder holder, int position, Object t) {
        String key = getItemKey((T) t);
        // This is the type returned by getItemViewType when the holder was created, so it selects
        // that type's cache and holder class.
        int itemType = holder.getItemViewType();
        BaseItemHolder cacheHolder = holderCache.get(itemType).get(key);
        if (null == cacheHolder) {
            try {
                Logger2.i("holderClasses name is " + holderClasses.get(itemType).getName());
                // The first declared constructor is invoked with this adapter as its only
                // argument, so it must take exactly one parameter that accepts the adapter;
                // setAccessible allows non-public constructors.
                Constructor constructor = holderClasses.get(itemType).getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                cacheHolder = (BaseItemHolder) constructor.newInstance(this);
                holderCache.get(itemType).put(key, cacheHolder);
            } catch (Exception e) {
                Logger2.e2("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }

        if (null != cacheHolder) {
            cacheHolder.bindData(holder, t, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // RecyclerView's creation hook is routed to createItemViewHolder so that inflation is
        // handled in one place.
        return createItemViewHolder(parent, viewType);
    }


    public void addItemType(int type, int itemLayoutId, Class<? extends BaseItemHolder> holderClass) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, itemLayoutId);
        if (holderClasses == null) {
            holderClasses = new SparseArray<>();
        }
        holderClasses.put(type, holderClass);
        if (holderCache == null) {
            holderCache = new HashMap<>();
        }
        // Registering a type again replaces its layout and class and starts its holder cache over
        // with an empty map.
        holderCache.put(type, new HashMap<String, BaseItemHolder>());
    }

}
