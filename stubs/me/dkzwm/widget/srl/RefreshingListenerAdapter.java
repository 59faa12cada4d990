// Stands in for SmoothRefreshLayout's me.dkzwm.widget.srl.RefreshingListenerAdapter (not served): a refresh
// listener whose callbacks do nothing until overridden: onLoadingMore when the footer is pulled past its height,
// onRefreshing for the header.
package me.dkzwm.widget.srl;

public abstract class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void onLoadingMore() {
    }

    @Override
    public void onRefreshing() {
    }
}
