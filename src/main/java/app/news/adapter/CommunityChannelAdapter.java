/*
 * Binds community channel entries into the same cell layout the generic channel grid uses, showing
 * a logo loaded from the item's path and the item's name. The logo is square: 48dp when the
 * "KEY_AGING_VERSION" preference is true, otherwise 36dp. The layout and view type are fixed, and
 * null items are not bound.
 */
package app.news.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

public class CommunityChannelAdapter extends BaseItemAdapter<CommunityChannelBean,XYBaseViewHolder> {
    public CommunityChannelAdapter(Context context, List<CommunityChannelBean> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_child_channel;
    }

    @Override
    public void bindItem(XYBaseViewHolder xyBaseViewHolder, int position, CommunityChannelBean item) {
        if (item != null){
            ImageView mLogoImageView = xyBaseViewHolder.getView(R.id.iv_channel_logo);
            // The preference defaults to false, so a missing key gives the 36dp size.
            int size = SizeUtils.dp2px(SpUtils.getBooleanOrDefault(context,"KEY_AGING_VERSION",false)?48:36);
            ViewGroup.LayoutParams layoutParams = mLogoImageView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            // The size is written back into the view's existing params on every bind, so a
            // recycled cell always matches the current preference.
            mLogoImageView.setLayoutParams(layoutParams);
            ImageLoader2.loadImageWithSize(1,xyBaseViewHolder.getContext(), mLogoImageView,item.getPath(),R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            TextView textTextView = xyBaseViewHolder.getTextView(R.id.tv_channel_name);
            // Limits the name view to 5 ems of width.
            textTextView.setMaxEms(5);
            textTextView.setText(item.getName());
        }
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }
}
