/*
 * Binds live channels into a row of covers, loading each image with Glide and framing the item
 * whose id equals selectedId with a larger checked cover. setSelectedId stores the id and rebinds
 * every item, so the highlight moves without replacing the list. Under variant D0 each item is
 * also sized to a fraction of the screen width.
 */
package adapter;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.R;

public class EerduosChannelAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> {

    /**
     * Compared with each item's id through TextUtils.equals, so two nulls count as equal and a
     * null selection matches no item with a real id.
     */
    public String selectedId;

    public EerduosChannelAdapter() {
        super(R.layout.rtf_item_eerduos_channel);
    }
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RTFLiveBean item) {
        if (SiteConfigHelper.isVariantD0()) {
            RelativeLayout rlRoot = baseViewHolder.getView(R.id.rl_rtf_root);
            final DisplayMetrics dm = rlRoot.getContext().getResources().getDisplayMetrics();
            // Divides the screen width by 3.5 so three and a half items show at once; a 1080 px
            // wide screen gives 308 px per item.
            int width = (int) (dm.widthPixels / 3.5f);
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = width;
            rlRoot.setLayoutParams(params);
        }
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        ImageView ivImgCover = baseViewHolder.getView(R.id.iv_img_cover);
        // Prefers the small cover and falls back to the full one when it is empty;
        // onlyRetrieveFromCache follows ImageLoader2's decision for this context, so images may
        // come from the cache alone.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s())
                .placeholder(R.drawable.vc_default_image_1_1)  //占位图
                .apply( new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                .into(ivImg);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImgCover.getLayoutParams();
        if (TextUtils.equals(item.getId(), selectedId)) {
            ivImgCover.setBackgroundResource(R.drawable.ic_channel_check);
            // The checked cover is drawn larger than the unchecked one: 91 against 79 dp in
            // variant D0, 62 against 52 dp otherwise, written into the cover view's own layout
            // params.
            layoutParams.height = (int) DensityUtils.toPx(SiteConfigHelper.isVariantD0() ? 91f : 62f);
            layoutParams.width = (int) DensityUtils.toPx(SiteConfigHelper.isVariantD0() ? 91f : 62f);
        } else {
            ivImgCover.setBackgroundResource(R.drawable.ic_channel_unchecked);
            layoutParams.height = (int) DensityUtils.toPx(SiteConfigHelper.isVariantD0() ? 79f : 52f);
            layoutParams.width = (int) DensityUtils.toPx(SiteConfigHelper.isVariantD0() ? 79f : 52f);
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
