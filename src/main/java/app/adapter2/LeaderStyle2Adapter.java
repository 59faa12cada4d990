/*
 * Lays out leader entries in style two. The first entry can use the enlarged layout (type 0) and
 * the rest use the normal one (type 1). The style passed in decides, through AppFeatureConfig,
 * whether the enlarged top entry is used at all.
 */
package app.adapter2;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle2ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle2MaxItemHolder;

/**
 * 领导干部列表适配器 风格二
 */
public class LeaderStyle2Adapter extends MultiItemAdapter<LeaderBean, XYBaseViewHolder> {

    public int style;

    public LeaderStyle2Adapter(Context context, int style) {
        super(context);
        this.style = style;
        registerHolder(0, R.layout.item_max_leader_style2, LeaderStyle2MaxItemHolder.class);
        registerHolder(1, R.layout.item_other_leader_style2, LeaderStyle2ItemHolder.class);
    }

    public int getStyle() {
        return style;
    }

    @Override
    public int getItemType(LeaderBean leaderBean) {
        if (AppFeatureConfig.isTopLeaderAbsent(style)) {
            return 1;
        } else {
            // indexOf compares with equals and returns the first match, so the type depends on
            // list position. A bean equal to the first entry gets type 0, and a bean not in the
            // list gets -1 and therefore type 1.
            int index = getData().indexOf(leaderBean);
            if (index == 0) {
                return 0;
            }
            return 1;
        }
    }

    @Override
    public String getItemKey(LeaderBean leaderBean) {
        return null;
    }
}
