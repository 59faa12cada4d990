/*
 * Adapter for push messages. It shows an optional title and a time, taking the scheduled time when
 * the message is timed and the creation time otherwise.
 */
package app.me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.me.R;

public class PushMessageAdapter extends BaseQuickAdapter<PushMsgChildEntity, BaseViewHolder> {
    public PushMessageAdapter() {
        super(R.layout.list_item_push_message);
    }

    @Override
    public void convert(BaseViewHolder helper, PushMsgChildEntity item) {
        // Both branches set text and visibility, so a recycled row never keeps the previous
        // message's title or hidden state.
        if (TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tv_push_title, "");
            helper.setGone(R.id.tv_push_title,true);
        } else {
            helper.setText(R.id.tv_push_title, item.getTitle());
            helper.setGone(R.id.tv_push_title,false);
        }

        // Only an isTiming value of exactly 1 shows the scheduled time. Any other value shows the
        // creation time.
        if (item.getIsTiming() == 1){
            helper.setText(R.id.tv_push_msg_time, item.getTiming());
        }else {
            helper.setText(R.id.tv_push_msg_time, item.getCreatetime());
        }

    }
}
