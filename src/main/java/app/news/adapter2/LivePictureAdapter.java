/*
 * Shows live-report pictures in a grid and loads each one with Glide.
 */
package app.news.adapter2;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

public class LivePictureAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LivePictureAdapter() {
        super(R.layout.item_live_room_grid);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveReportPictureBean item) {
        ImageView img = helper.getView(R.id.iv_image);
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getThumbnail()) ? item.getOriginal() : item.getThumbnail())
                .error(R.drawable.vc_default_image_1_1)
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(img);
    }

}
