/*
 * Binds a ProgramBean row for ProgramAdapter: a 16:9 cover from the small cover URL and the
 * program name, coloured with the theme's play colour when the item is selected.
 */
package com.dravator.basic.rft.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.ui.ImageLayoutHelper;

import adapter.ProgramAdapter;

public class AllProgramHolder extends BaseItemBinder<ProgramAdapter, XYBaseViewHolder, ProgramBean> {
    public AllProgramHolder(ProgramAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder baseViewHolder, ProgramBean model, int position) {
        ImageView ivNewsPic = baseViewHolder.getImageView(R.id.iv_news_pic);
        // Sizes the image view through ImageLayoutHelper to a 16:9 ratio before any image is set
        // into it.
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(baseViewHolder.getContext(),ivNewsPic, 3, "16:9",0 );
        // With an empty small cover the image is cleared, so a recycled view does not keep the
        // previous cover.
        if (!TextUtils.isEmpty(model.getCover_s())) {
            baseViewHolder.setImgView(R.id.iv_news_pic, model.getCover_s());
        } else {
            ivNewsPic.setImageDrawable(null);
        }
        TextView tvTitle = baseViewHolder.getTextView(R.id.tv_news_title);
        tvTitle.setText(model.getProgramName());
        // Both branches set a colour, so a recycled row never keeps the selected colour; the theme
        // value must be a string Color.parseColor accepts, or it throws IllegalArgumentException.
        if (model.isSelect()) {
            tvTitle.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getDetailVoicePlay()));
        } else {
            tvTitle.setTextColor(baseViewHolder.getContext().getResources().getColor(R.color.common_title));
        }
    }
}
