/*
 * Multi-type adapter for burst and shot lists. BurstBean items always use holder type 1. Every
 * other item uses the adapter-wide viewType, which callers set to pick between the two shot
 * holders. Items are keyed by their id, and unknown item types get a null key.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.BurstListHolder;
import com.dravator.basic.me.shot.MyShotHolder;
import com.dravator.basic.me.shot.ShotListHolder;

import app.news.adapter.MultiItemAdapter;

public class BurstShotAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    /**
     * Applies to every non-burst item at once. Set it to 2 or 3 to match a registered holder
     * before binding.
     */
    public int viewType = 0;

    public String title;

    public boolean checkable;


    public BurstShotAdapter(Context context) {
        super(context);
        // Types 1 and 2 share one layout but bind through different holders.
        registerHolder(1, R.layout.item_burst_bean, BurstListHolder.class);
        registerHolder(2, R.layout.item_burst_bean, MyShotHolder.class);
        registerHolder(3, R.layout.item_shot_video, ShotListHolder.class);
    }

    @Override
    public String getItemKey(T data) {
        // Items of any other class fall through to a null key.
        if (data instanceof BurstBean) {
            return ((BurstBean) data).getId();
        }
        if (data instanceof ShotBean) {
            return ((ShotBean) data).getId();
        }
        return null;
    }

    @Override
    public int getItemType(T data) {
        // Burst items ignore viewType, so one list can mix burst rows with shot rows.
        if (data instanceof BurstBean) {
            return 1;
        }
        return viewType;
    }

    /**
     * Only stores the value. Rows already bound keep their holder until the list is refreshed.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheckable() {
        return checkable;
    }
}
