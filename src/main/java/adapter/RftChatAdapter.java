/*
 * Lays out chat messages with one of three layouts chosen by resource type, all bound by
 * RftChatHolder. Each message is keyed by its id.
 */
package adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.MessageBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftChatHolder;

import app.news.adapter.MultiItemAdapter;

public class RftChatAdapter extends MultiItemAdapter<MessageBean, XYBaseViewHolder> {

    public RftChatAdapter(Context context) {
        super(context);
        registerHolder(0, R.layout.rft_chat_item, RftChatHolder.class);
        registerHolder(1, R.layout.rft_chat_picture_item, RftChatHolder.class);
        registerHolder(2, R.layout.rft_chat_audio_item, RftChatHolder.class);
        // Both comment icon ids are registered for child tap and long-press events, so the
        // adapter's child listeners receive them from either side of the chat.
        addChildClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
        addChildLongClickViewIds(R.id.iv_right_comment, R.id.iv_left_comment);
    }

    @Override
    public int getItemType(MessageBean data) {
        // Resource type 1 maps to the picture layout and 2 to audio. Any other value maps to the
        // plain text layout at type 0.
        int itemType = 0;
        if (data.getResourceType() == 1) {
            itemType = 1;
        } else if (data.getResourceType() == 2) {
            itemType = 2;
        }
        return itemType;
    }

    @Override
    public String getItemKey(MessageBean item) {
        return item.getId();
    }
}
