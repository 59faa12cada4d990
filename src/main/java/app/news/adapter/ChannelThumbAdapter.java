/*
 * Binds each ChannelBean into a sub-channel card: Glide loads its thumb into the avatar and its
 * name goes into the label.
 */
package app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

public class ChannelThumbAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

    /**
     * No data is passed here, so items must be given to the adapter later.
     */
    public ChannelThumbAdapter() {
        super(R.layout.item_leader_detail_card3_subchannel);
    }

    @Override
    public void convert(BaseViewHolderKt holder, ChannelBean item) {
        ImageView imageView = holder.getView(R.id.ivAvatar);
        // When ImageLoader2.shouldOnlyUseCache returns true, Glide serves the thumb only from its
        // cache and makes no network fetch.
        Glide.with(getContext())
                .load(item.getThumb())
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(imageView);
        TextView textView = holder.getView(R.id.tvName);
        textView.setText(item.getName());
    }

}
