/*
 * Shows one live-report picture per row at full size. It loads the original URL with Glide, or the
 * thumbnail when the original is empty. The 16:9 default image serves as both placeholder and
 * error image.
 */
package app.news.adapter2;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;

public class LiveReportOriginalAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportOriginalAdapter() {
        super(R.layout.item_live_report_original);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportPictureBean item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // An empty or null original falls back to the thumbnail URL; TextUtils.isEmpty treats both
        // the same.
        Glide.with(getContext()).load(!TextUtils.isEmpty(item.getOriginal())
                ? item.getOriginal() : item.getThumbnail())
                .error(R.drawable.vc_default_image_16_9).placeholder(R.drawable.vc_default_image_16_9).into(imageView);
    }
}
