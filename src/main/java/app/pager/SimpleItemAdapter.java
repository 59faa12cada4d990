/*
 * A single-layout adapter that acts as its own ItemBinder, so subclasses only pass a layout id and
 * implement convert to bind each item. Each bind first runs the parent adapter's bind, which
 * attaches click listeners and calls the empty bindView, and then calls convert with the item at
 * the folded real index.
 */
package app.pager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 简单的适配器，适配单类型
 * 这样可以少写新建 viewHolder 的代码
 * 只需要传布局 id，然后实现 bindItem 方法即可
 */
public abstract class SimpleItemAdapter<E> extends CarouselAdapter<E> implements ItemBinder<E> {
    public final int layoutRes;

    public SimpleItemAdapter(int layoutRes, List<E> items) {
        this(layoutRes, items, false);
    }

    public SimpleItemAdapter(@LayoutRes int layoutRes, List<E> items, boolean infiniteLoop) {
        // The superclass cannot receive this before its constructor runs, so null is passed and
        // the field is set right after; onCreateViewHolder then inflates layoutRes through
        // getLayoutId.
        super(null, items, infiniteLoop);
        this.layoutRes = layoutRes;
        this.itemBinder = this;
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int realPosition = infiniteLoop ? toRealPosition(position) : position;
        convert(holder, items.get(realPosition));
    }

    @CallSuper
    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position, List<Object> payloads) {
        // The super chain ends in the two-argument onBindViewHolder, so convert runs on every
        // payload bind before convertPayloads receives the payloads.
        super.onBindViewHolder(holder, position, payloads);
        int realPosition = infiniteLoop ? toRealPosition(position) : position;
        convertPayloads(holder, items.get(realPosition), payloads);
    }

    public abstract void convert(BaseItemViewHolder holder, E item);

    public void convertPayloads(
            BaseItemViewHolder holder, E item, List<Object> payloads) { }

    // 空实现，绑定由 bindItem 完成
    @Override
    public void bindView(View holderView, E item) { }

    // 返回构造时传入的布局 id
    @Override
    public int getLayoutId() {return layoutRes;}
}
