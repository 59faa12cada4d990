/*
 * Single-type channel strip. Each row's width is fixed to a fraction of the screen, and it shows a
 * channel icon and name, taking the icon from a named local drawable when one exists or loading it
 * from the thumb value otherwise.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * 频道Adapter
 */
public class ChannelAdapter extends BaseItemAdapter<ChannelBean, XYBaseViewHolder> {

    public int itemWidth;

    public ChannelAdapter(Context context, List<ChannelBean> mList) {
        super(context, mList);
        // Lets about five and a half rows fit across the screen. A 1080 px wide screen gives 1080
        // / 5.4 = 200 px.
        itemWidth = (int) (DensityUtils.getScreenWidth(context) / 5.4);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_dg_activity_mid_channel;
    }

    @Override
    public void bindItem(XYBaseViewHolder helper, int position, ChannelBean item) {
        if (item == null) return;
        ImageView view = helper.getView(R.id.iv_channel_logo);
        LinearLayout root = helper.getView(R.id.ll_root);
        // The width is changed on the existing params object without calling setLayoutParams
        // again, so it takes effect at the next layout pass.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        layoutParams.width = itemWidth; //设置当前控件布局的宽度
        // The thumb value is first tried as the name of a local drawable. Only when no drawable
        // has that name is it handed to the image loader, with a default square image as
        // placeholder and error image.
        Drawable drawable = ColorUtils.getDrawableByName(getContext(), item.getThumb());
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else {
            ImageLoader2.loadImageWithSize(1, helper.getContext(), view, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }

        helper.<TextView>getView(R.id.tv_channel_name).setText(item.getName());
    }


}
