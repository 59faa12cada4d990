/*
 * Binds each String item into the countdown content row, showing it in one TextView at the font
 * size given to the constructor.
 */
package app.news.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;

//倒计时内容列表
public class CountdownContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final int textSize;

    public CountdownContentAdapter(int textSize) {
        super(R.layout.item_activity_countdown_content);
        this.textSize = textSize;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView tvContent = holder.getView(R.id.tv_countdown_content);
        // setTextSize(float) reads the value as scaled pixels (sp). It runs on every bind, so
        // recycled rows all get the same size.
        tvContent.setTextSize(textSize);
        tvContent.setText(item);
    }
}
