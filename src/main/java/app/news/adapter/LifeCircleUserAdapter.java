/*
 * Shows users in a fixed layout, each row with a rounded avatar and a username. getItemViewType
 * returns the position itself, so each row reports its own distinct type. Null items are left
 * unbound.
 */
package app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;

import java.util.List;

public class LifeCircleUserAdapter extends BaseQuickAdapter<LifeCircleUserBean, BaseViewHolder> {

    public LifeCircleUserAdapter(List<LifeCircleUserBean> data) {
        super(R.layout.news_item_life_circle_user_list, data);
    }

    @Override
    public int getItemViewType(int arg0) {
        return arg0;
    }

    @Override
    public void convert(BaseViewHolder helper, LifeCircleUserBean item) {
        if(item == null) {
            return;
        }
        ImageView img_avatar = helper.getView(R.id.iv_avatar);
        // The image is loaded with the avatar view's own context, and ic_circle_replace is passed
        // as the fallback drawable.
        ImageLoader2.loadImageWithRadius(3, img_avatar.getContext(),img_avatar, item.getHeadimg(), R.drawable.ic_circle_replace);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getUsername());
    }

}
