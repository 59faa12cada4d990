// Stand-in for MagicIndicator (hackware1993, not served by any registry): one tab title and the
// callbacks through which the navigator tells it that it is selected, deselected, being left or entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title at index is no longer the selected one. */
    void onDeselected(int index, int totalCount);

    /** The title at index is being left; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title at index became the selected one. */
    void onSelected(int index, int totalCount);

    /** The title at index is being entered; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
