/*
 * A full-width placeholder panel that stands in for list or page content while it loads, fails or
 * comes back empty. Callers pick a look by passing one of the int constants to showState (or
 * setErrorType), which toggles the image, message, refresh text and progress indicator and records
 * a code in errorState. A click on the panel or its image reaches the listener from
 * setOnLayoutClickListener only while clickEnabled is true; each state sets that flag. Any call
 * that hides the view with GONE resets errorState to NETWORK_GONE through the overridden
 * setVisibility.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;

/**
 * Views are built once in the constructor, so every public view field is non-null after
 * construction and showState can be called at any time afterwards.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the last state code recorded by showState, not always the code that was passed in:
     * several states record a shared code (for example COMMON_NO_DATA records
     * NO_DATA_ENABLE_CLICK). It starts at 0, which matches no constant.
     */
    public int errorState;

    public SimpleViewSwitcher progressSwitcher;
    public ImageView img;
    public TextView errorText;
    public TextView followText;
    public TextView refreshText;
    public View.OnClickListener layoutClickListener;
    /**
     * Gate read by both onClick and dispatchClick; loading and decorative states set it false so
     * taps are swallowed.
     */
    public boolean clickEnabled = true;

    public LinearLayout root;

    /**
     * Static, so it applies to every instance, but it is read only in initViews; setting it after
     * a layout is built does not restyle that layout. An empty or null value keeps the layout's
     * own colors.
     */
    public static String color;

    public static final int NETWORK_ERROR = 1;

    public static final int NETWORK_LOADING = 2;
    public static final int NETWORK_GONE = 4;

    public static final int SEARCH_NO_DATA = 7;

    public static final int NO_DATA_ENABLE_CLICK = 9;

    public static final int NO_CHAT_CLICK = 10;

    public static final int NO_FOLLOW_CLICK = 11;

    public static final int NO_LIVE_CLICK = 12;

    public static final int COMMON_NO_DATA = 13;

    public static final int NO_COLLECTION = 14;

    public static final int NO_SYS_MSG = 15;

    public static final int NO_LIVE_HIS_DATA = 16;

    public static final int NO_LIVE_SEARCH_DATA = 17;

    public static final int NO_INTEREST = 18;

    public static final int NET_ERROR = 3;

    /**
     * This constant and the three other private ones (20, 22, 23) are only reachable from outside
     * by passing the raw number to showState or setErrorType.
     */
    private static final int NO_SEARCH_CONTENT = 19;

    private static final int NO_COMMENT = 20;

    public static final int NO_GIFT_RANK = 21;

    private static final int NO_DATA_CLICK_ACTIVITY = 22;

    private static final int NO_DATA_ENABLE_CLICK_NIGHT = 23;

    public static final int UNFOLD = 24;

    public final Context context;

    public String noDataContent = "";

    /**
     * Drawable resource id that overrides the default image in the NO_DATA_ENABLE_CLICK,
     * NO_DATA_ENABLE_CLICK_NIGHT and NO_DATA_CLICK_ACTIVITY states; -1 means use the built-in
     * image.
     */
    public int imgBg = -1;
    /** The channel whose content this layout stands in for. */
    public String channelId;
    public static final int NEW_HOME_LOADING = 25;

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    /**
     * Setting errorState here is repeated by the setVisibility override, which also writes
     * NETWORK_GONE for GONE.
     */
    public void hide() {
        errorState = NETWORK_GONE;
        setVisibility(GONE);
    }

    /**
     * Decodes an animated PNG from the app's assets, starts it and installs it as the view's
     * background. Any decode or start failure is caught and the background is cleared, so a
     * missing asset leaves an empty image instead of crashing. NEW_HOME_LOADING passes
     * Integer.MAX_VALUE loops so the animation keeps running while the state is shown.
     */
    public final void loadApngBackground(Context context, ImageView view, String pngPath, int loopCount) {
        try {
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(context.getAssets(), pngPath, null, null);
            apngDrawable.setLoopCount(loopCount);
            apngDrawable.start();
            view.setBackground(apngDrawable);
        } catch (Exception e) {
            view.setBackground(null);
        }
    }

    /**
     * Only hides the button; the next showState call sets its visibility again.
     */
    public void hideRefreshButton() {
        refreshText.setVisibility(GONE);
    }

    /**
     * Inflates the panel without attaching it and adds it as this view's only child at the end,
     * after the child views are looked up and styled.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, this,
                false);
        img = (ImageView) view.findViewById(R.id.img_error_layout);
        errorText = (TextView) view.findViewById(R.id.tv_error_layout);
        followText = view.findViewById(R.id.tv_follow);
        refreshText = view.findViewById(R.id.tv_refresh_layout);
        // The cast below requires the refresh text's background from the layout to be a
        // GradientDrawable; any other drawable type would throw ClassCastException here once color
        // is set.
        if (!TextUtils.isEmpty(color)){
            refreshText.setTextColor(ColorUtils.parseColor(color));
            GradientDrawable drawable = (GradientDrawable) refreshText.getBackground();
            drawable.setStroke(DisplayUtils.dp2px(0.5f), ColorUtils.parseColor(color));
        }
        // The switcher is emptied before the indicator is added, so it holds exactly one child.
        this.progressSwitcher = (SimpleViewSwitcher) view.findViewById(R.id.animProgress);
        this.progressSwitcher.removeAllViews();
        View indicator = createIndicator(23);
        this.progressSwitcher.addView(indicator);
        // Taps anywhere on the panel go to onClick, while taps on the image go to dispatchClick;
        // both apply the same clickEnabled and null-listener checks.
        setOnClickListener(this);
        img.setOnClickListener(this::dispatchClick);
        root = (LinearLayout) view.findViewById(R.id.layout_error);
        // Forces the inner panel to the full screen width regardless of the width the parent gives
        // this view.
        root.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        addView(view);
    }

    /**
     * A style of -1 returns a plain platform spinner; any other value is passed through as the
     * indicator id of an inflated AVLoadingIndicatorView tinted a fixed gray.
     */
    public final View createIndicator(int style) {
        if (style == -1) {
            return new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        }
        AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) LayoutInflater.from(getContext())
                .inflate(R.layout.common_layout_indicator_view, null);
        indicatorView.setIndicatorId(style);
        indicatorView.setIndicatorColor(Color.parseColor("#888888"));
        return indicatorView;
    }

    /**
     * Forwards the tap only when clicks are enabled and a listener is set; otherwise the tap is
     * dropped silently.
     */
    public final void dispatchClick(View v) {
        if (clickEnabled) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getErrorState() {
        return errorState;
    }

    public ImageView getImg() {
        return img;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Empty hook called from onAttachedToWindow after the superclass has run, so an override sees
     * the view already attached.
     */
    public void onAttached() {
    }


    /**
     * Applies one display state: each case makes the whole layout visible, shows or hides the
     * image, message, refresh text and progress indicator, picks an image drawable, and sets
     * clickEnabled. A null or empty msg falls back to that state's string resource;
     * NO_FOLLOW_CLICK, NO_LIVE_CLICK, NO_GIFT_RANK and NO_SEARCH_CONTENT ignore msg entirely.
     * Unknown codes hit the default case and change nothing. Cases only touch the views they name,
     * so anything else (text color, refresh text styling, a visibility not set by the case)
     * carries over from the previous state.
     */
    public void showState(int state, String msg) {
        switch (state) {
            // Shows the network error text and image with no refresh button, unlike NET_ERROR
            // below, which shows one.
            case NETWORK_ERROR:
                errorState = NETWORK_ERROR;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_network)
                        : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_net_error));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // The animated image replaces the spinner: the progress switcher, message and refresh
            // text are hidden, and taps are ignored while it plays.
            case NEW_HOME_LOADING:
                setVisibility(View.VISIBLE);
                errorState = NEW_HOME_LOADING;

                progressSwitcher.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                loadApngBackground(context,img,"apng/icon_mas_news_loading.png",Integer.MAX_VALUE);
                refreshText.setVisibility(GONE);
                errorText.setVisibility(GONE);
                clickEnabled = false;
                break;
            // The message text is set but its visibility is left as it was, so it shows only if an
            // earlier state left it visible.
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                errorState = NETWORK_LOADING;
                progressSwitcher.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                refreshText.setVisibility(GONE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_view_loading)
                        : msg);
                clickEnabled = false;
                break;
            case NO_INTEREST:
                errorState = NO_INTEREST;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.input_your_interest_content) : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = false;
                break;
            // The GONE call goes through the override below, which records NETWORK_GONE in
            // errorState.
            case NETWORK_GONE:
                setVisibility(View.GONE);
                break;
            // Unlike most no-data states, this one does not make the message text visible; it
            // relies on the previous state having left it visible.
            case SEARCH_NO_DATA:
                errorState = SEARCH_NO_DATA;
                setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources()
                        .getString(R.string.error_search_no) : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search_data));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_DATA_ENABLE_CLICK:
                errorState = NO_DATA_ENABLE_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata)
                        : msg);
                if (imgBg == -1) {
                    img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                } else {
                    img.setBackground(ContextCompat.getDrawable(context, imgBg));
                }
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // Records the plain NO_DATA_ENABLE_CLICK code, so getErrorType cannot tell day and
            // night apart. The text color set here is not reset by any other case and stays for
            // later states.
            case NO_DATA_ENABLE_CLICK_NIGHT:
                errorState = NO_DATA_ENABLE_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata)
                        : msg);
                errorText.setTextColor(ContextCompat.getColor(context, R.color.color_dd));
                if (imgBg == -1) {
                    img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data_night));
                } else {
                    img.setBackground(ContextCompat.getDrawable(context, imgBg));
                }
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_CHAT_CLICK:
                errorState = NO_CHAT_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);

                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat)
                        : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_chat));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // Records NO_CHAT_CLICK and uses the chat fallback text; only the image differs from
            // that state.
            case NO_COMMENT:
                errorState = NO_CHAT_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);

                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_chat)
                        : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data_comment));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // Sets neither errorState nor the message visibility, so both keep whatever the
            // previous state left.
            case NO_FOLLOW_CLICK:
                setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_follow));
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_follow));
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;
            // Same as NO_FOLLOW_CLICK in that errorState and message visibility are left
            // unchanged.
            case NO_LIVE_CLICK:
                setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_live));
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                clickEnabled = true;
                break;
            // Records NO_DATA_ENABLE_CLICK, so after showState(COMMON_NO_DATA, null) getErrorType
            // returns 9, not 13.
            case COMMON_NO_DATA:
                errorState = NO_DATA_ENABLE_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata)
                        : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_COLLECTION:
                errorState = NO_DATA_ENABLE_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_collection)
                                : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_collection));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_SYS_MSG:
                errorState = NO_DATA_ENABLE_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_msg)
                        : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_msg));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_LIVE_HIS_DATA:
                errorState = NO_LIVE_HIS_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(
                        TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_no_live_data)
                                : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_LIVE_SEARCH_DATA:
                errorState = NO_LIVE_SEARCH_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources()
                        .getString(R.string.error_search_no) : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_search_data));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // The only state besides NO_DATA_CLICK_ACTIVITY that shows the refresh text, which
            // sits inside the clickable panel so a tap on it reaches the layout listener.
            case NET_ERROR:
                errorState = NET_ERROR;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_request)
                        : msg);
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_load_error));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.VISIBLE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case NO_GIFT_RANK:
                errorState = NO_GIFT_RANK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.live_gift_no_rank));
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_gift_rank));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // Records NO_LIVE_HIS_DATA and always shows the fixed comment string; msg is ignored.
            case NO_SEARCH_CONTENT:
                errorState = NO_LIVE_HIS_DATA;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.error_no_media_comment));
                img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_chat));
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // Restyles the refresh text as a plain secondary caption: no background, 12sp, zero
            // top margin. None of this is undone by other cases, so a later NET_ERROR shows its
            // refresh text with this styling.
            case NO_DATA_CLICK_ACTIVITY:
                errorState = NO_DATA_ENABLE_CLICK;
                setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(TextUtils.isEmpty(msg) ? getResources().getString(R.string.error_nodata)
                        : msg);
                if (imgBg == -1) {
                    img.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_no_data));
                } else {
                    img.setBackground(ContextCompat.getDrawable(context, imgBg));
                }
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.VISIBLE);
                refreshText.setText(R.string.need_activity_material);
                refreshText.setBackground( null);
                refreshText.setTextColor(ContextCompat.getColor(context, R.color.theme_second_text_color));
                refreshText.setTextSize(12);
                LinearLayout.LayoutParams layoutParams = (LayoutParams) refreshText.getLayoutParams();
                layoutParams.topMargin = 0;
                refreshText.setLayoutParams(layoutParams);
                progressSwitcher.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            // Shows an image with no background and nothing else; callers are expected to supply
            // the picture, for example through setErrorImag, and taps are ignored.
            case UNFOLD:
                errorState = UNFOLD;
                setVisibility(View.VISIBLE);
                progressSwitcher.setVisibility(View.GONE);
                img.setBackground(null);
                img.setVisibility(View.VISIBLE);
                refreshText.setVisibility(GONE);
                errorText.setVisibility(GONE);
                clickEnabled = false;
                break;
            default:
                break;
        }
    }

    /**
     * Runs the superclass first so the view is fully attached before the onAttached hook is
     * called.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttached();
    }

    /**
     * Same forwarding rule as dispatchClick; this handles taps on the panel itself.
     */
    @Override
    public void onClick(View view) {
        if (clickEnabled) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(view);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Sets the image's source, which draws on top of the background that showState sets, so both
     * can be visible at once.
     */
    public void setErrorImag(int imgRes) {
        img.setImageResource(imgRes);
    }

    /**
     * Changes only the text; visibility and errorState stay as set by the last state.
     */
    public void setErrorMessage(String msg) {
        errorText.setText(msg);
    }

    public int getErrorType() {
        return errorState;
    }

    /**
     * Passes a null message, so every state that reads msg shows its default string resource.
     */
    public void setErrorType(int error) {
        showState(error, null);
    }

    /**
     * Takes effect on the next showState call for the three states that read imgBg; pass -1 to
     * return to the default images.
     */
    public void setImgBg(int id) {
        imgBg = id;
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }

    /**
     * Any GONE request, including ones from outside callers or hide, overwrites errorState with
     * NETWORK_GONE before the view is hidden. VISIBLE and INVISIBLE leave errorState untouched;
     * for example after showState(NET_ERROR, null) then setVisibility(GONE), getErrorState returns
     * 4, not 3.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == GONE) {
            errorState = NETWORK_GONE;
        }
        super.setVisibility(visibility);
    }



}
