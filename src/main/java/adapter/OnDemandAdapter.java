/*
 * Binds on-demand program items into the item_on_demand layout. Each row shows the title, a
 * relative creation time, the broadcast period as yyyy-MM-dd inside the period_format string, and
 * a cover image.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.rft.R;

public class OnDemandAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {
    public OnDemandAdapter() {
        super(R.layout.item_on_demand);
    }
    @Override
    public void convert(BaseViewHolder helper, VodProgramBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, DateUtils2.formatRelativeTimeDefault(item.getCreatetime(),false));
        helper.setText(R.id.tv_period, getContext().getString(R.string.period_format,
                DateUtils2.convertDateFormat(item.getPeriod(), "yyyy-MM-dd")));
        // Prefers the small cover and falls back to the full cover when the small one is null or
        // empty, with the 4:3 default image as the placeholder.
        ImageLoader2.loadImageWithRadius(0,getContext(),(ImageView)helper.getView(R.id.iv_img),
                TextUtils.isEmpty(item.getCoverImg_s())?item.getCoverImg():item.getCoverImg_s(), R.drawable.vc_default_image_4_3);
    }
}
