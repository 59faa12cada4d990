/*
 * Binds each ChannelBean to a cell of item_child_channel_s4. The cell's image comes from the
 * bean's thumb URL through ImageLoader2, and its label is the bean's name.
 */
package app.news.adapter2;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

public class ChannelGridAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public ChannelGridAdapter() {
        super(R.layout.item_child_channel_s4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChannelBean item) {
        ImageView imageView = holder.getView(R.id.iv_img);
        // The first argument 3 is passed to ImageLoader2 unchanged, together with the adapter's
        // context and the target view.
        ImageLoader2.loadImage(3, getContext(), imageView, item.getThumb());
        holder.setText(R.id.iv_name, item.getName());
    }
}
