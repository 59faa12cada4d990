/*
 * Lists programs with one view type chosen for the whole list rather than per item: type 1 uses
 * the video layout and type 2 the audio layout, both bound by the same holder class. Callers
 * switch layouts through setItemType. selectMode is a public flag that this class only stores.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftProgramListHolder;

import app.news.adapter.MultiItemAdapter;

public class RftProgramAdapter extends MultiItemAdapter<VodProgramBean, XYBaseViewHolder> {
    public boolean selectMode=false;
    /**
     * Defaults to 1, the video layout, and every item reports this same type.
     */
    public int itemType = 1;
    public RftProgramAdapter(Context context) {
        super(context);
        //视频
        registerHolder(1, R.layout.item_rft_video, RftProgramListHolder.class);
        //音频
        registerHolder(2, R.layout.rft_audio_item, RftProgramListHolder.class);
    }

    @Override
    public String getItemKey(VodProgramBean item) {
        return item.getId();
    }

    public int getItemType() {
        return itemType;
    }

    @Override
    public int getItemType(VodProgramBean item) {
        // The item is ignored, so video and audio rows cannot be mixed in one list; changing
        // itemType affects every row that is bound afterwards.
        return itemType;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
