/*
 * Full-width overlay inflated from layout_empty_view that shows one of several page states by
 * integer code: loading, network or request error, no data, no search result, no messages, deleted
 * content, or hidden. applyErrorState sets the image, the message (or a default string), the
 * refresh hint, the progress indicator and whether clicks are passed on. Taps on the layout or its
 * image reach the listener from setOnLayoutClickListener only while clickable. errorState holds
 * the last code, and any setVisibility(GONE) resets it to 4. initExtraViews and onAttachHook are
 * empty hooks for subclasses.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.rmcb.R;

/**
 * 自定义页面错误（加载中， 网络异常）布局
 */

public class EmptyLayout extends LinearLayout implements
        View.OnClickListener {
    /**
     * Kept for initExtraViews and for reading the screen width in initView.
     */
    public final Context context;
    public ImageView errorImage;
    public TextView errorTextView;

    public View.OnClickListener clickListener;
    public String noDataContent = "";
    public LinearLayout errorLayout;
    public TextView refreshTextView;
    /**
     * Gates both click paths; only the loading state 2 sets it false.
     */
    public boolean clickable = true;
    public SimpleViewSwitcher progressSwitcher;

    public int imgBg = -1;


    /**
     * Last state code applied; starts at 0, which no case handles, and becomes 4 whenever the view
     * is set GONE.
     */
    public int errorState;

    public int getErrorState() {
        return this.errorState;
    }

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Subclass hook called at the end of initView, from the constructor, after the inflated view
     * is added; a subclass's own field initializers have not run yet at that point.
     */
    public void initExtraViews(Context context) {
    }

    /**
     * -1 gives a plain platform ProgressBar; any other value is passed as the indicator id of an
     * inflated AVLoadingIndicatorView tinted grey.
     */
    public final View createIndicator(int resId) {
        if (resId == -1) {
            return new ProgressBar(getContext(), null,
                    android.R.attr.progressBarStyle);
        }
        AVLoadingIndicatorView view = (AVLoadingIndicatorView) LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_view, null);
        view.setIndicatorId(resId);
        view.setIndicatorColor(Color.parseColor("#888888"));
        return view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachHook();
    }

    /**
     * Subclass hook run after super.onAttachedToWindow on every attach.
     */
    public void onAttachHook() {
    }

    public void setImgBg(int id) {
        this.imgBg = id;
    }

    /**
     * Each handled code sets errorState, shows the layout and fills in image, message, refresh
     * hint and progress visibility; a null or empty message falls back to that state's default
     * string. Unknown codes change nothing, not even errorState.
     */
    public void applyErrorState(int state, String message) {
        switch (state) {
            case 9:
                this.errorState = 9;
                setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_error_nodata));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.rmcb_ic_no_content);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            // Request failure (3) and network error (1) are the only states that show
            // refreshTextView.
            case 3:
                this.errorState = 3;
                setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_error_request));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.rmcb_ic_net_fail);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.VISIBLE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            case 1:
                this.errorState = 1;
                    setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(message)) {
                        errorTextView.setText(this.getResources().getString(R.string.rmcb_error_network));
                    } else {
                        errorTextView.setText(message);
                    }
                    errorImage.setImageResource(R.drawable.rmcb_ic_neterror);
                    errorImage.setVisibility(View.VISIBLE);
                    refreshTextView.setVisibility(View.VISIBLE);
                    progressSwitcher.setVisibility(View.GONE);
                    this.clickable = true;
                break;
            // Loading is the only state that shows progressSwitcher, hides the image and blocks
            // clicks.
            case 2:
                this.errorState = 2;
                setVisibility(View.VISIBLE);
                progressSwitcher.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                refreshTextView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_error_view_loading));
                } else {
                    errorTextView.setText(message);
                }
                this.clickable = false;
                break;
            case 7:
                this.errorState = 7;
                setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_error_search_no));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.rmcb_ic_search_hint);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            // Same default message as state 7, with a different image.
            case 13:
                this.errorState = 13;
                setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_error_search_no));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.ic_no_search);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            case 10:
                this.errorState = 10;
                setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_no_notify_message));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.rmcb_ic_no_notify_message);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            case 12:
                this.errorState = 12;
                setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_content_delete));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.rmcb_ic_content_delete);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            case 11:
                this.errorState = 11;
                setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(message)) {
                    errorTextView.setText(this.getResources().getString(R.string.rmcb_main_no_subscribe));
                } else {
                    errorTextView.setText(message);
                }
                errorImage.setImageResource(R.drawable.rmcb_ic_no_content);
                errorImage.setVisibility(View.VISIBLE);
                refreshTextView.setVisibility(View.GONE);
                progressSwitcher.setVisibility(View.GONE);
                this.clickable = true;
                break;
            // Hiding goes through the setVisibility override, which records state 4.
            case 4:
                setVisibility(View.GONE);
                break;
        }
    }

    public final void initView() {
        // Inflated with attachToRoot false so the child gets layout params from this layout; views
        // are looked up in the inflated tree, which is added only at the end.
        View empty = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_empty_view, this, false);
        errorImage = (ImageView) empty
                .findViewById(R.id.img_error_layout);
        errorTextView = (TextView) empty
                .findViewById(R.id.tv_error_layout);
        refreshTextView = (TextView) empty
                .findViewById(R.id.tv_refresh_layout);
        progressSwitcher = (SimpleViewSwitcher) empty.findViewById(R.id.animProgress);
        // Replaces whatever the layout placed in the switcher with the indicator from
        // createIndicator.
        progressSwitcher.removeAllViews();
        progressSwitcher.addView(createIndicator(23));
        this.setOnClickListener(this);
        // The image gets its own listener with the same clickable check, so taps on it also reach
        // clickListener.
        errorImage.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                if (clickable && clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        errorLayout = (LinearLayout) empty.findViewById(R.id.layout_error);
        // Setting the screen width on the inner layout before addView means the first layout pass
        // already uses it.
        errorLayout.getLayoutParams().width = DensityUtils.getScreenWidth(context);

        addView(empty);
        initExtraViews(context);
    }

    public void onClick(View view) {
        if ((this.clickable) && (this.clickListener != null)) {
            this.clickListener.onClick(view);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * These setters change the image or text directly without touching errorState or visibility;
     * the next applyErrorState overwrites them.
     */
    public void setErrorImag(int imgResource) {
        this.errorImage.setImageResource(imgResource);
    }

    public void setErrorMessage(String msg) {
        this.errorTextView.setText(msg);
    }

    public void setErrorType(int state) {
        // A null message makes each state show its default string.
        applyErrorState(state, null);
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setTvNoDataContent(String content) {
        // content must be non-null; an empty string shows R.string.error_no_content instead.
        if (!content.equals("")) {
            this.errorTextView.setText(content);
        } else {
            this.errorTextView.setText(R.string.error_no_content);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any GONE, from applyErrorState(4) or from outside, records state 4; other visibilities
        // keep the last state.
        if (visibility == GONE) {
            this.errorState = 4;
        }
        super.setVisibility(visibility);
    }
}
