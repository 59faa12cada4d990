/*
 * Assigns each item a view type and a string key, then binds it through a binder object that is
 * built once per type and key and cached. registerHolder must run for each type before binding,
 * because it fills the layout table, the binder-class table and an empty cache for that type.
 * bindItem and convertPayload look up the binder, build it by reflection on a miss, and delegate
 * to it. removeItem evicts the binder of the removed item.
 */
package app.news.adapter;

import android.content.Context;
import android.util.SparseArray;

import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiItemAdapter<T, K extends XYBaseViewHolder> extends BaseItemAdapter<T, K> {

    public MultiItemAdapter(Context context) {
        super(context);
    }

    public SparseArray<Integer> layoutIds;
    public SparseArray<Class<? extends BaseItemBinder>> holderClasses;
    public Map<Integer, Map<String, BaseItemBinder>> holderCache;

    /**
     * Registering a type again replaces its layout and class and drops every binder already cached
     * for it.
     */
    public void registerHolder(int type, int layout, Class<? extends BaseItemBinder> clazz) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, layout);
        if (holderClasses == null) {
            holderClasses = new SparseArray<>();
        }
        holderClasses.put(type, clazz);

        if (holderCache == null) {
            holderCache = new HashMap<>();
        }
        holderCache.put(type, new HashMap<>());
    }

    public BaseItemBinder getHolder(int type, String key) {
        // Returns null when the type was never registered or no binder has yet been built for this
        // key.
        return holderCache.containsKey(type) ? holderCache.get(type).get(key) : null;
    }

    public abstract int getItemType(T data);

    public abstract String getItemKey(T data);

    @Override
    public void bindItem(K holder, int position, T item) {
        String key = getItemKey(item);
        int type = holder.getItemViewType();
        // Binders are shared by every holder of the same type and key, so items with equal keys
        // reuse one binder.
        BaseItemBinder holderView = holderCache.get(type).get(key);

        if (holderView == null) {
            try {
                Class<? extends BaseItemBinder> holderClazz = holderClasses.get(type);

                Logger2.i("holderClasses name is "+holderClazz.getName());
                // Takes the first declared constructor and passes this adapter as its only
                // argument, so the binder class needs a constructor of that shape. setAccessible
                // allows a private constructor. Any failure is logged and leaves holderView null,
                // so the item is not bound.
                Constructor<?> constructor = holderClazz.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holderView = (BaseItemBinder) constructor.newInstance(this);
                holderCache.get(type).put(key, holderView);
            } catch (Exception e) {
                Logger2.e2("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (holderView != null) {
            holderView.bindData(holder, item, position);
            holderView.bindDataBefore(holder, item, position);
        }
    }

    @Override
    public void convertPayload(K holder, int position, T item, List<Object> payloads) {
        super.convertPayload(holder, position, item, payloads);
        String key = getItemKey(item);
        int type = holder.getItemViewType();
        // Uses the same lookup-or-create as bindItem, after the superclass call.
        BaseItemBinder holderView = holderCache.get(type).get(key);
        if (holderView == null) {
            try {
                Class<? extends BaseItemBinder> holderClazz = holderClasses.get(type);

                Logger2.i("holderClasses name is "+holderClazz.getName());
                Constructor<?> constructor = holderClazz.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                holderView = (BaseItemBinder) constructor.newInstance(this);
                holderCache.get(type).put(key, holderView);
            } catch (Exception e) {
                Logger2.e2("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (holderView != null) {
            holderView.bindDataPayloads(holder, item, position, payloads);
        }
    }

    @Override
    public void removeItem(int position) {
        // The item is read before super.removeItem, so the removed item's own holder is evicted.
        T removeItem=getItem(position);
        super.removeItem(position);
        // The type is taken from the item, so eviction finds the binder only if getItemType gives
        // the same answer as when it was bound.
        holderCache.get(getItemType(removeItem)).remove(getItemKey(removeItem));
    }

    @Override
    public int getItemLayoutRes(int itemViewType) {
        // An unregistered type yields layout 0; checking indexOfKey first avoids unboxing the null
        // Integer that get returns.
        if (layoutIds.indexOfKey(itemViewType) >= 0) {
            return layoutIds.get(itemViewType);
        }
        return 0;
    }

    @Override
    public int getItemType(int position) {
        // Out-of-range positions get type 0.
        return position >= 0 && position < getItemCount() ? getItemType(getItem(position)) : 0;
    }
}
