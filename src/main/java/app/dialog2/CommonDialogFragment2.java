/*
 * Shows a confirm/cancel dialog on the platform DialogFragment, with an optional title and either
 * a message or a text input. Builder writes the public style fields of one instance. onCreateView
 * reads those fields when it builds the view, and onStart reads them when it sizes the window, so
 * a change made after showing takes effect only if the view is rebuilt. onClick sends button taps
 * to the ActionListener and then dismisses the dialog. onCancel and onDismiss pass framework
 * cancel and dismiss events on to the optional platform listeners.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

public class CommonDialogFragment2 extends DialogFragment implements View.OnClickListener {

    /**
     * Bound in onCreateView, like the other view fields, so it is null until the view has been
     * created.
     */
    public TextView contentView;
    /**
     * Tag that showDialog passes to show; Builder sets it to the simple class name of the
     * activity.
     */
    public String tag;
    /**
     * Manager that showDialog uses, which needs it to be set; Builder takes it from the activity.
     */
    public FragmentManager fragmentManager;

    /**
     * Receives button taps from onClick; when it is null, the buttons only dismiss the dialog.
     */
    public ActionListener listener;
    /**
     * Each button label is applied only when it is non-empty; otherwise the button keeps the text
     * from the layout.
     */
    public String cancelText;
    public String confirmText;
    /**
     * Called from onDismiss, which also runs when a button tap calls dismiss.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Called from onCancel rather than set on the dialog, because DialogFragment registers itself
     * as the dialog's cancel and dismiss listener; a button tap dismisses without cancelling, so
     * it never reaches this listener.
     */
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * The show and key listeners are set on the dialog in onCreateView, and only when getDialog
     * returns a dialog.
     */
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnKeyListener keyListener;

    /**
     * 弹框居中
     */
    public int gravity = Gravity.CENTER;
    /**
     * 弹框宽度
     */
    public int width = dpToPx(250);

    /**
     * Looked up by id in onCreateView from the inflated layout.
     */
    public View containerView;
    public View horizontalLineView;
    public View verticalLineView;
    public FJEditTextCount inputView;

    public TextView titleView;

    /**
     * 整体边角
     */
    public int cornerRadius = 40;
    /**
     * 整体背景色
     */
    public int backgroundColor = 0xFFFFFFFF;
    /**
     * If a drawable is preset here before onCreateView, it is used as is, and cornerRadius and
     * backgroundColor are ignored.
     */
    public GradientDrawable containerBackground;

    public LinearLayout buttonContainer;

    /**
     * 标题边距
     */
    public int titleMarginTop = 34;
    /**
     * Title margins are pixels written straight into the LinearLayout params, with no dp
     * conversion.
     */
    public int titleMarginBottom = 20;
    public int titleMarginLeft = 50;
    public int titleMarginRight = 50;
    /**
     * 标题文字大小
     */
    public int titleTextSize = 16;
    /**
     * Holds a color int; setTitleColor fills it by resolving a color resource id.
     */
    public int titleTextColor = Color.parseColor("#333333");
    /**
     * 标题
     */
    public String titleText;

    /**
     * 内容边距
     */
    public int contentMarginTop = 0;
    /**
     * Also pixels; they are applied even when the content is hidden, where a GONE view takes no
     * space.
     */
    public int contentMarginBottom = 30;
    public int contentMarginLeft = 50;
    public int contentMarginRight = 50;
    /**
     * 内容文字大小
     */
    public int contentTextSize = 14;
    public int contentTextColor = Color.parseColor("#333333");
    /**
     * 内容文字
     */
    public String contentText;

    /**
     * 取消文字大小
     */
    public int cancelTextSize = 16;
    /**
     * setCancelColor stores a color int as given, while setCancelColorRes resolves a resource id
     * first.
     */
    public int cancelTextColor = Color.parseColor("#4766F9");
    /**
     * 确认文字大小
     */
    public int confirmTextSize = 16;
    public int confirmTextColor = Color.parseColor("#4766F9");

    /**
     * 水平分割线
     */
    public int horizontalLineHeight = 0;
    /**
     * Zero keeps the value from the layout, so a color of 0 cannot be applied through this field.
     */
    public int horizontalLineColor = 0;

    /**
     * 垂直分割线
     */
    public int verticalLineWidth = 0;
    /**
     * Follows the same zero rule as the horizontal line, here for width and color.
     */
    public int verticalLineColor = 0;

    /**
     * 按钮区域高度
     */
    public int buttonContainerHeight = 0;

    /**
     * 输入框模式：1 隐藏输入框，2 显示输入框并隐藏内容
     */
    public int inputMode = 1;
    /**
     * The input margins and background are used only when inputMode is 2.
     */
    public int inputMarginTop = 0;
    public int inputMarginBottom = 30;
    public int inputMarginLeft = 50;
    public int inputMarginRight = 50;
    /**
     * Border width in pixels for the default input background.
     */
    public int strokeWidth = 1;
    /**
     * Created in onCreateView only when inputMode is 2 and no drawable was preset.
     */
    public GradientDrawable inputBackground;
    public String inputHint = "请输入";

    /**
     * 隐藏取消按钮
     */
    public boolean hideButtons = false;

    /**
     * 弹框是否可取消
     */
    public boolean backPressCancelable = true;

    /**
     * 点击区域外是否可取消
     */
    public boolean canceledOnTouchOutside = true;


    /**
     * Positions and sizes the window once the dialog exists; a transparent window background lets
     * only the rounded container background show.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().getLayoutParams();
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                // 设置对齐方式
                lp.gravity = gravity;
                // 设置窗口宽度
                lp.width = width;
                // The changed gravity and width take effect only once they are written back
                // through setAttributes.
                window.setAttributes(lp);
            }

        }
    }

    /**
     * Inflates the layout, binds the view fields and applies each configured field in turn; the
     * input-mode step comes after the content step because mode 2 hides the content view again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_dialog_common, container, false);

        containerView = rootView.findViewById(R.id.ll_container);
        horizontalLineView = rootView.findViewById(R.id.v_line_horizontal);
        verticalLineView = rootView.findViewById(R.id.v_line_vertical);
        inputView = rootView.findViewById(R.id.et_input);

        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        confirmButton = rootView.findViewById(R.id.tv_confirm);

        buttonContainer = rootView.findViewById(R.id.ll_btn_container);

        if (containerBackground == null) {
            // Default background: a white fill with stroke width 0, so no border is drawn; the
            // radius is in pixels.
            containerBackground = createBackground(cornerRadius, backgroundColor, 0, 0xFFFFFFFF);
        }
        containerView.setBackground(containerBackground);


        // These casts assume that the title, content, divider, input and button-area views sit
        // directly in LinearLayouts.
        LayoutParams titleLayoutParams = (LayoutParams) titleView.getLayoutParams();
        titleLayoutParams.topMargin = titleMarginTop;
        titleLayoutParams.leftMargin = titleMarginLeft;
        titleLayoutParams.rightMargin = titleMarginRight;
        titleLayoutParams.bottomMargin = titleMarginBottom;
        titleView.setLayoutParams(titleLayoutParams);

        // A null or empty title hides the view.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            titleView.setTextSize(titleTextSize);
            titleView.setTextColor(titleTextColor);
        } else {
            titleView.setVisibility(View.GONE);
        }

        LayoutParams contentLayoutParams = (LayoutParams) contentView.getLayoutParams();
        contentLayoutParams.topMargin = contentMarginTop;
        contentLayoutParams.leftMargin = contentMarginLeft;
        contentLayoutParams.rightMargin = contentMarginRight;
        contentLayoutParams.bottomMargin = contentMarginBottom;
        contentView.setLayoutParams(contentLayoutParams);

        if (!TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
            contentView.setTextSize(contentTextSize);
            contentView.setTextColor(contentTextColor);
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        cancelButton.setTextSize(cancelTextSize);
        cancelButton.setTextColor(cancelTextColor);
        cancelButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        confirmButton.setTextSize(confirmTextSize);
        confirmButton.setTextColor(confirmTextColor);
        confirmButton.setOnClickListener(this);

        // Each divider and button-area override is applied only when non-zero; zero keeps what the
        // layout defines.
        if (horizontalLineHeight != 0) {
            LayoutParams horizontalLineViewLayoutParams = (LayoutParams) horizontalLineView.getLayoutParams();
            horizontalLineViewLayoutParams.height = horizontalLineHeight;
            horizontalLineView.setLayoutParams(horizontalLineViewLayoutParams);
        }

        if (horizontalLineColor != 0) {
            horizontalLineView.setBackgroundColor(horizontalLineColor);
        }

        if (verticalLineWidth != 0) {
            LayoutParams verticalLineViewLayoutParams = (LayoutParams) verticalLineView.getLayoutParams();
            verticalLineViewLayoutParams.width = verticalLineWidth;
            verticalLineView.setLayoutParams(verticalLineViewLayoutParams);
        }

        if (verticalLineColor != 0) {
            verticalLineView.setBackgroundColor(verticalLineColor);
        }


        if (buttonContainerHeight != 0) {
            LayoutParams buttonContainerViewLayoutParams = (LayoutParams) buttonContainer.getLayoutParams();
            buttonContainerViewLayoutParams.height = buttonContainerHeight;
            buttonContainer.setLayoutParams(buttonContainerViewLayoutParams);
        }

        // Hides only the cancel button and the vertical divider beside it; the confirm button
        // stays visible.
        if (hideButtons) {
            verticalLineView.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }


        // Mode 1 hides the input and mode 2 replaces the message with the input; any other value
        // leaves the input as the layout defines it.
        if (inputMode == 1) {
            inputView.setVisibility(View.GONE);
        } else if (inputMode == 2) {

            contentView.setVisibility(View.GONE);
            inputView.setHintText(inputHint);

            if (inputBackground == null) {
                // Default input background: square corners, a white fill and a light gray border
                // strokeWidth pixels wide.
                inputBackground = createBackground(0, 0xFFFFFFFF, strokeWidth, 0xFFCCCCCC);
            }
            inputView.setBackground(inputBackground);

            LayoutParams inputLayoutParams = (LayoutParams) inputView.getLayoutParams();
            inputLayoutParams.topMargin = inputMarginTop;
            inputLayoutParams.leftMargin = inputMarginLeft;
            inputLayoutParams.rightMargin = inputMarginRight;
            inputLayoutParams.bottomMargin = inputMarginBottom;

        }

        // Uses backPressCancelable to decide whether the dialog can be cancelled.
        setCancelable(backPressCancelable);

        // getDialog returns null when the fragment is not shown as a dialog, which is why each
        // call below checks for it.
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dialog != null)
            dialog.setOnShowListener(showListener);
        if (dialog != null)
            dialog.setOnKeyListener(keyListener);

        return rootView;
    }

    /**
     * Builds a solid drawable with rounded corners; the radius and stroke width are in pixels, and
     * a stroke width of 0 draws no border.
     */
    public final GradientDrawable createBackground(int cornerRadius, int backgroundColor, int strokeWidth,
                                                   int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerRadius);
        gd.setColor(backgroundColor);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    /**
     * Uses the system display density rather than the activity's, and rounds by adding 0.5 before
     * truncating: 250 dp at density 2.75 gives 687.5, plus 0.5 is 688 px, which is the default
     * width.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int px = (int) (dp * density + 0.5f);
        return px;
    }

    /**
     * Returns null before onCreateView has run.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    /**
     * Both buttons send their taps to onClick, which tells them apart by view id.
     */
    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * In both branches the listener runs before dismiss; dismiss leads to onDismiss but not to
     * onCancel.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_cancel) {
            if (listener != null)
                listener.onCancelClick();
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirmClick();
                // Runs after onConfirmClick and reports the input text even when inputMode hides
                // the field; empty text is passed on as an empty string.
                listener.onContentInput(TextUtils.isEmpty(inputView.getText().toString()) ? "" : inputView.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null)
            cancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
    }

    /**
     * Needs the tag and manager that Builder sets; on an instance created without Builder, both
     * are null.
     */
    public void showDialog() {
        show(fragmentManager, tag);
    }

    /**
     * On confirm, onConfirmClick is called before onContentInput; on cancel, only onCancelClick is
     * called.
     */
    public interface ActionListener {
        void onConfirmClick();

        void onCancelClick();

        void onContentInput(String input);
    }

    /**
     * Each setter writes one field of a single dialog instance and returns the builder for
     * chaining; build returns that same instance, so values must be set before showing.
     */
    public static class Builder {
        public CommonDialogFragment2 dialog;
        public Activity activity;

        /**
         * Creates the dialog at once and takes its tag and fragment manager from the activity.
         */
        public Builder(Activity activity) {
            this.activity = activity;
            dialog = new CommonDialogFragment2();

            dialog.tag = activity.getClass().getSimpleName();
            dialog.fragmentManager = activity.getFragmentManager();
        }

        /**
         * Takes the order left, top, right, bottom and stores the values as pixels without
         * conversion.
         */
        public Builder setTitleMargins(int left, int top, int right, int bottom) {
            dialog.titleMarginTop = top;
            dialog.titleMarginLeft = left;
            dialog.titleMarginRight = right;
            dialog.titleMarginBottom = bottom;
            return this;
        }

        /**
         * Takes a color resource id and resolves it through the activity, unlike setCancelColor
         * and setContentColor, which take color ints.
         */
        public Builder setTitleColor(int color) {
            dialog.titleTextColor = ContextCompat.getColor(activity, color);
            return this;
        }

        public Builder setTitleSize(int size) {
            dialog.titleTextSize = size;
            return this;
        }

        /**
         * Converts dp to pixels right away, using the system density.
         */
        public Builder setWidth(float dp) {
            dialog.width = dpToPx(dp);
            return this;
        }

        public CommonDialogFragment2 build() {
            return dialog;
        }

        /**
         * Resolves the string resource right away through the activity.
         */
        public Builder setCancelText(int resId) {
            dialog.cancelText = activity.getString(resId);
            return this;
        }

        public Builder setCancelText(String text) {
            dialog.cancelText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            dialog.cancelTextColor = color;
            return this;
        }

        public Builder setCancelColorRes(int colorResId) {
            dialog.cancelTextColor = ContextCompat.getColor(activity, colorResId);
            return this;
        }

        public Builder setCancelSize(int size) {
            dialog.cancelTextSize = size;
            return this;
        }

        /**
         * Sets backPressCancelable, which onCreateView passes to setCancelable.
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.backPressCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setConfirmText(int resId) {
            dialog.confirmText = activity.getString(resId);
            return this;
        }

        public Builder setConfirmText(String text) {
            dialog.confirmText = text;
            return this;
        }

        public Builder setConfirmColor(int color) {
            dialog.confirmTextColor = color;
            return this;
        }

        public Builder setConfirmColorRes(int colorResId) {
            dialog.confirmTextColor = ContextCompat.getColor(activity, colorResId);
            return this;
        }

        public Builder setConfirmSize(int size) {
            dialog.confirmTextSize = size;
            return this;
        }

        public Builder setContentText(int resId) {
            dialog.contentText = activity.getString(resId);
            return this;
        }

        public Builder setContentText(String text) {
            dialog.contentText = text;
            return this;
        }

        public Builder setContentMargins(int left, int top, int right, int bottom) {
            dialog.contentMarginTop = top;
            dialog.contentMarginLeft = left;
            dialog.contentMarginRight = right;
            dialog.contentMarginBottom = bottom;
            return this;
        }

        public Builder setContentColor(int color) {
            dialog.contentTextColor = color;
            return this;
        }

        public Builder setContentColorRes(int colorResId) {
            dialog.contentTextColor = ContextCompat.getColor(activity, colorResId);
            return this;
        }

        public Builder setContentSize(int size) {
            dialog.contentTextSize = size;
            return this;
        }

        public Builder setListener(ActionListener listener) {
            dialog.listener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            dialog.dismissListener = dismissListener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener showListener) {
            dialog.showListener = showListener;
            return this;
        }

        /**
         * Converts dp to pixels, whereas the field's default of 40 is already in pixels.
         */
        public Builder setCornerRadius(float dp) {
            dialog.cornerRadius = dpToPx(dp);
            return this;
        }

        /**
         * When true, the cancel button and its divider are hidden.
         */
        public Builder setHideButtons(boolean hideButtons) {
            dialog.hideButtons = hideButtons;
            return this;
        }

        /**
         * Resolves the string resource right away; an empty result hides the title.
         */
        public Builder setTitle(int resId) {
            String text = activity.getString(resId);
            dialog.titleText = text;
            return this;
        }

        public Builder setTitle(String text) {
            dialog.titleText = text;
            return this;
        }
    }
}
