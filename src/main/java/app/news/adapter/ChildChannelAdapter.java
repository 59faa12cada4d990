/*
 * Binds each ChannelBean into a row whose layout the caller picks, loading the thumb into the logo
 * and writing the name.
 */
package app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import imageloader.ImageLoader;

public class ChildChannelAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {

    public ChildChannelAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(XYBaseViewHolder helper, ChannelBean channel) {
        // Both views are looked up with getViewOrNull, so a layout may leave out the logo, the
        // name or both, and those steps are then skipped.
        TextView textView = helper.getViewOrNull(R.id.tv_channel_name);
        ImageView topColumn = helper.getViewOrNull(R.id.iv_channel_logo);
        if (topColumn != null) {
            ImageLoader.with(getContext())
                    .placeholder(R.drawable.vc_default_image_1_1)
                    .load(channel.getThumb())
                    .into(topColumn);
        }
        if (textView != null) {
            textView.setText(channel.getName());
        }
    }
}
