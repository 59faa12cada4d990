/*
 * Lays out leader entries in style three: the first entry in the list uses the enlarged layout
 * registered as type 0, and every later entry uses the normal layout of type 1.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle3ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle3MaxItemHolder;

/**
 * 领导干部列表适配器 风格三
 */
public class LeaderStyle3Adapter extends MultiItemAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderStyle3Adapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_max_leader_style3, LeaderStyle3MaxItemHolder.class);
        registerHolder(1, R.layout.item_other_leader_style3, LeaderStyle3ItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        // The bean is looked up in the current data with equals, so any entry equal to the first
        // one also gets the enlarged layout.
        int index = getData().indexOf(leaderBean);
        if (index == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public String getItemKey(LeaderBean leaderBean) {
        return null;
    }
}
