/*
 * Keeps the caller's text in originalText and shows a version derived from it. Text that fits in
 * three lines at the current width is shown unchanged. Longer text is shown either cut to three
 * lines ending in an ellipsis and an expand hint, or in full followed by a shrink hint. Every
 * change of the shown text, from setText, a width change, a colour setter or a hint tap, rebuilds
 * it through buildDisplay. A hint tap toggles expanded inside a ClickableSpan and sets
 * hintClicked. The view's own click listener then drops that click instead of passing it on to
 * viewClickListener.
 */
package com.dravator.basic.common.widget;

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

import com.dravator.basic.common.R;

/**
 * A TextView that shows long text cut to a few lines with a "展开" (expand) hint at the end;
 * the hint opens the full text, which ends with a "收起" (shrink) hint. Taps elsewhere on the
 * text go to the view click listener.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "…";

    private CharSequence originalText;
    private boolean expanded;
    private boolean hintClicked;
    private int toExpandHintColor = Color.parseColor("#3F7FE0");
    private int toShrinkHintColor = Color.parseColor("#3F7FE0");
    private View.OnClickListener viewClickListener;
    private View.OnClickListener expandClickListener;
    private int lastWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod is what routes taps to the ClickableSpan hints. The transparent
        // highlight hides the selection colour that would otherwise flash behind a tapped hint.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        // This internal listener is the one in charge of clicks. Outside code hands its listener
        // to setViewClickListener, because calling setOnClickListener would replace this one.
        super.setOnClickListener(v -> {
            // The flag is used up once here, so only the click that follows a hint tap is
            // swallowed.
            if (hintClicked) {
                hintClicked = false;
                return;
            }
            if (viewClickListener != null) {
                viewClickListener.onClick(v);
            }
        });
    }

    public void setViewClickListener(View.OnClickListener listener) {
        this.viewClickListener = listener;
    }

    /** Called after the expand or shrink hint is tapped (the text has already toggled). */
    public void setExpandClickListener(View.OnClickListener listener) {
        this.expandClickListener = listener;
    }

    /** Lays the current text out again for the current width, keeping the expanded state. */
    public void updateExpandState() {
        refresh();
    }

    /** Back to the collapsed form, as a recycled row showing another text needs. */
    public void resetState() {
        expanded = false;
        refresh();
    }

    public void setToExpandHintColor(int color) {
        this.toExpandHintColor = color;
        refresh();
    }

    public void setToShrinkHintColor(int color) {
        this.toShrinkHintColor = color;
        refresh();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null text is stored as "". Every new text starts collapsed, whatever state the
        // previous text was in.
        originalText = text == null ? "" : text;
        expanded = false;
        // Before the first layout the width is 0 or less, so the text is shown unchanged until
        // onSizeChanged posts a refresh.
        CharSequence display = buildDisplay(availableWidth());
        // The buffer type is forced to SPANNABLE when the result carries spans, so the hint span
        // stays clickable.
        super.setText(display, display instanceof Spanned ? BufferType.SPANNABLE : type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change can move line breaks. The refresh is posted so the new text is set
        // after the current layout pass rather than inside it.
        if (w != lastWidth) {
            lastWidth = w;
            post(this::refresh);
        }
    }

    private int availableWidth() {
        // Compound padding also counts the space taken by compound drawables, which matches the
        // width TextView lays its text out in.
        return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private void refresh() {
        CharSequence display = buildDisplay(availableWidth());
        super.setText(display, BufferType.SPANNABLE);
    }

    private CharSequence buildDisplay(int width) {
        if (width <= 0 || TextUtils.isEmpty(originalText)) {
            return originalText;
        }
        TextPaint paint = getPaint();
        // The layout copies this view's spacing and font-padding settings, so its line count
        // agrees with what the TextView would show.
        StaticLayout layout = StaticLayout.Builder.obtain(originalText, 0, originalText.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            return originalText;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            builder.append(originalText).append(' ');
            appendHint(builder, getContext().getString(R.string.expandable_text_to_shrink), toShrinkHintColor);
            return builder;
        }
        String hint = getContext().getString(R.string.expandable_text_to_expand);
        // Space is kept on the third line for the ellipsis, a space and the hint, measured with
        // the same paint.
        float reserve = paint.measureText(ELLIPSIS + " " + hint);
        int lastLine = COLLAPSED_LINES - 1;
        int start = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        CharSequence lastLineText = originalText.subSequence(start, end);
        // Counts how many characters of the third line fit in what is left. For example, with
        // width 300px and reserve 60px, breakText returns the number of characters that fit in
        // 240px.
        int keep = paint.breakText(lastLineText, 0, lastLineText.length(), true, width - reserve, null);
        int cut = start + keep;
        // Trailing newlines and spaces are trimmed, so the ellipsis follows the last visible
        // character and a newline cannot push the hint onto a fourth line. cut never drops below
        // the start of the third line.
        while (cut > start && (originalText.charAt(cut - 1) == '\n' || originalText.charAt(cut - 1) == ' ')) {
            cut--;
        }
        builder.append(originalText.subSequence(0, cut)).append(ELLIPSIS).append(' ');
        appendHint(builder, hint, toExpandHintColor);
        return builder;
    }

    private void appendHint(SpannableStringBuilder builder, String hint, int color) {
        int start = builder.length();
        builder.append(hint);
        // Tapping either hint flips the state and rebuilds the text before expandClickListener
        // runs, so that listener sees the new form.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                hintClicked = true;
                expanded = !expanded;
                refresh();
                if (expandClickListener != null) {
                    expandClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The hint is drawn in the colour captured when it was built, without the link
                // underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
