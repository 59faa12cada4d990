/*
 * Lists ProgramBean items in a single row type. Each row is drawn by RftChoiceChannelHolder from
 * the rft_choice_channel_item layout and keyed by the program id.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChoiceChannelHolder;

import app.news.adapter.MultiItemAdapter;

public class ChoiceChannelAdapter extends MultiItemAdapter<ProgramBean, XYBaseViewHolder> {

    public ChoiceChannelAdapter(Context context) {
        super(context);
        // Type 1 here pairs with the value getItemType returns for every item.
        registerHolder(1, R.layout.rft_choice_channel_item, RftChoiceChannelHolder.class);
    }

    @Override
    public int getItemType(ProgramBean data) {
        return 1;
    }

    @Override
    public String getItemKey(ProgramBean item) {
        // Rows are keyed by program id, so two items with the same id share a key.
        return item.getId();
    }
}
