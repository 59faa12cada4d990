/*
 * Shows headline news as scrolling marquee text lines with an icon, styled by the strip's
 * background and the site variant. On every bind the colours, icon size and text size are set,
 * then the title is set and the marquee started. Marquee start and end events go to a single
 * listener the caller sets, and integer payloads from partial updates stop or resume the
 * scrolling.
 */
package app.news.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.List;

import app.ui.RouteNavigator;

public class TopNewsMarqueeAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {

    /**
     * Worked out once, when the adapter is built, from the same variant and festive-mode test that
     * isDarkBackground makes on each call.
     */
    public boolean nightMode;
    public final Drawable background;
    public Marquee2TextView.MarqueeListener marqueeListener;

    public TopNewsMarqueeAdapter(int layoutResId, Drawable background, List<NewsItemBean> topNewsList) {
        super(layoutResId, topNewsList);
        this.background = background;
        this.nightMode = SiteConfigHelper.isVariantD1() && AppThemeInstance.getInstance().isFestiveDisplayMode();
    }

    @Override
    public void convert(BaseViewHolderKt helper, NewsItemBean item) {
        Marquee2TextView textView = helper.getViewOrNull(R.id.tv_top_new);
        ImageView ivTopNews = helper.getViewOrNull(R.id.ivTopNews);
        // A dark background gets translucent white text and icon tint. Otherwise the text uses the
        // day/night colour and the icon the theme colour.
        if (isDarkBackground()) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_alpha_90));
            ivTopNews.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_alpha_90));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.day_black_night_white));
            ivTopNews.setColorFilter(AppThemeInstance.getInstance().getThemeColor());
        }
        // Variant I2 overrides the colours above: the icon is hidden and the text turns plain
        // white.
        if (SiteConfigHelper.isVariantI2()) {
            ivTopNews.setVisibility(View.GONE);
            textView.setTextColor(Color.WHITE);
        }
        float textSize = 16;
        if (SiteConfigHelper.isVariantD1()) {
            ViewGroup.LayoutParams params = ivTopNews.getLayoutParams();
            params.width = DensityUtils.dp2px(4f);
            params.height = DensityUtils.dp2px(4f);
            ivTopNews.setLayoutParams(params);
            textSize = 14;
        }
        // When isFontSizeCompatibleTablets holds, the size comes from the 14 or 16 sp dimension,
        // following the same variant choice as above.
        if (AppFeatureConfig.isFontSizeCompatibleTablets()) {
            textSize = DisplayUtils.dimenToDp(getContext(), SiteConfigHelper.isVariantD1() ? R.dimen.sp_14 : R.dimen.sp_16);
        }
        textView.setTextSize(textSize);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteNavigator.openNewsItem(getContext(), item);
            }
        });
        // The wrapper reads marqueeListener when an event fires, so a listener set after binding
        // still gets it, and a null listener simply drops the event.
        textView.setOnMarqueeListener(new Marquee2TextView.MarqueeListener() {
            @Override
            public void onMarqueeStart() {
                if (marqueeListener != null) {
                    marqueeListener.onMarqueeStart();
                }
            }

            @Override
            public void onMarqueeEnd() {
                if (marqueeListener != null) {
                    marqueeListener.onMarqueeEnd();
                }
            }
        });
        textView.setText(item.getTitle());
        textView.startMarquee();
    }

    @Override
    public void convert(BaseViewHolderKt holder, NewsItemBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        // Partial updates reuse the praise and collect change codes from NewsListAdapter: the
        // praise code stops the marquee and the collect code resumes it. Other payloads are
        // ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Marquee2TextView textView = holder.getView(R.id.tv_top_new);
                    if ((int) payload == NewsListAdapter.PAYLOAD_PRAISE_CHANGE) {
                        textView.stopMarquee();
                    } else if ((int) payload == NewsListAdapter.PAYLOAD_COLLECT_CHANGE) {
                        textView.resumeMarquee();
                    }
                }
            }
        }
    }

    public final boolean isDarkBackground() {
        if (SiteConfigHelper.isVariantT() || (SiteConfigHelper.isVariantD1() && AppThemeInstance.getInstance().isFestiveDisplayMode())) {
            return true;
        }
        // Outside those variants, only a ColorDrawable that is not pure white counts as dark. A
        // null background, another drawable type or white gives false; a black ColorDrawable gives
        // true.
        return !(background == null || !(background instanceof ColorDrawable) || ((ColorDrawable) background).getColor() == Color.WHITE);
    }

    /**
     * Static accessor returning the listener stored on the given adapter.
     */
    public static Marquee2TextView.MarqueeListener getMarqueeListener(TopNewsMarqueeAdapter adapter) {
        return adapter.marqueeListener;
    }

    public void setMarqueeListener(Marquee2TextView.MarqueeListener marqueeListener) {
        this.marqueeListener = marqueeListener;
    }
}
