/*
 * Shows text folded to a fixed number of lines, with a trailing link that toggles the whole text.
 * Text set from outside is kept as fullText, and onMeasure rebuilds the shown text whenever the
 * measured content width differs from laidOutWidth, then measures again for the new content. The
 * settingInner flag tells these internal setText calls apart from outside ones, so the rebuilt
 * text neither replaces fullText nor resets the fold state. Toggling, through the link or
 * setUnfolded, sets laidOutWidth back to -1 so that the next layout pass rebuilds.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that folds long text: beyond {@link #FOLD_LINES} lines it shows the first lines with an
 * ellipsis and a "全文" link; the link unfolds the whole text, followed by a "收起" link that folds it
 * again.
 */
public class FolderTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String UNFOLD_TEXT = "全文";
    private static final String FOLD_TEXT = "收起";
    private static final int LINK_COLOR = Color.parseColor("#4A6A8E");

    private CharSequence fullText;
    private boolean unfolded;
    private boolean settingInner;
    /**
     * -1 means no fold has been applied yet; any real width differs from it, so a rebuild is
     * forced.
     */
    private int laidOutWidth = -1;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingInner) {
            // A new text from outside starts folded and is laid out again on the next measure.
            fullText = text;
            unfolded = false;
            laidOutWidth = -1;
        }
        super.setText(text, type);
    }

    /**
     * Unfolds (true) or folds (false) the current text, as tapping its link does.
     */
    public void setUnfolded(boolean unfolded) {
        this.unfolded = unfolded;
        laidOutWidth = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // A pass at the same width returns at once; without this check, the setText in applyFold
        // would request a new layout and rebuild again.
        if (fullText == null || width <= 0 || width == laidOutWidth) {
            return;
        }
        laidOutWidth = width;
        applyFold(width);
        // Measured a second time because the text has just changed and the first measure was for
        // the old text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyFold(int width) {
        CharSequence shown;
        Layout full = makeLayout(fullText, width);
        // Text that fits in FOLD_LINES lines is shown as it is, with no link in either state.
        if (full.getLineCount() <= FOLD_LINES) {
            shown = fullText;
        } else if (unfolded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
            appendLink(builder, FOLD_TEXT);
            shown = builder;
        } else {
            // end is the offset just after the third line. Example: if the first three lines end
            // at character 120 and the ellipsis plus the link push the result onto a fourth line,
            // characters are dropped one at a time from 120 until it fits in three lines.
            int end = full.getLineEnd(FOLD_LINES - 1);
            CharSequence head = fullText.subSequence(0, end);
            SpannableStringBuilder builder = foldedText(head);
            // Characters come off the end until the ellipsis and the link fit in the folded lines.
            while (end > 0 && makeLayout(builder, width).getLineCount() > FOLD_LINES) {
                end--;
                head = fullText.subSequence(0, end);
                builder = foldedText(head);
            }
            shown = builder;
        }
        // The reference check is true only when a link was added; links need LinkMovementMethod to
        // receive taps, and the transparent highlight hides the tap highlight on the span.
        if (shown != fullText) {
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
        }
        settingInner = true;
        setText(shown);
        settingInner = false;
    }

    private SpannableStringBuilder foldedText(CharSequence head) {
        // Trailing line breaks are removed so the ellipsis follows the last visible character
        // instead of starting a new line.
        SpannableStringBuilder builder = new SpannableStringBuilder(trimTrailingBreaks(head));
        builder.append(ELLIPSIS);
        appendLink(builder, UNFOLD_TEXT);
        return builder;
    }

    private CharSequence trimTrailingBreaks(CharSequence text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == '\r')) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private void appendLink(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Only the state changes here; the text is rebuilt on the next measure because
                // laidOutWidth no longer matches.
                unfolded = !unfolded;
                laidOutWidth = -1;
                requestLayout();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Uses the view's own paint and spacing so the line count matches what the TextView will draw
     * at this width.
     */
    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
