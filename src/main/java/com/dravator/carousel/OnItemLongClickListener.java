package com.dravator.carousel;

/**
 * Called when a carousel page is long-pressed, with the page's item and its real position.
 */
public interface OnItemLongClickListener<E> {

    void onItemLongClick(E item, int position);
}
