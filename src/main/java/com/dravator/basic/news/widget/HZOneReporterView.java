/*
 * Shows one reporter card built from the ReporterArrBean given at construction: header image,
 * name, optional rich-text description, rounded avatar and an outlined button. The constructors
 * pass the bean on to initView, which reads it at once, so it must be non-null. Tapping the button
 * opens the reporter's media page by id.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.news.R;

import app.ui.RouteNavigator;

public class HZOneReporterView extends FrameLayout {
    public Context context;
    /**
     * Kept after construction because onReportClick reads its media id on each tap.
     */
    public ReporterArrBean reporter;

    public HZOneReporterView(Context context, ReporterArrBean reporter) {
        this(context, reporter, null);
    }

    public HZOneReporterView(Context context, ReporterArrBean reporter, AttributeSet attrs) {
        this(context, reporter, attrs, 0);
    }

    public HZOneReporterView(Context context, ReporterArrBean reporter, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.reporter = reporter;
        initView();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_hz_one_reporter, this, true);
        ImageView ivImage = root.findViewById(R.id.iv_image);
        ImageResourceUtils.setImageByName(ivImage, "icon_dg_reporter.png");
        TextView tvName = root.findViewById(R.id.tv_name);
        TextView tvDescription = root.findViewById(R.id.tv_description);
        tvName.setText(reporter.getReporterName());
        // Only a null description hides the text view. An empty string keeps it visible.
        if (reporter.getReporterMediaDescription() != null) {
            // Parsed as HTML in compact mode, so tags become styled text instead of showing as
            // literal markup.
            tvDescription.setText(Html.fromHtml(reporter.getReporterMediaDescription(),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDescription.setVisibility(GONE);
        }

        ImageView ivAvatar = root.findViewById(R.id.iv_avatar);
        ImageLoader2.loadImageWithRadius(3, context, ivAvatar,
                reporter.getReporterHeadImg(), 42);
        View tvReport = root.findViewById(R.id.tv_report);
        // Built in code: a 0.5dp outline in the fixed colour with 15dp corners and no fill colour
        // set.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(SizeUtils.dp2px(0.5f),
                Color.parseColor("#FFFD7878"));
        drawable.setCornerRadius(DensityUtils.dp2px(15));
        tvReport.setBackground(drawable);
        tvReport.setOnClickListener(this::onReportClick);
    }

    public final void onReportClick(View view) {
        RouteNavigator.openMediaById(reporter.getReporterMediaId());
    }
}
