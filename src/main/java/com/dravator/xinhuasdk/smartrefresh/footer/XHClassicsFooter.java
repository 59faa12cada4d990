/*
 * A load-more footer for the SmartRefresh layout that adds a "no more data" mode to the library's
 * classic footer look. The constructor inflates its own layout and binds the arrow, progress and
 * title views to the fields inherited from ClassicsAbstract. It then applies XML attributes and
 * resolves every display text. setNoMoreData flips the noMoreData flag, which gates the later
 * callbacks. While the flag is set, the title shows nothingText and the side lines are visible,
 * and the start animation, finish text and state-driven updates are skipped.
 */
package com.dravator.xinhuasdk.smartrefresh.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import com.dravator.basic.common.utils.DensityUtils;

import com.scwang.smart.refresh.classics.ArrowDrawable;

import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class XHClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {


    /**
     * These app-wide text overrides are read in each constructor call, so they only affect footers
     * built after they are set. A null value leaves the string resource in effect, and an XML
     * attribute on the view still wins over them.
     */
    public static String defaultPullingText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;

    /**
     * These lines flank the nothing text. They are hidden at construction and shown only while
     * noMoreData is true.
     */
    public View noMoreDataLineLeft;
    public View noMoreDataLineRight;

    /**
     * These per-instance texts are resolved once in the constructor. The callbacks below copy them
     * into the title, so changing one here changes what later state changes display.
     */
    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;
    public boolean noMoreData = false;//没有更多内容了

    public XHClassicsFooter(Context context) {
        this(context, null);
    }

    public XHClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflation must come before the findViewById calls. The side lines are hidden straight
        // away so that a new footer starts in the normal pulling look.
        View.inflate(context, R.layout.srl_xh_classics_footer, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        mArrowView = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        mTitleText = findViewById(R.id.srl_classics_title);
        this.noMoreDataLineLeft = findViewById(R.id.srl_classics_no_more_data_line_left);
        this.noMoreDataLineRight = findViewById(R.id.srl_classics_no_more_data_line_right);
        setNoMoreDataLinesVisible(false);

        // The indices read below come from the library's ClassicsFooter styleable but are looked
        // up in this array, so XHClassicsFooter must list the same attributes at the same
        // positions for each lookup to return the intended value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XHClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        // Arrow and progress share one right margin, which falls back to 20 dp through DeviceUtils
        // when the attribute is absent.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableMarginRight, (int) DeviceUtils.dp2px(context, 20));

        // The specific arrow and progress sizes are applied first, and srlDrawableSize then
        // overwrites all four dimensions if it is set. For example, an arrow size of 24dp with a
        // drawable size of 20dp leaves the arrow at 20dp. Absent attributes keep the layout's own
        // width and height.
        lpArrow.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        lpArrow.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // Without this attribute, the duration already set by the base class stays.
        mFinishDuration = ta.getInt(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The integer attribute is used directly as an index into SpinnerStyle.values and defaults
        // to the current style's ordinal, so a value of 1 selects values[1].
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // An XML drawable wins. Otherwise a grey ArrowDrawable is created only when the inflated
        // layout gave the view no image, so a drawable supplied by the layout is kept.
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableArrow));
        } else {
            if (mArrowView.getDrawable() == null) {
                mArrowDrawable = new ArrowDrawable();
                mArrowDrawable.setColor(0xff666666);
                mArrowView.setImageDrawable(mArrowDrawable);
            }
        }
        // The progress spinner follows the same rule as the arrow: an XML drawable first, then a
        // grey ProgressDrawable only when the view has none.
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            if (mProgressView.getDrawable() == null) {
                mProgressDrawable = new ProgressDrawable();
                mProgressDrawable.setColor(0xff666666);
                mProgressView.setImageDrawable(mProgressDrawable);
            }
        }
        // The title size is applied in pixels and only when the attribute is present; otherwise
        // the layout's text size stays.
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextSizeTitle, DensityUtils.dp2px(16)));
        }

        // Colors go to the base class setters directly, bypassing this class's setPrimaryColors
        // override and its spinner-style check.
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlAccentColor, 0));
        }
        // Each text resolves in this order: the view attribute, then the matching static default
        // if it is non-null, then a string resource. All texts except nothingText use the
        // library's resources; nothingText uses this module's own.
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = defaultPullingText != null ? defaultPullingText : context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_pulling);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_release);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_loading);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_finish);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_failed);
        }
        if (ta.hasValue(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(com.scwang.smart.refresh.footer.classics.R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = defaultNothingText != null ? defaultNothingText : context.getString(R.string.srl_xh_footer_nothing);
        }

        // The array is recycled after the last attribute read and must not be accessed after this
        // point.
        ta.recycle();

        progressView.animate().setInterpolator(null);

        // In the layout editor the footer previews its loading look, with loading text and the
        // arrow hidden. At runtime it starts in the pulling look with the progress view hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

    }

    /**
     * GONE rather than INVISIBLE is used, so hidden lines take up no layout space.
     */
    public void setNoMoreDataLinesVisible(boolean visible) {
        if (visible) {
            noMoreDataLineLeft.setVisibility(VISIBLE);
            noMoreDataLineRight.setVisibility(VISIBLE);
        } else {
            noMoreDataLineLeft.setVisibility(GONE);
            noMoreDataLineRight.setVisibility(GONE);
        }
    }

    /**
     * This acts only when the flag actually changes, so repeated calls with the same value leave
     * the views untouched. Entering the mode shows nothingText, hides the arrow and shows the
     * lines; leaving it restores the pulling text and the arrow. It returns true in every case.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            final View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }

            setNoMoreDataLinesVisible(noMoreData);
        }
        return true;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // The base class's start animator is skipped entirely while no-more-data mode is on.
        if (!noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        final View arrowView = mArrowView;
        if (!noMoreData) {
            // None has no break and falls through into PullUpToLoad, so after re-showing the arrow
            // it also sets the pulling text and turns the arrow to 180 degrees. ReleaseToLoad
            // turns the arrow back to 0, and any other state leaves the views unchanged.
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Only a FixedBehind footer takes the layout's primary colors; other spinner styles ignore
     * them. The noMoreData flag plays no part in this check.
     */
    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
