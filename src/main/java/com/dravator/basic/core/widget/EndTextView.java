package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that ends in an "open" suffix when it is longer than its line limit: the first lines are
 * shown with an ellipsis and the suffix ("展开" by default, in its own colour). Tapping the suffix shows
 * the whole text followed by the close suffix (none when it is empty), which folds it again. With
 * {@link #setIsOtherClick(boolean)} the suffix calls the other-click listener instead of opening.
 */
public class EndTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    private CharSequence originalText;
    private int foldLines;
    private boolean foldLinesSet;

    {
        // The super constructor may already have set the line limit from XML through setMaxLines.
        if (!foldLinesSet) {
            foldLines = 3;
        }
    }
    private int initWidth;
    private String openSuffix = " 展开";
    private String closeSuffix = " 收起";
    private int openSuffixColor = Color.parseColor("#F23030");
    private int closeSuffixColor = Color.parseColor("#F23030");
    private boolean opened;
    private boolean isOtherClick;
    private OnOtherClickListener otherClickListener;

    public EndTextView(Context context) {
        super(context);
    }

    public EndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The width the text is laid out in until the view has one of its own (usually the screen width). */
    public void initWidth(int width) {
        initWidth = width;
    }

    /** The folded line count; the whole text is shown without limit once opened. */
    @Override
    public void setMaxLines(int maxLines) {
        foldLines = maxLines;
        foldLinesSet = true;
        refresh();
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix;
        refresh();
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix;
        refresh();
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        this.openSuffixColor = openSuffixColor;
        this.closeSuffixColor = openSuffixColor;
        refresh();
    }

    public void setIsOtherClick(boolean isOtherClick) {
        this.isOtherClick = isOtherClick;
    }

    public void setOtherClick(OnOtherClickListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }

    /** Sets the text to show; it starts folded. */
    public void setOriginalText(CharSequence originalText) {
        this.originalText = originalText;
        opened = false;
        refresh();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && originalText != null) {
            post(this::refresh);
        }
    }

    private void refresh() {
        if (originalText == null) {
            return;
        }
        int width = (getWidth() > 0 ? getWidth() : initWidth) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(originalText);
            return;
        }
        Layout full = makeLayout(originalText, width);
        if (full.getLineCount() <= foldLines) {
            setText(originalText);
            return;
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        if (opened) {
            SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
            if (!TextUtils.isEmpty(closeSuffix)) {
                appendSuffix(builder, closeSuffix, closeSuffixColor);
            }
            setText(builder);
            return;
        }
        int end = full.getLineEnd(foldLines - 1);
        SpannableStringBuilder folded = folded(end);
        // Characters come off until the ellipsis and the open suffix fit in the folded lines.
        while (end > 0 && makeLayout(folded, width).getLineCount() > foldLines) {
            end--;
            folded = folded(end);
        }
        setText(folded);
    }

    private SpannableStringBuilder folded(int end) {
        int cut = end;
        while (cut > 0 && (originalText.charAt(cut - 1) == '\n' || originalText.charAt(cut - 1) == '\r')) {
            cut--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText.subSequence(0, cut));
        builder.append(ELLIPSIS);
        appendSuffix(builder, openSuffix, openSuffixColor);
        return builder;
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, int color) {
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isOtherClick && !opened) {
                    if (otherClickListener != null) {
                        otherClickListener.onOtherClick();
                    }
                    return;
                }
                opened = !opened;
                refresh();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    /** Called instead of opening when {@link #setIsOtherClick(boolean)} is on. */
    public interface OnOtherClickListener {
        void onOtherClick();
    }
}
