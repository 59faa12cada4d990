/*
 * Multi-type leader list: the first item uses the max-leader layout (type 0), and every other item
 * uses the other-leader layout (type 1). LeaderItemHolder binds both types.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderItemHolder;

public class LeaderAdapter extends MultiItemAdapter<LeaderBean, XYBaseViewHolder> {
    public LeaderAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_max_leader, LeaderItemHolder.class);
        registerHolder(1, R.layout.item_other_leader, LeaderItemHolder.class);
    }

    @Override
    public String getItemKey(LeaderBean element) {
        return null;
    }

    @Override
    public int getItemType(LeaderBean bean) {
        // indexOf compares with equals, so any item equal to the first also gets type 0, and an
        // item not in the data (index -1) gets type 1.
        if (getData().indexOf(bean) == 0) {
            return 0;
        }
        return 1;
    }
}
