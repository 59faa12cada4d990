/*
 * Builds a pull-to-refresh header in code: a centred status text, with an indeterminate
 * ProgressBar placed below it by layout rules. The refresh layout drives it through
 * onStateChanged, which changes the text and shows or hides the spinner, and through onFinish. The
 * static colour S is read only inside setupViews, so changing it affects headers created later.
 * Headers that already exist need setProgressColor.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of the lists: a status text ("下拉刷新", "释放立即刷新", "正在刷新...")
 * with a spinner under it in the theme colour. {@link #S} holds that colour app-wide.
 */
public class SmartRefreshHeaderView extends SimpleComponent implements RefreshHeader {

    /** The theme colour of the spinner; set once the site's theme is known. */
    public static int S = 0xFF999999;

    /**
     * Public so callers and subclasses can restyle the two views directly. Both stay null until
     * setupViews has run.
     */
    public TextView titleView;
    public ProgressBar progressView;

    public SmartRefreshHeaderView(Context context) {
        this(context, null);
    }

    public SmartRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The Translate style makes the header move along with the pulled content.
        mSpinnerStyle = SpinnerStyle.Translate;
        setupViews(context);
    }

    private int dp(float dp) {
        // Converts dp to pixels, rounded to the nearest pixel. For example, 60dp at density 2.75
        // gives 165.5, truncated to 165.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Builds the title and the spinner; subclasses add their own views after calling this. */
    public void setupViews(Context context) {
        setMinimumHeight(dp(60));
        titleView = new TextView(context);
        // The title needs an id because the spinner's BELOW rule refers to it.
        titleView.setId(R.id.srl_classics_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setTextColor(0xFF666666);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(R.string.srl_header_pulling);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_HORIZONTAL);
        titleLp.topMargin = dp(10);
        addView(titleView, titleLp);

        progressView = new ProgressBar(context);
        progressView.setId(R.id.srl_classics_center);
        progressView.setIndeterminate(true);
        progressView.setIndeterminateTintList(ColorStateList.valueOf(S));
        // INVISIBLE rather than GONE keeps the spinner's space, so the header's height does not
        // change when it appears.
        progressView.setVisibility(INVISIBLE);
        LayoutParams progressLp = new LayoutParams(dp(20), dp(20));
        progressLp.addRule(CENTER_HORIZONTAL);
        progressLp.addRule(BELOW, R.id.srl_classics_title);
        progressLp.topMargin = dp(6);
        progressLp.bottomMargin = dp(10);
        addView(progressView, progressLp);
    }

    public void setStatusTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setProgressColor(int color) {
        progressView.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setHeaderBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleView.setText(R.string.srl_header_pulling);
                progressView.setVisibility(INVISIBLE);
                break;
            // Leaves the spinner as it was, hidden from the pulling state.
            case ReleaseToRefresh:
                titleView.setText(R.string.srl_header_release);
                break;
            case Refreshing:
            case RefreshReleased:
                titleView.setText(R.string.srl_header_refreshing);
                progressView.setVisibility(VISIBLE);
                break;
            // All other states keep the current text and spinner.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleView.setText(success ? R.string.srl_header_finish : R.string.srl_header_failed);
        progressView.setVisibility(INVISIBLE);
        // The number returned is how long, in milliseconds, the finish or failure text stays
        // before the header closes.
        return 300;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The first colour sets the background unless it is transparent, and the second sets the
        // text colour. Any further colours are ignored.
        if (colors.length > 0 && colors[0] != Color.TRANSPARENT) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleView.setTextColor(colors[1]);
        }
    }
}
