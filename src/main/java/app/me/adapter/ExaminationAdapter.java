/*
 * Examination list adapter in which every item shares one holder type, chosen by the adapter-wide
 * viewType. updateViewType turns an external category number into one of the four registered
 * holder types.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ExamBarrierListHolder;
import com.dravator.basic.me.holder.ExamListHolder;
import com.dravator.basic.me.holder.ExamScoreListHolder;
import com.dravator.basic.me.holder.ExamSpecialListHolder;

import app.news.adapter.MultiItemAdapter;

public class ExaminationAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    public int viewType = 0;

    public ExaminationAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.item_examination_list, ExamListHolder.class);
        registerHolder(3, R.layout.item_examination_barrier_list, ExamBarrierListHolder.class);
        registerHolder(1, R.layout.item_examination_list, ExamSpecialListHolder.class);
        registerHolder(2, R.layout.item_examination_score_list, ExamScoreListHolder.class);
    }

    /**
     * No stable key: always returns null, whatever the item.
     */
    @Override
    public String getItemKey(T data) {

        return null;
    }

    @Override
    public int getItemType(T data) {

        return viewType;
    }

    /**
     * Mapping: any value up to 2 becomes 0, 3 stays 3, 4 becomes 1 and 5 becomes 2. Values above 5
     * leave the current type unchanged. For example, 4 selects ExamSpecialListHolder.
     */
    public void updateViewType(int viewType) {
        if (viewType <= 2) {
            this.viewType = 0;
        } else if (viewType == 3) {
            this.viewType = 3;
        } else if (viewType == 4) {
            this.viewType = 1;
        } else if (viewType == 5) {
            this.viewType = 2;
        }
    }
}
