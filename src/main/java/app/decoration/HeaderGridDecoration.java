/*
 * Leaves position 0 without space or drawing, and lays out every later item as if the grid started
 * at position 1 by shifting positions down by one.
 */
package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderGridDecoration extends GridSpacingDecoration {

    public HeaderGridDecoration(int spacing, int edgeSpacing) {
        super(spacing, edgeSpacing);
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        if (position == 0) {
            return new ColoredItemSpace();
        } else {
            return super.getItemSpace(position - 1, parent);
        }
    }
}
