// Stand-in for LRecyclerView (jdsjlzx, JitPack only): called when the list is scrolled to its end.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
