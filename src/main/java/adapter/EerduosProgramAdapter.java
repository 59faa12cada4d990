/*
 * Binds program items to a name and a cover image, choosing between two item layouts once at
 * construction. Covers load through Glide, preferring the small image, with the cache-only rule
 * taken from ImageLoader2.
 */
package adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.R;

public class EerduosProgramAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {

    public EerduosProgramAdapter() {
        // The layout is fixed per adapter instance, so a change in this site setting affects only
        // adapters created afterwards.
        super(SiteConfigHelper.useAltProgramLayout() ? R.layout.rtf_item_eerduos_program2 : R.layout.rtf_item_eerduos_program);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ProgramBean item) {
        if (SiteConfigHelper.isVariantD0()) {
            // In variant D0 each row is stretched to the full width of the list; the cast assumes
            // the root sits directly in a RecyclerView.
            LinearLayout rlRoot = baseViewHolder.getView(R.id.ll_rtf_root);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlRoot.setLayoutParams(layoutParams);
        }
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);

        tvName.setText(item.getProgramName());
        // Falls back to the full cover when the small one is empty, and shows the 3:2 placeholder
        // until the image arrives.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(item.getCover_s()) ? item.getCover() : item.getCover_s())
                .placeholder(R.drawable.vc_default_image_3_2)  //占位图
                .apply( new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(getContext())))
                .into(ivImg);
    }
}
