/*
 * Multi-type adapter for past newspaper issue entries, with one registered view type, 0, tied to
 * the paper item layout and its holder. Each entity returns type 0 and a null key.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ShowNewsPaperHolder;

public class LastPeriodPaperAdapter extends MultiItemAdapter<LastPeriodBean, XYBaseViewHolder> {

    /**
     * Registration happens in the constructor, so the type exists before any row is created.
     */
    public LastPeriodPaperAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.news_read_paper_item, ShowNewsPaperHolder.class);
    }

    @Override
    public int getItemType(LastPeriodBean entity) {
        return 0;
    }

    @Override
    public String getItemKey(LastPeriodBean entity) {
        return null;
    }

}
