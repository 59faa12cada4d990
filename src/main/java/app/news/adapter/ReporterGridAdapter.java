/*
 * Three-across reporter grid. Each row gets a fixed width and shows the name, author type and a
 * rounded face image, plus a logo view with a thin outlined rounded background.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.DGReporterBean;

public class ReporterGridAdapter extends BaseQuickAdapter<DGReporterBean, BaseViewHolderKt> {


    public final int itemWidth;

    public ReporterGridAdapter(Context context) {
        super(R.layout.layout_item_dg_reporter);
        // The window width minus 56 dp, split in three. At a density of 3 on a 1080 px window this
        // gives (1080 - 168) / 3 = 304 px.
        itemWidth = (DensityUtils.getWindowWidth(context) - DensityUtils.dp2px(56)) / 3;

    }

    @Override
    public void convert(BaseViewHolderKt holder, DGReporterBean item) {
        ViewGroup.LayoutParams layoutParams = holder.getItemView().getLayoutParams();
        layoutParams.width = itemWidth;
        holder.getItemView().setLayoutParams(layoutParams);

        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_type,item.getAuthorType());



        ImageView ivImage = holder.getView(R.id.iv_image);
        // Loads the face image with a corner radius of 42.
        ImageLoader2.loadImageWithRadius(3, holder.getItemView().getContext(),ivImage,item.getFaceImgPath(), 42.0f);

        final View tvLogo = holder.getView(R.id.tv_logo);
        // A new outline-only drawable is built on each bind: a 0.5 dp stroke and 15 dp corners,
        // with no fill color set.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setStroke(com.blankj.utilcode.util.SizeUtils.dp2px(0.5f), Color.parseColor("#FFFD7878"));
        backgroundDrawable.setCornerRadius(DensityUtils.dp2px(15));
        tvLogo.setBackground(backgroundDrawable);
    }

}
