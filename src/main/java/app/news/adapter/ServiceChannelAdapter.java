/*
 * Binds service shortcuts, such as the cells of NewsPagerAdapter's nested grids. Each news item's
 * service bean supplies the icon and the service name. Content type 102 shows a fixed navigation
 * icon instead of loading one, while its name still comes from the bean.
 */
package app.news.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

public class ServiceChannelAdapter extends BaseItemAdapter<NewsItemBean, XYBaseViewHolder> {

    public ServiceChannelAdapter(Context context, List<NewsItemBean> itemBeanList) {
        super(context, itemBeanList);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean data) {
        // Rows without a service bean have their image and name cleared.
        ServiceBean serviceBean = data.getServiceBean();
        if (serviceBean != null) {
            ImageView imgLogo = holder.getView(R.id.iv_channel_logo);
            // A type 102 item reaches this branch only if it has a service bean; without one it is
            // cleared like any other row.
            if (data.getContentType() == 102) {
                imgLogo.setImageDrawable(ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_nav_more));
            } else {
                ImageLoader2.loadImageWithSize(1, holder.getContext(), imgLogo, serviceBean.getIcon(), 0,
                        R.drawable.vc_default_image_1_1);
            }

            TextView textView = holder.getView(R.id.tv_channel_name);
            textView.setText(serviceBean.getServicename());
        } else {
            ((ImageView) holder.getView(R.id.iv_channel_logo)).setImageDrawable(null);
            ((TextView) holder.getView(R.id.tv_channel_name)).setText("");
        }
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_tb_child_channel;
    }
}
