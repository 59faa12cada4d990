/*
 * Shows leader entries in one layout: every bean maps to view type 1, and no bean carries an item
 * key.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle1ItemHolder;

/**
 * 领导干部列表适配器 风格一
 */
public class LeaderStyle1Adapter extends MultiItemAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderStyle1Adapter(Context context) {
        super(context);
        // Type 1 is the only value getItemType returns, so every row uses this layout and holder.
        registerHolder(1, R.layout.item_leader_style1, LeaderStyle1ItemHolder.class);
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
