/*
 * A bottom-anchored dialog for typing a comment or a reply. The constructor inflates the layout,
 * sizes the window, and binds the input and the two buttons. The dialog watches the input itself
 * and enables reply only while the text meets the site rule. Pressing reply hands the text to the
 * submit listener and closes. onStart raises the keyboard, and every dismiss hides it first.
 */
package app.ui2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.ui.ThemeDrawables;

public class CommentDialog extends AppCompatDialog implements View.OnClickListener, TextWatcher {

    /**
     * Used to load the drawables and colors in applyTheme and afterTextChanged.
     */
    public Context              context;
    public EditText             inputEditText;
    public TextView             cancelView;//取消
    public TextView             replyView;//回复
    /**
     * Name shown in the hint; null or empty falls back to the configured comment hint.
     */
    public String               replyTo;
    /**
     * Text placed in the input when the dialog is built; null or empty leaves the input blank.
     */
    public String initialText;
    public CommentSubmitListener submitListener;

    public CommentDialog(Context context, String replyTo) {
        this(context, replyTo, null);
    }

    public CommentDialog(Context context, String replyTo,String initialText) {
        super(context, R.style.SelectDateDialog);
        this.context = context;
        this.replyTo = replyTo;
        this.initialText = initialText;
        // initView runs from the constructor, so the views are bound as soon as the dialog exists,
        // before show or setOnSubmitListener.
        initView();
    }

    private void initView() {
        getWindow().setContentView(R.layout.view_comment);
        configWindow();
        bindViews();
    }

    private void bindViews() {
        inputEditText = findViewById(R.id.et_comment);
        cancelView = findViewById(R.id.tv_cancel);
        replyView = findViewById(R.id.tv_reply);

        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        // Starts disabled; prefilled text is checked against the site rule at once, since the
        // watcher is only added afterwards and does not see that text.
        replyView.setEnabled(false);

        setHint(replyTo);
        if(!TextUtils.isEmpty(initialText)) {
            inputEditText.setText(initialText);
            // Puts the cursor after the prefilled text, so typing continues at its end.
            inputEditText.setSelection(initialText.length());
            afterTextChanged(inputEditText.getText());
        }
        inputEditText.addTextChangedListener(this);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        applyTheme();
    }

    private void applyTheme() {
        View view = findViewById(R.id.tv_reply);
        if(view != null) {
            Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.red_shape_comment_send_bg);
            // Variant G starts the reply button on a gray tint and other sites on the theme color.
            // In variant G, afterTextChanged swaps this background as the text changes.
            if(SiteConfigHelper.isVariantG()) {
                int colorG = context.getColor(R.color.gray);
                drawable1.setColorFilter(colorG, PorterDuff.Mode.SRC_ATOP);
            } else {
                int color = AppThemeInstance.getInstance().getThemeColor();
                drawable1.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            }
            view.setBackground(drawable1);
        }
        ThemeDrawables.tintCursor(context,inputEditText);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so spaces alone never count. Variant G needs more than 3
        // characters: "abc" keeps reply disabled on gray, while "abcd" enables it on the
        // theme-tinted background. Other sites need one non-space character and keep the
        // background from applyTheme.
        String content = s.toString().trim();
        if(SiteConfigHelper.isVariantG()) {
            if(content.length() > 3) {
                replyView.setEnabled(true);
                Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.red_shape_comment_send_bg);
                int color = AppThemeInstance.getInstance().getThemeColor();
                drawable1.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                replyView.setBackground(drawable1);
            } else {
                replyView.setEnabled(false);
                Drawable drawable1 = ContextCompat.getDrawable(context, R.color.gray);
                replyView.setBackground(drawable1);
            }
        } else {
            if(!TextUtils.isEmpty(content)) {
                replyView.setEnabled(true);
            } else {
                replyView.setEnabled(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void dismiss() {
        // Cancel by back or outside touch also ends in dismiss, so each way of closing hides the
        // keyboard first.
        KeyboardUtils.hideSoftInput(inputEditText);
        super.dismiss();
    }

    public final void focusInput() {
        inputEditText.requestFocus();
        KeyboardUtils.showSoftInput(inputEditText);
    }

    public final void configWindow() {
        Window window = getWindow();
        //设置宽度，想要占满屏幕就直接MATCH_PARENT
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Dims whatever lies behind the dialog by 0.4 on the 0 to 1 scale.
        wlp.dimAmount = 0.4f;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CommentDialog setOnSubmitListener(CommentSubmitListener listener) {
        submitListener = listener;
        return this;
    }

    public void setHint(String replyTo) {
        if (!TextUtils.isEmpty(replyTo)) {
            inputEditText.setHint(String.format("回复%s:", replyTo));
        } else {
            String hint = AppFeatureConfig.getCommentHint(getContext());
            inputEditText.setHint(hint);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_reply) {
            if (submitListener != null) {
                // Passes the untrimmed text, and the dialog closes whether or not a listener is
                // set.
                submitListener.onSubmit(v, inputEditText.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final Window window = getWindow();
        if (window != null) {
            // Asks the window to show the keyboard whenever it gains input focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Posting queues the focus request and keyboard call on the UI thread, so they run after
        // onStart has returned.
        inputEditText.post(this::focusInput);
    }

    @Override
    public void show() {
        super.show();
    }
}
