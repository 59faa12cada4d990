/*
 * A TextView that can put centered image spans before its text and that truncates the text itself
 * when drawing. appendSizedIcon and appendIcons clear the text, add a two-space placeholder for
 * each icon with a CenteredImageSpan on its first character, then append the content. onDraw trims
 * any text past the last visible line allowed by getMaxLines, adds "..." and then draws.
 */
package com.dravator.basic.core.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.span.CenteredImageSpan;

import java.util.List;

/**
 * 描述 富文本控件支持插入小图标
 */

public class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 超出最大行数时手动截断，并在末尾补上省略号
        CharSequence text = getText();
        final Layout layout = getLayout();
        // Example: with maxLines 2, suppose the second line's visible end is 40 and the text has
        // 55 characters. Then characters 0 to 38 are kept and "..." is added, so the ellipsis also
        // replaces the last visible character.
        if (layout != null && layout.getLineCount() >= getMaxLines()) {
            int lastIdx = layout.getLineVisibleEnd(getMaxLines() - 1);
            if (text.length() > lastIdx) {
                // A single builder is kept and cleared between draws instead of allocating a new
                // one on every pass.
                if (ellipsisBuilder == null) {
                    ellipsisBuilder = new SpannableStringBuilder();
                } else {
                    ellipsisBuilder.clear();
                }
                ellipsisBuilder.append(text.subSequence(0, lastIdx - 1)).append(("..."));
                this.setText(ellipsisBuilder);
            }
        }
        super.onDraw(canvas);
    }

    public SpannableStringBuilder ellipsisBuilder;

    /**
     * The icon is drawn at its intrinsic width and height.
     */
    public void appendIcon(CharSequence content, Drawable icon) {
        appendSizedIcon(content, icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }

    public void appendSizedIcon(CharSequence content, Drawable icon, int w, int h) {
        // The bounds set here are the size the span draws at and takes up in the line.
        icon.setBounds(0, 0, w, h);
        CenteredImageSpan imageSpan = new CenteredImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER);
        SpannableString spanString = new SpannableString("  ");//设置替代文字
        // The span covers only the first space. The second space stays as a gap between the icon
        // and the text that follows.
        spanString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setGravity(Gravity.CENTER_VERTICAL);
        // The text is cleared first, so each call replaces the earlier icon and text instead of
        // adding to them.
        setText("");
        append(spanString);
        append(content);
    }

    public void appendIcons(CharSequence content, List<Drawable> icons, List<Integer> widthList, List<Integer> heightList) {
        setGravity(Gravity.CENTER_VERTICAL);
        setText("");
        // Icons are added only when all three lists are non-null and non-empty. Widths and heights
        // are read by icon index, so those lists need at least icons.size() entries; otherwise
        // only content is set.
        if (icons != null && !icons.isEmpty() && widthList != null && !widthList.isEmpty() && heightList != null && !heightList.isEmpty()) {
            for (int i = 0; i < icons.size(); i++) {
                Drawable fitIcon = icons.get(i);
                fitIcon.setBounds(0, 0, widthList.get(i), heightList.get(i));
                CenteredImageSpan imageSpan = new CenteredImageSpan(fitIcon, DynamicDrawableSpan.ALIGN_CENTER);
                SpannableString spanString = new SpannableString("  ");//设置替代文字
                spanString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                append(spanString);
            }
        }
        append(content);
    }
}
