/*
 * Fills a grid cell with an attachment thumbnail, choosing the branch from the prefix of the
 * item's type string. Types starting with "video" show the play icon over the video cover. Types
 * starting with "image" hide the icon and show the image thumbnail. Both loads use a 1:1
 * placeholder and go cache-only when ImageLoader2.shouldOnlyUseCache says so. Any other type
 * matches neither branch, so the cell is left as an earlier bind set it.
 */
package event.list;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.politics.gy.R;

/**
 * 附件缩略图列表（图片、视频封面）
 */
public class HandPhotoAdapter extends BaseQuickAdapter<HandShootPictureData, BaseViewHolder> {

    public HandPhotoAdapter() {
        // The row layout must contain iv_cover and iv_start, which convert looks up on every bind.
        super(R.layout.priralor_recycle_handphoto_item_pic);
    }


    @Override
    public void convert(BaseViewHolder helper, HandShootPictureData item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        ImageView iv_start = helper.getView(R.id.iv_start);
        // getType() must be non-null here. For example, "video" and "video/mp4" both take this
        // branch.
        if (item.getType().startsWith("video")) {
            iv_start.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getVideoCover())
                    .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                    .placeholder(R.drawable.priralor_bg_common_default_1_1).into(iv_cover);
        } else if (item.getType().startsWith("image")) {
            try {
                // Hiding the play icon is needed because recycled cells may last have shown a
                // video.
                iv_start.setVisibility(View.GONE);
                Glide.with(getContext()).load(item.getImageThumbnail())
                        .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                        .placeholder(R.drawable.priralor_bg_common_default_1_1).into(iv_cover);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
