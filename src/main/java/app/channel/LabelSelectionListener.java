/*
 * Declares a callback that receives the label selection item that was chosen.
 */
package app.channel;

import com.dravator.basic.dao.model.others.LabelSelectionItem;

public interface LabelSelectionListener {
    void onLabelSelected(LabelSelectionItem item);
}
