package com.dravator.carousel;

/**
 * Called when a carousel page is clicked, with the page's item and its real position.
 */
public interface OnItemClickListener<E> {

    void onItemClick(E item, int position);
}
