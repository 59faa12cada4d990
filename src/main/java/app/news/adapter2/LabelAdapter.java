/*
 * Abstract base for multi-type adapters over LabelBean items, created with no initial data.
 */
package app.news.adapter2;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LabelBean;

import app.news.adapter.MultiItemAdapter;

public abstract class LabelAdapter extends MultiItemAdapter<LabelBean, XYBaseViewHolder> {


    protected LabelAdapter() {
        super(null);
    }

}
