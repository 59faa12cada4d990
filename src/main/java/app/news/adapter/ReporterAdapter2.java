/*
 * Shows reporters as fixed-width cards, each with a name, an HTML description held to a fixed
 * height, a rounded avatar and an outlined logo background. Card width is the window width less 28
 * dp, divided by columnCount. setColumnCount must therefore give a count above zero before items
 * bind, and it also redraws every item.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

public class ReporterAdapter2 extends BaseQuickAdapter<ReporterArrBean, BaseViewHolderKt> {
    public Context context;
    public int columnCount;
    public int itemWidth;

    public ReporterAdapter2(Context context) {
        super(R.layout.layout_item_hz_reporter);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolderKt helper, ReporterArrBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getItemView().getLayoutParams();
        // On a 1080 px window at density 3, 28 dp is 84 px, and four columns give (1080 - 84) / 4
        // = 249 px. The result is also stored in itemWidth, which is overwritten on each bind.
        itemWidth = (int) (DensityUtils.getWindowWidth(context) - DensityUtils.dpToPx(28.0F)) / columnCount;
        layoutParams.width = itemWidth;
        helper.getItemView().setLayoutParams(layoutParams);


        helper.setText(R.id.tv_name, (item.getReporterName()));
        TextView textView = helper.getView(R.id.tv_type);
        if (item.getReporterMediaDescription() != null) {
            textView.setText(Html.fromHtml(item.getReporterMediaDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText("");
        }
        // A fixed height of two and a half lines keeps cards even whatever the description length,
        // for example 100 px for a 40 px line.
        int height = (int) (textView.getLineHeight() * 2.5);

        ViewGroup.LayoutParams layoutParamsTv = textView.getLayoutParams();
        layoutParamsTv.height = height;
        textView.setLayoutParams(layoutParamsTv);


        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoader2.loadImageWithRadius(3, helper.getItemView().getContext(), imageView, item.getReporterHeadImg(), 42.0F);

        View viewById = helper.getView(R.id.tv_logo);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(com.blankj.utilcode.util.SizeUtils.dp2px(0.5F), Color.parseColor("#FFFD7878"));
        drawable.setCornerRadius((int) DensityUtils.dpToPx(15.0F));
        viewById.setBackground(drawable);
    }

    public void setColumnCount(int count) {
        this.columnCount = count;
        notifyDataSetChanged();
    }
}
