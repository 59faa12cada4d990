/*
 * Extends the news list adapter with a take-hand row: items of content type 13 in list patterns
 * 111, 209 or 210 use view type 131 and PaiHolder. The adapter also keeps a media id, an edit-mode
 * flag and a list of selected ids for the caller, and it registers the select and edit buttons as
 * child-click views.
 */
package subscribe;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiHolder;

import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TakeHandAdapter extends NewsListAdapter {

    public String mediaId;

    public boolean editMode;

    /**
     * getSelectedIds returns this same list, so callers add and remove ids directly.
     */
    public final List<String> selectedIds = new ArrayList<>();

    public TakeHandAdapter(Context mContext) {
        super(mContext);
        registerHolder(131, R.layout.news_item_take_hand, PaiHolder.class);
        // Taps on these two child views are reported as child clicks, separate from the row's own
        // click.
        this.addChildClickViewIds(R.id.iv_pai_select, R.id.iv_pai_edit);
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int getItemViewType2(NewsItemBean item) {
        // content type 13 uses the take-hand layout in the listed list patterns
        if (item.getContentType() == 13) {
            if (listPattern == 111 || listPattern == 209
                    || listPattern == 210) {
                return 131;
            }
        }
        // All other items, including content type 13 in other list patterns, get their type from
        // the parent adapter.
        return super.getItemViewType2(item);
    }
}
