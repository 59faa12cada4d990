// Stand-in for MagicIndicator (hackware1993, not served by any registry): a title that tells where its content
// (e.g. its text) sits, so the indicator can wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
