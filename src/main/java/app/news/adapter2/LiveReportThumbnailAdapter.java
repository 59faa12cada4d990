/*
 * Shows live-report pictures as thumbnails. It prefers the thumbnail URL and falls back to the
 * original, with the 16:9 default image as placeholder and on error. The selected picture is
 * marked by a border on its RCImageView. A full bind reloads the image and sets the border, while
 * a payload bind with code 666 only updates the border.
 */
package app.news.adapter2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportPictureBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveReportThumbnailAdapter extends BaseQuickAdapter<LiveReportPictureBean, BaseViewHolder> {

    public LiveReportThumbnailAdapter() {
        super(R.layout.item_live_report_thumbnail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportPictureBean item) {
        RCImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(getContext()).load(!TextUtils.isEmpty(item.getThumbnail())
                ? item.getThumbnail() : item.getOriginal())
                .error(R.drawable.vc_default_image_16_9).placeholder(R.drawable.vc_default_image_16_9).into(imageView);
        // Sets the border on full binds too, so a reused view never keeps another item's stroke.
        updateStroke(holder, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveReportPictureBean item, @NonNull List<?> payloads) {
        // The base payload convert runs first; the loop below then applies only the border update,
        // without reloading the image.
        super.convert(helper, item, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            // Non-Integer payloads and other codes are ignored. A list holding 666 twice just sets
            // the same stroke twice.
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int code = (int) payload;
                    // payload sent when only the selection state changed
                    if (code == 666) {
                        updateStroke(helper, item);
                    }
                }
            }
        }
    }

    public final void updateStroke(@NonNull BaseViewHolder holder, LiveReportPictureBean item) {
        RCImageView imageView = holder.getView(R.id.iv_image);
        // The selected item gets a 2-unit stroke from SizeUtils.dp2px. Every other item gets 0, which also
        // clears the border on a reused view.
        int borderWidth = item.isSelected() ? SizeUtils.dp2px(2.0F) : 0;
        imageView.setStrokeWidth(borderWidth);
    }
}
