/*
 * Shows a loading screen for a mini program. It inflates a layout, fills in the app name and icon
 * from the MPAppBean and tints the progress bar with the theme color. setProgress then copies each
 * progress value into the bar and a percent label.
 */
package com.dravator.basic.core.widget.web.miniprogram;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.Locale;

import net.dravator.miniprogram.beans.MPAppBean;

/**
 * 微应用加载中视图，显示应用名称、图标和加载进度
 */
public class MiniProgramLoadingView2 extends LinearLayout {
    public ProgressBar progressBar;
    public TextView percentText;

    /**
     * Must be assigned before initView runs, because initView reads the name and icon from it; the
     * constructor keeps that order.
     */
    public MPAppBean appBean;

    public MiniProgramLoadingView2(Context context, MPAppBean appBean) {
        super(context);
        this.appBean = appBean;
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mini_program_empty_loading2, this, true);

        ((TextView)findViewById(R.id.tvName)).setText(appBean.getAppName());
        ImageView ivLogo = findViewById(R.id.ivLogo);
        // Glide loads the icon asynchronously into ivLogo, tied to that view's lifecycle.
        Glide.with(ivLogo).load(appBean.getIcon()).into(ivLogo);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        setProgressBarColor(progressBar,AppThemeInstance.getInstance().getThemeColor());
        percentText = (TextView)findViewById(R.id.tv_percent);

    }

    public static void setProgressBarColor(ProgressBar progressBar, int color) {
        try {
            // mutate() gives this bar its own drawable state, so the tint does not change other
            // bars that share the same drawable.
            Drawable progressDrawable = progressBar.getProgressDrawable().mutate();

            if (progressDrawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
                // 获取进度条部分
                Drawable progressLayer = layerDrawable.findDrawableByLayerId(android.R.id.progress);

                // 处理 ScaleDrawable 包装
                if (progressLayer instanceof ScaleDrawable) {
                    progressLayer = ((ScaleDrawable) progressLayer).getDrawable();
                }

                // 处理 InsetDrawable 包装（如果存在）
                if (progressLayer instanceof InsetDrawable) {
                    progressLayer = ((InsetDrawable) progressLayer).getDrawable();
                }

                // 如果是形状Drawable，直接设置颜色
                if (progressLayer instanceof GradientDrawable) {
                    ((GradientDrawable) progressLayer).setColor(color);
                    // The mutated drawable is set back on the bar so the new color takes effect.
                    progressBar.setProgressDrawable(progressDrawable);
                }
            }
        } catch (Exception e) {
            // On any failure the error is logged and the bar keeps its original color.
            Log.e("ProgressBarColor", "Error setting color", e);
        }
    }

    public void setProgress(double progress) {
        if (progressBar != null) {
            // The fraction is dropped, so for example 42.9 shows as progress 42 and text "42%";
            // Locale.US keeps the digits ASCII.
            progressBar.setProgress((int) progress);
            percentText.setText(String.format(Locale.US, "%d%%", (int) progress));
        }
    }
}
