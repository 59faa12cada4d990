/*
 * Binds headline news rows. The title, time and marker icon are styled by site-variant checks from
 * SiteConfigHelper. Views are looked up with getViewOrNull, so a layout without one of them skips
 * that part. In the U2 variant, the optional backgroundDrawable decides whether the title and
 * marker are white or use the day/night and theme colors. The payload overload starts or stops the
 * title's marquee scroll when it gets NewsListAdapter's collect or praise payload constants.
 */
package app.news.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

public class TopNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    /**
     * Read only in the U2 branch of convert. The shorter constructor passes null here.
     */
    public final Drawable backgroundDrawable;

    public TopNewsAdapter(int layoutResId, @Nullable List<NewsItemBean> data) {
        this(layoutResId, null, data);
    }

    public TopNewsAdapter(int layoutResId, Drawable backgroundDrawable, @Nullable List<NewsItemBean> data) {
        super(layoutResId, data);
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public void convert(BaseViewHolderKt helper, NewsItemBean item) {
        TextView tvTopNew = helper.getViewOrNull(R.id.tv_top_new);
        if (tvTopNew != null) {
            // this variant shows the title in tv_top_new_origin instead
            if (SiteConfigHelper.isVariantV()) {
                tvTopNew.setVisibility(View.GONE);
                // getView is used here, not getViewOrNull, so a V-variant layout must contain
                // tv_top_new_origin. From this point on, tvTopNew points at that view, so all
                // later styling, including the U2 block, applies to it.
                tvTopNew = helper.getView(R.id.tv_top_new_origin);
                tvTopNew.setVisibility(View.VISIBLE);
            }
            tvTopNew.setText(Html.fromHtml(item.getTitle()));
            // These variant checks do not exclude each other. If more than one held, the later
            // setTextSize or setTextColor would win. The sizes are in sp.
            if (SiteConfigHelper.isVariantL1()) {
                tvTopNew.setTextSize(18);
            }
            if (SiteConfigHelper.isVariantT1()
                    || SiteConfigHelper.isVariantG()
                    || SiteConfigHelper.isVariantV()) {
                tvTopNew.setTextSize(16);
            }
            if (SiteConfigHelper.isVariantG1()) {
                tvTopNew.setTextSize(16);
                tvTopNew.setTextColor(Color.BLACK);
            }
            if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantR2()) {
                tvTopNew.setTextSize(16);
                tvTopNew.setTextColor(Color.WHITE);
            }
            if (SiteConfigHelper.isVariantT2()) {
                tvTopNew.setTextColor(Color.WHITE);
            }
        }

        final TextView tvNewsTime = helper.getViewOrNull(R.id.tv_news_time);
        if (tvNewsTime != null) {
            // The publish time is formatted by formatRelativeTimeMonthDay before it is shown.
            tvNewsTime.setText(DateUtils2.formatRelativeTimeMonthDay(item.getPublishTime()));
        }
        final ImageView ivTopNews = helper.getViewOrNull(R.id.ivTopNews);
        if (ivTopNews != null) {
            // P1 and G1 keep the layout's marker image and only tint it with the theme color. All
            // other variants go through the chain below.
            if (SiteConfigHelper.isVariantP1() || SiteConfigHelper.isVariantG1()) {
                ivTopNews.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
            } else {
                if (SiteConfigHelper.isVariantG()) {
                    ivTopNews.setImageResource(R.drawable.shape_circular_green);
                } else if (SiteConfigHelper.isVariantL1()) {
                    ivTopNews.setImageResource(R.drawable.shape_circular_theme_blue);
                } else if (SiteConfigHelper.isVariantV()) {
                    ivTopNews.setImageResource(R.drawable.shape_circular_theme_blue_corner1);
                } else if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantR2()) {
                    ivTopNews.setImageResource(R.drawable.shape_circular_white_corner1);
                } else if (SiteConfigHelper.isVariantI2()) {
                    ivTopNews.setVisibility(View.GONE);
                } else if (SiteConfigHelper.isVariantT2()) {
                    ivTopNews.setImageResource(R.drawable.shape_circular_white);
                } else {
                    // The fallback changes only a GradientDrawable, giving it a 2dp stroke in the
                    // theme color; any other drawable type is left as it is.
                    Drawable drawable = ivTopNews.getDrawable();
                    if (drawable instanceof GradientDrawable) {
                        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                        gradientDrawable.setStroke(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), AppThemeInstance.getInstance().getThemeColor());
                    }
                }
            }

        }

        // This block runs after the styling above, so in U2 its marker size, image and colors
        // replace any earlier settings. It needs both the marker and the title view.
        if (SiteConfigHelper.isVariantU2() && ivTopNews != null && tvTopNew != null) {
            ViewGroup.LayoutParams layoutParams = ivTopNews.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(getContext(), 4f);
            layoutParams.width = DensityUtils.dp2px(getContext(), 4f);
            ivTopNews.setImageResource(R.drawable.shape_circular_white);
            // White text and a white marker are used only when the background is a ColorDrawable
            // whose color is not white. A null background, a white one or any other drawable type
            // gets day_black_night_white text and a theme-colored marker.
            if (backgroundDrawable != null && backgroundDrawable instanceof ColorDrawable && ((ColorDrawable) backgroundDrawable).getColor() != Color.WHITE) {
                tvTopNew.setTextColor(Color.WHITE);
                ivTopNews.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                tvTopNew.setTextColor(ContextCompat.getColor(getContext(), R.color.day_black_night_white));
                ivTopNews.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt holder, NewsItemBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    // The payload path requires tv_top_new to exist and to be a Marquee3TextView.
                    Marquee3TextView tvTopNew = holder.getView(R.id.tv_top_new);
                    int payload1 = (int) payload;
                    // The praise-change payload stops the scroll and the collect-change payload
                    // starts it; any other integer does nothing.
                    if (payload1 == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        tvTopNew.stopScroll();
                    } else if (payload1 == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        tvTopNew.startScroll();
                    }
                }
            }
        }
    }

}
