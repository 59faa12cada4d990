/*
 * Shows every leader entry with one layout and holder, registered as type 1, which getItemType
 * returns for all beans; no item keys are supplied.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyleNthhItemHolder;

/**
 * 领导干部列表适配器
 */
public class LeaderStyleNthhAdapter extends MultiItemAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderStyleNthhAdapter(Context context) {
        super(context);
        // This type must match the value getItemType returns, since it is the only layout
        // registered.
        registerHolder(1, R.layout.item_leader_style_nthh, LeaderStyleNthhItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        return 1;
    }

    @Override
    public String getItemKey(LeaderBean leaderBean) {
        return null;
    }
}
