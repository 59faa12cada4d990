/*
 * Adapter for translation messages that reuses the push message row layout, putting the message
 * content in the title slot and the creation time below it.
 */
package app.me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.me.R;

public class TranslationMessageAdapter extends BaseQuickAdapter<TranslationMsgListBean, BaseViewHolder> {
    public TranslationMessageAdapter() {
        super(R.layout.list_item_push_message);
    }

    @Override
    public void convert(BaseViewHolder helper, TranslationMsgListBean item) {
        // Empty content is set explicitly to "" so a recycled row does not show older text. The
        // title view's visibility is never changed here.
        if (TextUtils.isEmpty(item.getContent())){
            helper.setText(R.id.tv_push_title, "");
        } else {
            helper.setText(R.id.tv_push_title, item.getContent());
        }
        helper.setText(R.id.tv_push_msg_time, item.getCreateTime());
    }
}
