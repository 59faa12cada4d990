// Stand-in for LRecyclerView (jdsjlzx, JitPack only): called when the user pulls the list to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
