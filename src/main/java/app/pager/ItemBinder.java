package app.pager;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * Binds one page of a carousel: the layout to inflate for a page and how to fill it from an item.
 */
public interface ItemBinder<E> {

    @LayoutRes
    int getLayoutId();

    void bindView(View itemView, E item);
}
