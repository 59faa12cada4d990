/*
 * Shows every program with one registered view type, built by AllProgramHolder on the
 * one-photo-left layout.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.AllProgramHolder;

import app.news.adapter.MultiItemAdapter;

public class ProgramAdapter extends MultiItemAdapter<ProgramBean, XYBaseViewHolder> {

    public ProgramAdapter(Context context) {
        super(context);
        registerHolder(1, R.layout.news_item_one_photo_left, AllProgramHolder.class);
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(ProgramBean item) {
        return 1;
    }
}
