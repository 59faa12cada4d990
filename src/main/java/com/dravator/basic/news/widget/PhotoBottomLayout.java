/*
 * Shows a photo's title and description as one scrollable block of text. initView runs from each
 * constructor: it inflates the layout, finds the text view and stores the context that setContent
 * later uses to resolve colours.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.news.R;

public class PhotoBottomLayout extends LinearLayout {

    public Context context;
    public TextView contentView;
    public View rootView;

    public PhotoBottomLayout(Context context) {
        super(context);
        initView(context);
    }

    public PhotoBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoBottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.phtoto_bottom_layout, this, true);
        contentView = rootView.findViewById(R.id.tv_content);
        // Lets the text scroll inside its own bounds when it is taller than the view.
        contentView.setMovementMethod(new ScrollingMovementMethod());
        this.context = context;
    }

    public void setContent(String title, String description) {
        CharSequence html1 = Html.fromHtml(title);
        CharSequence html2 = Html.fromHtml(description);
        // If the parsed description is empty, only the title is shown, and the title keeps any
        // styling from its HTML.
        if (TextUtils.isEmpty(html2)) {
            contentView.setText(html1);
        } else {
            // Joining through String.valueOf keeps the text but drops the HTML styling of both
            // parts. Colour and size then come only from the spans below.
            String s = String.valueOf(html1) + "\n" +
                    String.valueOf(html2);
            SpannableString spannableString = new SpannableString(s);
            // Span ranges come from lengths. For a 2-char title and a 3-char description the text
            // has length 6, the description span covers 3 to 6 and the title spans cover 0 to 2,
            // which leaves the newline unstyled.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_bb)),
                    spannableString.length() - html2.length(),
                    spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                    0,
                    html1.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The title text is enlarged to 1.2 times the base size.
            spannableString.setSpan(new RelativeSizeSpan(1.2f),
                    0,
                    html1.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(spannableString);
        }
        contentView.setMovementMethod(new ScrollingMovementMethod());
    }

}
