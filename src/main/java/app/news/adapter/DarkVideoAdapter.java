/*
 * News list variant that renders every item with the dark video layout, registered as view type
 * 109, and returns dark-theme drawables for the liked and not-liked icons. Its setOnItemClick
 * override is empty, so clicks routed through that method do nothing here. praiseEnabled is only
 * stored and returned by its accessors in this class.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class DarkVideoAdapter extends NewsListAdapter {

    public boolean praiseEnabled;

    public DarkVideoAdapter(Context context) {
        super(context);
        // Registers view type 109 with the dark video layout and holder class.
        registerHolder(109, R.layout.item_video_list_dark, NewsVideoDarkHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean item) {
        return super.getItemKey(item);
    }

    @Override
    public void setOnItemClick(View view, int position) {
    }

    @Override
    public int getItemViewType2(NewsItemBean item) {
        // Every item maps to 109, the only type registered in the constructor.
        return 109;
    }

    public boolean isPraiseEnabled() {
        return praiseEnabled;
    }

    public void setPraiseEnabled(boolean praiseEnabled) {
        this.praiseEnabled = praiseEnabled;
    }

    @Override
    public Drawable getLikeIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise_select);
    }

    @Override
    public Drawable getNoLikeIcon() {
        return ContextCompat.getDrawable(context, R.drawable.ic_video_dark_praise);
    }
}
