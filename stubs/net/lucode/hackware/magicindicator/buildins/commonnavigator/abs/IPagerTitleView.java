// Stand-in for MagicIndicator (hackware1993, not served by any registry): one tab title. Callbacks under the short
// names the app's code overrides: a = deselected, b = leaving, c = selected, d = entering.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title at index is no longer the selected one. */
    void a(int index, int totalCount);

    /** The title at index is being left; leavePercent goes from 0 to 1. */
    void b(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title at index became the selected one. */
    void c(int index, int totalCount);

    /** The title at index is being entered; enterPercent goes from 0 to 1. */
    void d(int index, int totalCount, float enterPercent, boolean leftToRight);
}
