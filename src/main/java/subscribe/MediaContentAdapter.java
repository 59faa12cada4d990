/*
 * A multi-type adapter in which four type numbers are registered, each with its own layout and
 * holder class. Every item takes the single type set by the caller through setDefaultType,
 * whatever the item's content is, so one adapter instance shows one kind of row at a time.
 */
package subscribe;

import android.content.Context;

import app.news.adapter.MultiItemAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaNameHolder;
import com.dravator.basic.subscribe.holder.MediaPaiNameHolder;
import com.dravator.basic.subscribe.holder.QueryGiveMessageByMediaHolder;
import com.dravator.basic.subscribe.holder.QueryQuestionByMediaHolder;

public class MediaContentAdapter<T> extends MultiItemAdapter<T, XYBaseViewHolder> {

    /**
     * The type used for every item. It starts at 0 until setDefaultType is called.
     */
    public int defaultType;

    public MediaContentAdapter(Context mContext) {
        super(mContext);
        registerHolder(501, R.layout.item_change_media_content, MediaNameHolder.class);
        registerHolder(502, R.layout.item_change_pai_media_content, MediaPaiNameHolder.class);
        registerHolder(111, R.layout.item_query_question_by_media, QueryQuestionByMediaHolder.class);
        registerHolder(208, R.layout.item_query_private_msg_by_media, QueryGiveMessageByMediaHolder.class);
    }

    @Override
    public int getItemType(T item) {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    @Override
    public String getItemKey(T item) {
        // Every item gets the same empty key.
        return "";
    }
}
