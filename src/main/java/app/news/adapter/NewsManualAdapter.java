/*
 * Timeline-style news cards tinted with the app's theme color. Each card shows a formatted publish
 * date with a tinted clock icon, a dashed line and a gradient background. List pattern 4 shows a
 * text-only title, clipped after layout to fit the card height. Other patterns show a blurred
 * image card, preferring an article's poster cover over the item's cover image.
 */
package app.news.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.widget.DashView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;

import java.util.List;

public class NewsManualAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {


    public NewsManualAdapter(List<NewsItemBean> list) {
        super(R.layout.news_item_multi_channel_manual2, list);
    }

    @Override
    public void convert(XYBaseViewHolder helper, NewsItemBean item) {

        final TextView tvDate = helper.getView(R.id.tv_date);

        tvDate.setText(DateUtils2.formatDate(DateUtils2.parseTimestamp(item.getPublishTime())));

        final ConstraintLayout clText = helper.getView(R.id.cl_text);
        final ConstraintLayout clImg = helper.getView(R.id.cl_img);
        final DashView dashLine = helper.getView(R.id.dash_line);

        final int themeColorRes = AppThemeInstance.getInstance().getThemeColor();
        // Alpha 102 of 255 gives the dashed line about 40% of the theme color's opacity.
        dashLine.setDashColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColorRes, 102));


        // The clock icon is looked up by name, tinted to the theme color, and given explicit
        // bounds because setCompoundDrawables draws using the bounds already on the drawable.
        final Drawable icon = ColorUtils.getDrawableByName(getContext(), "icon_time_line_clock");
        icon.setColorFilter(themeColorRes, PorterDuff.Mode.SRC_IN);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvDate.setCompoundDrawables(icon, null, null, null);


        final View viewBg = helper.getView(R.id.view_bg);
        // Runs from the theme color at the bottom to 0, fully transparent, at the top. The eight
        // values are x and y radii for the four corners, all 8 dp.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP
                , new int[]{themeColorRes, 0});
        float dimension = DensityUtils.dp2px(getContext(), 8f);
        float[] floats = new float[]{dimension, dimension, dimension, dimension, dimension, dimension, dimension, dimension};
        gradientDrawable.setCornerRadii(floats);
        viewBg.setBackgroundDrawable(gradientDrawable);

        // Pattern 4 shows only the text block; every other pattern shows only the image block.
        if (item.getMListpattern() == 4) {
            clImg.setVisibility(View.GONE);
            clText.setVisibility(View.VISIBLE);
            final TextView textView = helper.getView(R.id.tv_text_title);
            textView.setText(item.getTitle());
            // Posted so the line limit is worked out after the title has been laid out and has a
            // real height.
            textView.post(() -> limitMaxLines(textView));
        } else {
            clText.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);
            final ImageView ivImg = helper.getView(R.id.iv_img);
            String imageUrl = item.getMCoverImg_s();

            // For articles, a non-empty poster cover replaces the default cover image.
            if (item.isArticle()) {
                final NewsArticleBean articleBean = item.getArticleBean();
                if (articleBean != null) {
                    String posterCoverImg = articleBean.getPosterCoverImg();
                    if (!TextUtils.isEmpty(posterCoverImg)) {
                        imageUrl = posterCoverImg;
                    }
                }
            }
            ImageLoader2.loadBlurredBackground(ivImg.getContext(), ivImg, AppFeatureConfig.isSaveDataMode(), imageUrl, R.drawable.vc_default_image_16_9);

            helper.<TextView>getView(R.id.tv_img_title).setText(item.getTitle());

        }
    }

    public static void limitMaxLines(TextView tvTitle) {
        // Fits as many lines as the height allows after 24 dp of space, minus one. At a density of
        // 3, a 300 px view with 40 px lines gives (300 - 72) / 40 - 1 = 4. Zero or negative
        // results fall back to 1 line.
        int maxLines = (tvTitle.getHeight() - com.blankj.utilcode.util.SizeUtils.dp2px(24f)) / tvTitle.getLineHeight() - 1;
        maxLines = maxLines > 0 ? maxLines : 1;
        tvTitle.setMaxLines(maxLines);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
    }
}
