// Stands in for SmoothRefreshLayout's me.dkzwm.widget.srl.indicator.IIndicator (not served): where the pull is.
package me.dkzwm.widget.srl.indicator;

public interface IIndicator {
    int getOffsetToLoadMore();

    int getLastPos();

    int getCurrentPos();

    boolean hasTouched();
}
