/*
 * Shows share-poster thumbnails in a list, loading each item's path into the row's image with
 * Glide.
 */
package app.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.SharePosterBean;

/**
 * @Description :分享小图列表
 */
public class PosterImageAdapter extends BaseQuickAdapter<SharePosterBean, BaseViewHolderKt> {

    public PosterImageAdapter() {
        super(R.layout.item_pzh_share_small_image);
    }

    @Override
    public void convert(BaseViewHolderKt holder, SharePosterBean item) {
        ImageView ivImg = holder.getView(R.id.iv_image);
        String imgPath = item.getPath();
        // An empty path skips the load, so a recycled row keeps showing the image from the item it
        // was last bound to.
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(getContext()).load(imgPath).into(ivImg);
        }
    }

}
