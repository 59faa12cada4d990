// Stands in for SmoothRefreshLayout's RefreshingListenerAdapter under its R8 name me.dkzwm.widget.srl.a_2 (not
// served): a refresh listener whose callbacks do nothing until overridden. R8 names kept: a = loading more
// (footer pulled past its height), b = refreshing (header).
package me.dkzwm.widget.srl;

public abstract class a_2 implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
