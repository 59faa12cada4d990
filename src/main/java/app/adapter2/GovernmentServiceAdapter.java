/*
 * Binds ServiceBean items to grid cells of list_item_government_service, showing the service name
 * in tv_name and its icon in iv_img, with the vc_default_image_1_1 placeholder while the icon
 * loads. GovernmentServiceSortAdapter creates one of these for each group it binds.
 */
package app.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import imageloader.ImageLoader;

public class GovernmentServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    public GovernmentServiceAdapter() {
        super(R.layout.list_item_government_service);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceBean item) {
        TextView mTVName = holder.getView(R.id.tv_name);
        mTVName.setText(item.getServicename());
        ImageView mIVService = holder.getView(R.id.iv_img);
        ImageLoader.with(getContext()).placeholder(R.drawable.vc_default_image_1_1)
                .load(item.getIcon())
                .into(mIVService);
    }
}
