/*
 * Shows function entries in a single layout, binding each one with its drawable and name.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

import app.news.adapter.BaseItemAdapter;

public class MeOtherFunctionAdapter extends BaseItemAdapter<MeItemBean, XYBaseViewHolder> {

    public MeOtherFunctionAdapter(Context context, List<MeItemBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.recycler_item_me_other_function;
    }

    @Override
    public int getItemType(int position) {
        // Every position reports type 0, so only one layout is ever used.
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder baseViewHolder, int itemType, MeItemBean cardBean) {
        // item_pic is used directly as a drawable resource id. Unlike MeItemAdapter, there is no
        // image loaded from a URL as a fallback.
        baseViewHolder.setImgViewResource(R.id.iv_img, cardBean.getItem_pic());
        baseViewHolder.setText(R.id.tv_name, cardBean.getItem_txt());
    }

}
