// Stand-in for MagicIndicator's FragmentContainerHelper (hackware1993, not served by any registry): only the
// look-up an indicator uses to read a title's position while the pager scrolls past either end.
package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {

    /**
     * The position of title [index]; beyond either end, an imaginary title of the same size next to
     * the first (or last) one, so the indicator can slide out smoothly.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData edge;
        int offset;
        if (index < 0) {
            edge = positionDataList.get(0);
            offset = index * edge.width();
        } else {
            edge = positionDataList.get(positionDataList.size() - 1);
            offset = (index - positionDataList.size() + 1) * edge.width();
        }
        result.mLeft = edge.mLeft + offset;
        result.mTop = edge.mTop;
        result.mRight = edge.mRight + offset;
        result.mBottom = edge.mBottom;
        result.mContentLeft = edge.mContentLeft + offset;
        result.mContentTop = edge.mContentTop;
        result.mContentRight = edge.mContentRight + offset;
        result.mContentBottom = edge.mContentBottom;
        return result;
    }
}
