/*
 * Shows recommended media subscriptions as an icon with a name below it. The icon size follows a
 * stored aging-version setting, and the name width follows a site setting. An item without a logo
 * shows the circle placeholder.
 */
package subscribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.news.adapter.BaseItemAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class RecommendAdapter extends BaseItemAdapter<SubscribeBean, XYBaseViewHolder> {

    public RecommendAdapter(Context context, List<SubscribeBean> data) {
        super(context, data);
    }

    @Override
    public int getItemType(int viewType) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, SubscribeBean item) {
        ImageView iconView = holder.getImageView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        // The icon is square: 48 dp when the stored KEY_AGING_VERSION flag is true, otherwise 44
        // dp, converted to pixels. The size is applied on every bind because the flag is read
        // again each time.
        layoutParams.width = layoutParams.height = SizeUtils.dp2px(SpUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false) ? 48.0F : 44.0F);
        iconView.setLayoutParams(layoutParams);
        // An empty logo skips loading and shows the placeholder directly.
        if (TextUtils.isEmpty(item.getLogo())) {
            iconView.setImageResource(R.drawable.ic_circle_replace);
        } else {
            ImageLoader2.loadImageWithRadius(3, holder.getContext(), iconView, item.getLogo(), R.drawable.ic_circle_replace);
        }
        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        // The name is five ems wide when useWideNames is true, otherwise four. Setting the max ems
        // as well stops longer names from widening the cell.
        nameView.setEms(SiteConfigHelper.useWideNames() ? 5 : 4);
        nameView.setMaxEms(SiteConfigHelper.useWideNames() ? 5 : 4);
        nameView.setText(item.getName());
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.recycler_item_media_recommend;
    }
}
