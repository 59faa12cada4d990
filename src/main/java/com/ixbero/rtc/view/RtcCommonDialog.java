/*
 * Shows a configurable one- or two-button alert as a DialogFragment. A nested Builder creates one
 * instance, writes each option straight into its fields and returns it, and show() attaches it
 * through the activity's fragment manager. onCreateView then inflates the layout and turns those
 * fields into margins, text, colors, visibility and drawables, while onStart positions and sizes
 * the window. Button clicks go to onClick, which reports to an OnDialogClickListener and
 * dismisses; cancel and dismiss events are forwarded to the listeners stored by the Builder.
 * Options must be set before the view is created, because only onCreateView and onStart read them.
 */
package com.ixbero.rtc.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixbero.rtc.R;

/**
 * 通用公用dialog
 * <p>
 * 用法：
 * 1.通过自定义配置参数来设置
 * 2.通过建造者模式来构造Dialog对象（参数配置请勿在onCreateView()之后设置）
 */
public class RtcCommonDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Default text colors as hex strings, parsed into color ints by the field initializers below;
     * title and content share one value and the two buttons another.
     */
    public static final String COLOR_TITLE_TXT = "#333333";
    public static final String COLOR_CONTENT_TXT = "#333333";
    public static final String COLOR_CANCEL_TXT = "#4766F9";
    public static final String COLOR_CONFIRM_TXT = "#4766F9";
    /**
     * Default text sizes in sp, since they reach TextView.setTextSize(float), which reads its
     * argument as sp.
     */
    public static final int SIZE_TITLE_TXT = 16;
    public static final int SIZE_CONTENT_TXT = 14;
    public static final int SIZE_CANCEL_TXT = 16;
    public static final int SIZE_CONFIRM_TXT = 16;

    /**
     * Values for mStyle: STYLE_CONFIRM hides the input box, STYLE_INPUT hides the content text and
     * shows the input box; any other value matches neither branch in onCreateView, so both keep
     * the visibility the layout gives them.
     */
    public static final int STYLE_CONFIRM = 1;
    public static final int STYLE_INPUT = 2;

    /**
     * Manager and tag used by the no-argument show(); only the Builder constructor sets them, so a
     * dialog made with new RtcCommonDialog() has a null manager here.
     */
    private FragmentManager mFragmentManager;
    private String mTag;

    private int mStyle = STYLE_CONFIRM;
    private String mTitle;
    private String mContent;
    private String mTxtCancel;
    private String mTxtConfirm;

    /**
     * Title margins are raw pixels, not dp: setTitleMargins stores its arguments unchanged and
     * onCreateView copies them into the title's LinearLayout params.
     */
    private int mTitleTxtSize = SIZE_TITLE_TXT;
    private int mTitleTxtColor = Color.parseColor(COLOR_TITLE_TXT);
    private int mTitleTopMargin = 34;
    private int mTitleBottomMargin = 20;
    private int mTitleLeftMargin = 50;
    private int mTitleRightMargin = 50;

    /**
     * Content sizing follows the title's rules: text size in sp, margins in raw pixels.
     */
    private int mContentTxtSize = SIZE_CONTENT_TXT;
    private int mContentTxtColor = Color.parseColor(COLOR_CONTENT_TXT);
    private int mContentTopMargin = 0;
    private int mContentBottomMargin = 30;
    private int mContentLeftMargin = 50;
    private int mContentRightMargin = 50;

    /**
     * Button text size and color are applied on every view creation, even when no custom button
     * label is given.
     */
    private int mCancelTxtSize = SIZE_CANCEL_TXT;
    private int mCancelTxtColor = Color.parseColor(COLOR_CANCEL_TXT);
    private int mConfirmTxtSize = SIZE_CONFIRM_TXT;
    private int mConfirmTxtColor = Color.parseColor(COLOR_CONFIRM_TXT);

    /**
     * 按钮容器样式
     */
    private int mLineHorizontalWeight = 0;
    /**
     * In these line and container fields 0 means not set, and onCreateView then keeps the layout's
     * own height, width or color. A color of 0, which is fully transparent, therefore cannot be
     * applied through them.
     */
    private int mLineHorizontalColor = 0;
    private int mLineVerticalWeight = 0;
    private int mLineVerticalColor = 0;
    private int mBtnContainerHeight = 0;

    /**
     * 对话框Dialog相关样式
     */
    private int mGravity = Gravity.CENTER;
    /**
     * Window width in pixels, applied in onStart; the default converts 250 dp with the system
     * density, e.g. 250 × 2.0 + 0.5 = 500.5, stored as 500 px.
     */
    private int mDialogWidth = dpToPx(250);
    /**
     * Corner radius in pixels for the container background; the default 40 is raw pixels, while
     * setRadius converts from dp.
     */
    private int mContainerCorner = 40;
    private int mContainerBackgroundColor = Color.WHITE;
    /**
     * Built in onCreateView only while null and reused afterwards, so corner radius and background
     * color are read only on the first view creation.
     */
    private GradientDrawable mContainerBackgroundDrawable;

    /**
     * 输入框样式
     */
    private int mInputStrokeWeight = 1;// 边框粗细
    /**
     * Hint shown in the input box, applied only in STYLE_INPUT.
     */
    private String mInputHint = "请输入";
    private int mInputTopMargin = 0;
    private int mInputBottomMargin = 30;
    private int mInputLeftMargin = 50;
    private int mInputRightMargin = 50;

    /**
     * 布局控件
     */
    private GradientDrawable mInputDrawable;
    /**
     * View references filled by onCreateView; they stay null until the view exists, so the public
     * getters return null before then.
     */
    private View mVContainer;
    private View mVLineHorizontal;
    private View mVLineVertical;
    private EditText mEtInput;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private LinearLayout mllBtnContainer;

    /**
     * 是否只有一个按钮
     */
    private boolean mSingleBtn = false;

    /**
     * dialog参数配置
     */
    private boolean mCancelable = true;// 控制back键与外部点击事件
    private boolean mCanceledOnTouchOutside = true;// 控制外部点击事件
    private DialogInterface.OnCancelListener mOnCancelListener;// 取消监听器
    private DialogInterface.OnShowListener mOnShowListener;// 展示监听器
    private DialogInterface.OnDismissListener mOnDismissListener;// 销毁监听器
    private DialogInterface.OnKeyListener mOnKeyListener;// 按键监听器

    /**
     * Receives button clicks from onClick; may stay null, in which case clicks only dismiss.
     */
    private OnDialogClickListener onDialogClickListener;

    /**
     * Static and based on system display metrics, so field initializers can call it before the
     * fragment has a context. Adding 0.5 before the int cast rounds to nearest for positive
     * values: at density 1.5, 1 dp gives 1.5 + 0.5 = 2.0, so 2 px; at density 2.0, 0.2 dp gives
     * 0.9, so 0 px.
     */
    public static int dpToPx(float dpValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dpValue * metrics.density + 0.5f);
    }

    /**
     * These getters expose the inflated views for tweaks the Builder does not cover; they return
     * null until onCreateView has run.
     */
    public LinearLayout getButtonContainer() {
        return mllBtnContainer;
    }

    public TextView getCancelTextView() {
        return mTvCancel;
    }

    public TextView getConfirmTextView() {
        return mTvConfirm;
    }

    public View getContainer() {
        return mVContainer;
    }

    public TextView getContentTextView() {
        return mTvContent;
    }

    public View getLineHorizontal() {
        return mVLineHorizontal;
    }

    public View getLineVertical() {
        return mVLineVertical;
    }

    public TextView getTitleTextView() {
        return mTvTitle;
    }

    /**
     * Lets the fragment do its own cancel handling first, then forwards to the Builder's listener;
     * the listener is called from here rather than set on the Dialog because DialogFragment
     * registers itself as the dialog's cancel and dismiss listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (null != mOnCancelListener) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    /**
     * Routes the two button clicks by view id; each path notifies the listener when one is set and
     * then always dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirmClick();
                // Confirm reports twice in this order: onConfirmClick, then onContentInput with
                // the input box text. The box is inflated in every style, so in STYLE_CONFIRM this
                // passes whatever the hidden box holds; empty text yields "" and the value is
                // never null.
                onDialogClickListener.onContentInput(TextUtils.isEmpty(mEtInput.getText().toString()) ? "" : mEtInput.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * Inflates the layout, caches its views and applies the stored options; because most fields
     * are read only here, changes made after it runs appear only when the view is created again.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rtc_layout_dialog_common, container);
        mVContainer = view.findViewById(R.id.ll_container);
        mVLineHorizontal = view.findViewById(R.id.v_line_horizontal);
        mVLineVertical = view.findViewById(R.id.v_line_vertical);
        mEtInput = view.findViewById(R.id.et_input);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mllBtnContainer = view.findViewById(R.id.ll_btn_container);

        if (mContainerBackgroundDrawable == null) {
            // The container drawable passes a stroke width of 0; its look comes from
            // mContainerCorner and mContainerBackgroundColor.
            mContainerBackgroundDrawable = getShapeDrawable(mContainerCorner, mContainerBackgroundColor, 0, Color.WHITE);
        }
        mVContainer.setBackground(mContainerBackgroundDrawable);

        // title布局与数据初始化
        LinearLayout.LayoutParams mTitleParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
        // The cast requires the title's parent in the layout to be a LinearLayout; the params
        // object is edited and set back so the new margins take effect.
        mTitleParams.topMargin = mTitleTopMargin;
        mTitleParams.leftMargin = mTitleLeftMargin;
        mTitleParams.rightMargin = mTitleRightMargin;
        mTitleParams.bottomMargin = mTitleBottomMargin;
        mTvTitle.setLayoutParams(mTitleParams);

        // A null or empty title hides the view; size and color are applied only when it is shown.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
            mTvTitle.setTextSize(mTitleTxtSize);
            mTvTitle.setTextColor(mTitleTxtColor);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        // content布局与数据初始化
        LinearLayout.LayoutParams mContentParams = (LinearLayout.LayoutParams) mTvContent.getLayoutParams();
        mContentParams.topMargin = mContentTopMargin;
        mContentParams.leftMargin = mContentLeftMargin;
        mContentParams.rightMargin = mContentRightMargin;
        mContentParams.bottomMargin = mContentBottomMargin;
        mTvContent.setLayoutParams(mContentParams);

        // Same rule as the title; GONE also removes the content's margins from the layout.
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(mContent);
            mTvContent.setTextSize(mContentTxtSize);
            mTvContent.setTextColor(mContentTxtColor);
        } else {
            mTvContent.setVisibility(View.GONE);
        }

        // cancel布局与数据初始化
        if (!TextUtils.isEmpty(mTxtCancel)) {
            // Null or empty button text keeps the layout's own label, while size and color below
            // are always applied.
            mTvCancel.setText(mTxtCancel);
        }
        mTvCancel.setTextSize(mCancelTxtSize);
        mTvCancel.setTextColor(mCancelTxtColor);
        // Both buttons share this fragment as click listener; onClick tells them apart by id.
        mTvCancel.setOnClickListener(this);

        // confirm布局与数据初始化
        if (!TextUtils.isEmpty(mTxtConfirm)) {
            mTvConfirm.setText(mTxtConfirm);
        }
        mTvConfirm.setTextSize(mConfirmTxtSize);
        mTvConfirm.setTextColor(mConfirmTxtColor);
        mTvConfirm.setOnClickListener(this);

        // 横分割线布局与数据初始化
        if (mLineHorizontalWeight != 0) {
            // mLineHorizontalWeight is used as the divider's height in pixels, set in dp by
            // setHorizontalLineHeight and converted there.
            LinearLayout.LayoutParams mHorizontalParams = (LinearLayout.LayoutParams) mVLineHorizontal.getLayoutParams();
            mHorizontalParams.height = mLineHorizontalWeight;
            mVLineHorizontal.setLayoutParams(mHorizontalParams);
        }
        if (0 != mLineHorizontalColor) {
            mVLineHorizontal.setBackgroundColor(mLineHorizontalColor);
        }

        // 竖分割线布局与数据初始化
        if (0 != mLineVerticalWeight) {
            // mLineVerticalWeight is used as the vertical divider's width in pixels.
            LinearLayout.LayoutParams mVerticalParams = (LinearLayout.LayoutParams) mVLineVertical.getLayoutParams();
            mVerticalParams.width = mLineVerticalWeight;
            mVLineVertical.setLayoutParams(mVerticalParams);
        }
        if (0 != mLineVerticalColor) {
            mVLineVertical.setBackgroundColor(mLineVerticalColor);
        }

        // button容器布局与数据初始化
        if (0 != mBtnContainerHeight) {
            // Button row height in pixels, from setButtonHeight (dp) or setButtonHeightResource.
            LinearLayout.LayoutParams mBtnContainerParams = (LinearLayout.LayoutParams) mllBtnContainer.getLayoutParams();
            mBtnContainerParams.height = mBtnContainerHeight;
            mllBtnContainer.setLayoutParams(mBtnContainerParams);
        }

        // 只有一个按钮
        if (mSingleBtn) {
            // Single-button mode hides cancel and its divider, leaving confirm alone in the row.
            mVLineVertical.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);
        }

        // style1-确认取消
        if (mStyle == STYLE_CONFIRM) {
            // Confirm style hides the input box; the content visibility decided above stays as it
            // is.
            mEtInput.setVisibility(View.GONE);
        } else if (mStyle == STYLE_INPUT) {
            // style2-输入框
            mTvContent.setVisibility(View.GONE);
            // Content was hidden just above regardless of mContent, so in this style only the
            // title, the input box and the buttons show.
            mEtInput.setHint(mInputHint);

            // Built once and reused: square corners, white fill and a light gray stroke of
            // mInputStrokeWeight pixels, 1 px by default.
            if (mInputDrawable == null) {
                mInputDrawable = getShapeDrawable(0, Color.WHITE, mInputStrokeWeight, Color.LTGRAY);
            }
            mEtInput.setBackground(mInputDrawable);
            // Margins here are raw pixels from setEditTextMargins, written into the box's existing
            // LinearLayout params object.
            LinearLayout.LayoutParams inputParam = (LinearLayout.LayoutParams) mEtInput.getLayoutParams();
            inputParam.topMargin = mInputTopMargin;
            inputParam.leftMargin = mInputLeftMargin;
            inputParam.rightMargin = mInputRightMargin;
            inputParam.bottomMargin = mInputBottomMargin;
        }

        // Hands the flag to DialogFragment, which applies it to its dialog; when false, neither
        // back press nor outside touch cancels.
        setCancelable(mCancelable);
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Outside touch cancels only when both flags are true, so setCancelable(false) wins
            // over setCanceledOnTouchOutside(true). getDialog() is null when the fragment has no
            // dialog, and these settings are then skipped.
            dialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            dialog.setOnShowListener(mOnShowListener);
            dialog.setOnKeyListener(mOnKeyListener);
        }

        return view;
    }

    /**
     * Runs the fragment's own dismiss handling first, then the Builder's dismiss listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Runs each time the fragment starts, after onCreateView, so gravity and width are reapplied
     * whenever the dialog becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        /**
         * 此部分配置{@link #onCreateView(LayoutInflater, ViewGroup, Bundle) onCreateView()}不可覆盖设置
         */
        final Dialog dialog = getDialog();
        // With no window there is nothing to style, so the dialog keeps its default look.
        final Window window = dialog.getWindow();
        if (null == window) {
            return;
        }

        // 设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取布局参数
        ViewGroup.LayoutParams layoutParams = window.getDecorView().getLayoutParams();
        // Gravity and pixel width go into the window attributes while height keeps the window's
        // value; the transparent background set above lets the container's rounded drawable define
        // the visible shape.
        WindowManager.LayoutParams params = window.getAttributes();
        if (null != params) {
            params.gravity = mGravity;
            params.width = mDialogWidth;
            window.setAttributes(params);
        }
    }

    /**
     * Shorthand for new Builder(activity).
     */
    public static Builder newBuilder(AppCompatActivity activity) {
        return new Builder(activity);
    }

    /**
     * Uses the manager and tag captured by the Builder, so this overload relies on the dialog
     * having been made through the Builder.
     */
    public void show() {
        show(mFragmentManager, mTag);
    }

    /**
     * Creates the dialog up front and writes each option straight into its private fields, so
     * build() only returns that instance; calling build() twice gives the same object, and setters
     * called after build() still change it until its view is created.
     */
    public static class Builder {
        private AppCompatActivity activity;
        private RtcCommonDialog dialog;
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            dialog = new RtcCommonDialog();
            // The tag is the activity's simple class name, so every dialog shown from the same
            // activity class uses the same tag.
            dialog.mTag = activity.getClass().getSimpleName();
            dialog.mFragmentManager = activity.getSupportFragmentManager();
        }

        /**
         * 构建dialog
         *
         * @return dialog
         */
        public RtcCommonDialog build() {
            return dialog;
        }

        /**
         * dialog 背景色
         *
         * @param backgroundColor
         * @return builder
         */
        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            // Takes effect only if set before the container drawable is first built in
            // onCreateView.
            dialog.mContainerBackgroundColor = backgroundColor;
            return this;
        }

        public Builder setBackgroundColorResource(@ColorRes int backgroundColor) {
            // Resource variants resolve the color at this call, with the activity as context, and
            // store the plain int.
            dialog.mContainerBackgroundColor = ContextCompat.getColor(activity,backgroundColor);
            return this;
        }

        /**
         * 按钮高度，单位dp
         *
         * @param height
         * @return builder
         */
        public Builder setButtonHeight(int height) {
            // Converted from dp here, e.g. 48 dp at density 2.0 gives 96.5, stored as 96 px; a
            // result of 0 leaves the layout's height.
            dialog.mBtnContainerHeight = dpToPx(height);
            return this;
        }

        /**
         * 按钮高度尺寸资源id
         *
         * @param height
         * @return builder
         */
        public Builder setButtonHeightResource(@DimenRes int height) {
            // getDimension already returns pixels as a float; the cast drops the fraction, e.g.
            // 12.75 becomes 12.
            dialog.mBtnContainerHeight = (int) activity.getResources().getDimension(height);
            return this;
        }

        /**
         * 取消按钮
         *
         * @param cancel
         * @return builder
         */
        public Builder setCancel(String cancel) {
            // Null or empty keeps the layout's cancel label.
            dialog.mTxtCancel = cancel;
            return this;
        }

        /**
         * 设置取消按钮字体色值
         *
         * @param color
         * @return builder
         */
        public Builder setCancelTxtColor(@ColorInt int color) {
            dialog.mCancelTxtColor = color;
            return this;
        }

        /**
         * 取消按钮字体色值
         *
         * @param color
         * @return builder
         */
        public Builder setCancelTxtColorResource(@ColorRes int color) {
            dialog.mCancelTxtColor = ContextCompat.getColor(activity,color);
            return this;
        }

        /**
         * 设置取消按钮字体大小
         *
         * @param sp
         * @return builder
         */
        public Builder setCancelTxtSize(int sp) {
            // Stored as given and applied with setTextSize, which reads it as sp.
            dialog.mCancelTxtSize = sp;
            return this;
        }

        /**
         * 设置返回
         *
         * @param cancelable
         * @return builder
         */
        public Builder setCancelable(boolean cancelable) {
            // Also governs outside-touch cancelling: onCreateView enables that only when this and
            // setCanceledOnTouchOutside are both true.
            dialog.mCancelable = cancelable;
            return this;
        }

        /**
         * 设置外部点击
         *
         * @param outside
         * @return builder
         */
        public Builder setCanceledOnTouchOutside(boolean outside) {
            // Has effect only while cancelable is true.
            dialog.mCanceledOnTouchOutside = outside;
            return this;
        }

        /**
         * 确认按钮
         *
         * @param confirm
         * @return builder
         */
        public Builder setConfirm(String confirm) {
            // Null or empty keeps the layout's confirm label.
            dialog.mTxtConfirm = confirm;
            return this;
        }

        /**
         * 设置确认按钮字体色值
         *
         * @param color
         * @return builder
         */
        public Builder setConfirmTxtColor(@ColorInt int color) {
            dialog.mConfirmTxtColor = color;
            return this;
        }

        /**
         * 设置确认按钮字体色值
         *
         * @param color
         * @return builder
         */
        public Builder setConfirmTxtColorResource(@ColorRes int color) {
            dialog.mConfirmTxtColor = ContextCompat.getColor(activity,color);
            return this;
        }

        /**
         * 设置确认按钮字体大小
         *
         * @param sp
         * @return builder
         */
        public Builder setConfirmTxtSize(int sp) {
            dialog.mConfirmTxtSize = sp;
            return this;
        }

        /**
         * 提示内容
         *
         * @param content
         * @return builder
         */
        public Builder setContent(String content) {
            // Null or empty hides the content view; ignored in STYLE_INPUT, which hides content
            // anyway.
            dialog.mContent = content;
            return this;
        }


        /**
         * 提示内容边距设置
         *
         * @param left   左边距px
         * @param top    上边距px
         * @param right  右边距px
         * @param bottom 下边距px
         * @return builder
         */
        public Builder setContentMargins(int left, int top, int right, int bottom) {
            // Raw pixels, unlike the dp-based setters; the argument order is left, top, right,
            // bottom.
            dialog.mContentTopMargin = top;
            dialog.mContentLeftMargin = left;
            dialog.mContentRightMargin = right;
            dialog.mContentBottomMargin = bottom;
            return this;
        }

        /**
         * 内容字体色值
         *
         * @param color
         * @return builder
         */
        public Builder setContentTxtColor(@ColorInt int color) {
            dialog.mContentTxtColor = color;
            return this;
        }

        /**
         * 内容字体色值资源
         *
         * @param color
         * @return builder
         */
        public Builder setContentTxtColorResource(@ColorRes int color) {
            dialog.mContentTxtColor = ContextCompat.getColor(activity,color);
            return this;
        }

        /**
         * 内容字体大小，单位sp
         *
         * @param sp
         * @return builder
         */
        public Builder setContentTxtSize(int sp) {
            dialog.mContentTxtSize = sp;
            return this;
        }

        /**
         * Used only in STYLE_INPUT.
         */
        public Builder setEditTextHint(String hint) {
            dialog.mInputHint = hint;
            return this;
        }

        /**
         * Raw-pixel margins, applied only in STYLE_INPUT.
         */
        public Builder setEditTextMargins(int left, int top, int right, int bottom) {
            dialog.mInputTopMargin = top;
            dialog.mInputLeftMargin = left;
            dialog.mInputRightMargin = right;
            dialog.mInputBottomMargin = bottom;
            return this;
        }

        public Builder setEditTextStrokeWidth(float width) {
            // Converted from dp; it reaches the input drawable only if set before that drawable is
            // first built.
            dialog.mInputStrokeWeight = dpToPx(width);
            return this;
        }

        public Builder setEditTextStrokeWidthResource(@DimenRes int dimenRes) {
            // getDimension returns pixels; the cast drops any fraction.
            dialog.mInputStrokeWeight = (int) activity.getResources().getDimension(dimenRes);
            return this;
        }

        /**
         * 设置对话框位置
         *
         * @param gravity
         * @return builder
         */
        public Builder setGravity(int gravity) {
            // A Gravity value written to the window attributes in onStart.
            dialog.mGravity = gravity;
            return this;
        }

        /**
         * 横分割线色值
         *
         * @param color
         * @return builder
         */
        public Builder setHorizontalLineColor(@ColorInt int color) {
            // 0 counts as unset and keeps the layout's color.
            dialog.mLineHorizontalColor = color;
            return this;
        }

        /**
         * 横分割线色值
         *
         * @param color
         * @return builder
         */
        public Builder setHorizontalLineColorResource(@ColorRes int color) {
            dialog.mLineHorizontalColor = ContextCompat.getColor(activity,color);
            return this;
        }

        /**
         * 横分割线高度，单位dp
         *
         * @param height
         * @return builder
         */
        public Builder setHorizontalLineHeight(float height) {
            // Stored as pixels; a value that rounds to 0 px, e.g. 0.2 dp at density 2.0, is
            // treated as unset.
            dialog.mLineHorizontalWeight = dpToPx(height);
            return this;
        }

        /**
         * 取消后的回调事件
         *
         * @param listener
         * @return builder
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            // Called from onCancel after the fragment's own handling; dismissing through the
            // buttons calls dismiss(), not cancel, so this does not fire for them.
            dialog.mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            // Null is allowed; clicks then only dismiss.
            dialog.onDialogClickListener = listener;
            return this;
        }

        /**
         * onDismiss()回调，在onDismiss()之后回调当前监听器
         *
         * @param listener
         * @return builder
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dialog.mOnDismissListener = listener;
            return this;
        }

        /**
         * 按键监听器
         *
         * @param listener
         * @return builder
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            // Installed on the Dialog in onCreateView, so it applies only when getDialog() is
            // non-null at that point.
            dialog.mOnKeyListener = listener;
            return this;
        }

        /**
         * 展示监听器
         *
         * @param listener
         * @return builder
         */
        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            // Installed on the Dialog in onCreateView under the same non-null check as the key
            // listener.
            dialog.mOnShowListener = listener;
            return this;
        }

        /**
         * 设置圆弧，单位dp
         *
         * @param radius
         * @return builder
         */
        public Builder setRadius(float radius) {
            // Converted from dp and replaces the 40 px default.
            dialog.mContainerCorner = dpToPx(radius);
            return this;
        }

        /**
         * 设置圆弧，尺寸资源id
         *
         * @param dimenRes
         * @return builder
         */
        public Builder setRadiusResource(@DimenRes int dimenRes) {
            dialog.mContainerCorner = (int) activity.getResources().getDimension(dimenRes);
            return this;
        }

        /**
         * 设置只有一个按钮
         *
         * @param isOne
         * @return builder
         */
        public Builder setSingleBtn(boolean isOne) {
            // Hides the cancel button and the vertical divider.
            dialog.mSingleBtn = isOne;
            return this;
        }

        public Builder setStyle(int style) {
            // Expects STYLE_CONFIRM or STYLE_INPUT; the value is stored without a check.
            dialog.mStyle = style;
            return this;
        }

        /**
         * 标题
         *
         * @param title
         * @return builder
         */
        public Builder setTitle(String title) {
            dialog.mTitle = title;
            return this;
        }

        /**
         * 标题边距设置
         *
         * @param left   左边距px
         * @param top    上边距px
         * @param right  右边距px
         * @param bottom 下边距px
         * @return builder
         */
        public Builder setTitleMargins(int left, int top, int right, int bottom) {
            // Raw pixels, stored unchanged; argument order is left, top, right, bottom.
            dialog.mTitleTopMargin = top;
            dialog.mTitleLeftMargin = left;
            dialog.mTitleRightMargin = right;
            dialog.mTitleBottomMargin = bottom;
            return this;
        }

        /**
         * 标题字体色值
         *
         * @param color
         * @return builder
         */
        public Builder setTitleTxtColor(@ColorInt int color) {
            dialog.mTitleTxtColor = color;
            return this;
        }

        /**
         * 标题字体色值资源
         *
         * @param color
         * @return builder
         */
        public Builder setTitleTxtColorResource(@ColorRes int color) {
            dialog.mTitleTxtColor = ContextCompat.getColor(activity,color);
            return this;
        }

        /**
         * 标题字体大小，单位sp
         *
         * @param sp
         * @return builder
         */
        public Builder setTitleTxtSize(int sp) {
            // Stored as given and applied only when the title is non-empty.
            dialog.mTitleTxtSize = sp;
            return this;
        }

        /**
         * 竖分割线色值
         *
         * @param color
         * @return builder
         */
        public Builder setVerticalLineColor(@ColorInt int color) {
            dialog.mLineVerticalColor = color;
            return this;
        }

        /**
         * 竖分割线色值资源
         *
         * @param color
         * @return builder
         */
        public Builder setVerticalLineColorResource(@ColorRes int color) {
            dialog.mLineVerticalColor = ContextCompat.getColor(activity,color);
            return this;
        }

        /**
         * 竖分割线宽度，单位dp
         *
         * @param width
         * @return builder
         */
        public Builder setVerticalLineWidth(float width) {
            // Stored as the vertical divider's width in pixels; a result of 0 leaves the layout's
            // width.
            dialog.mLineVerticalWeight = dpToPx(width);
            return this;
        }

        /**
         * dialog控件宽度
         *
         * @param width
         * @return builder
         */
        public Builder setWidth(float width) {
            // Converted from dp, e.g. 300 dp at density 3.0 gives 900.5, stored as 900 px.
            dialog.mDialogWidth = dpToPx(width);
            return this;
        }

        /**
         * dialog控件宽度，单位px
         *
         * @param width 宽度尺寸资源id
         * @return builder
         */
        public Builder setWidthResource(@DimenRes int width) {
            // getDimension returns pixels; the cast drops any fraction.
            dialog.mDialogWidth = (int) activity.getResources().getDimension(width);
            return this;
        }


        /**
         * 取消按钮
         *
         * @param resId
         * @return builder
         */
        public Builder setCancel(@StringRes int resId) {
            // The string resource variants resolve the text immediately from the activity and
            // store the result.
            dialog.mTxtCancel = activity.getString(resId);
            return this;
        }

        /**
         * 确认按钮
         *
         * @param resId
         * @return builder
         */
        public Builder setConfirm(@StringRes int resId) {
            dialog.mTxtConfirm = activity.getString(resId);
            return this;
        }

        /**
         * 提示内容
         *
         * @param resId
         * @return builder
         */
        public Builder setContent(@StringRes int resId) {
            dialog.mContent = activity.getString(resId);
            return this;
        }

        public Builder setEditTextHint(@StringRes int resId) {
            dialog.mInputHint = activity.getString(resId);
            return this;
        }

        /**
         * 标题
         *
         * @param resId
         * @return builder
         */
        public Builder setTitle(@StringRes int resId) {
            dialog.mTitle = activity.getString(resId);
            return this;
        }
    }

    /**
     * Builds a rectangle drawable whose radius and stroke width are in pixels; the container calls
     * it with a stroke width of 0, the input box with mInputStrokeWeight.
     */
    private GradientDrawable getShapeDrawable(int radius, int backgroundColor, int strokeWidth, int strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(backgroundColor);
        shape.setStroke(strokeWidth, strokeColor);
        return shape;
    }

    /**
     * Callbacks from onClick: cancel gets onCancelClick; confirm gets onConfirmClick followed by
     * onContentInput with the input box text, in every style.
     */
    public interface OnDialogClickListener {
        void onConfirmClick();

        void onCancelClick();

        void onContentInput(String content);
    }
}
