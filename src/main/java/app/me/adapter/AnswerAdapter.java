/*
 * Answer list adapter with one registered holder type. It keys items by their id, so the base
 * adapter can tell items apart.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.AnswerHolder;

import app.news.adapter.MultiItemAdapter;

public class AnswerAdapter extends MultiItemAdapter<AnswerBean, XYBaseViewHolder> {

    public AnswerAdapter(Context context) {
        super(context);
        // Type 0 must match what getItemType returns, or no holder would be found.
        registerHolder(0, R.layout.item_answer, AnswerHolder.class);
    }

    @Override
    public String getItemKey(AnswerBean data) {
        return data.getId();
    }

    @Override
    public int getItemType(AnswerBean data) {
        return 0;
    }
}
