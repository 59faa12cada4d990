/*
 * Renders an HTML comment cut to a line limit, followed by an ellipsis and a tappable expand
 * label, and re-renders the full HTML when that label is tapped. setCloseText measures the raw
 * HTML string with a StaticLayout at the content width. It cuts the string at the end of the last
 * allowed line, moves the cut back one line per "&nbsp;", then drops one character at a time until
 * the text plus "..." plus the label fits. The cut text is parsed, trailing newlines are stripped,
 * the first headLength characters are greyed and the whole body gets a click span. setLayoutWidth
 * and setHeadContentLength must be called before setCloseText, because it reads both.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import clickspan.BaseFragmentAdapter;

/**
 * TextView，可展示Html且具对内容高度的收缩和展开
 */
public class ShrinkHtmlTextView extends AppCompatTextView {


    /**
     * Pixel width used for every measurement; createLayout subtracts padding from it, so it must
     * match the view's real width or the measured line counts will differ from what is drawn.
     */
    public int layoutWidth = 0;
    public int maxLines = 5;
    /**
     * Built once on the first setCloseText and then reused, so later changes to expandText do not
     * reach it.
     */
    public SpannableString expandLink = null;
    public SpannableString extraSpan = null;
    public String expandText = "展开";
    /**
     * Holds the HTML last passed to setCloseText, or its align-normalized form after
     * setExpandText; onExpandClick re-renders from it.
     */
    public String fullText;
    public int headLength = 0;

    public ShrinkHtmlTextView(Context context) {
        super(context);
    }


    public ShrinkHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }


    /**
     * 点击“展开”时取消行数限制并显示全文
     *
     * @param v 被点击的View
     */
    public final void onExpandClick(View v) {
        // Calls the superclass directly so that the maxLines field keeps the collapsed limit.
        super.setMaxLines(Integer.MAX_VALUE);
        setExpandText(fullText);
    }

    /**
     * 文本被截断时文本内容的点击事件，什么都不做
     *
     * @param v 被点击的View
     */
    public final void onCloseClick(View v) {
    }

    /**
     * 文本被展开时文本内容的点击事件，什么都不做
     *
     * @param v 被点击的View
     */
    public final void onExpandedClick(View v) {
    }

    /**
     * 按最大行数截断文本并显示
     *
     * @param fullText 完整内容
     */
    public void setCloseText(String fullText) {
        if (expandLink == null) {
            initExpandLink();
        }
        this.fullText = fullText;
        boolean showExpand = false;
        // TextView returns -1 when the limit was not set as a line count, and in that case nothing
        // is cut.
        int maxLines = getMaxLines();
        StringBuilder builder = new StringBuilder(this.fullText);
        String content = builder.toString();
        if (maxLines != -1) {
            // 创建目标计算文本的Layout
            Layout layout = createLayout(content);
            if (layout.getLineCount() > maxLines) {
                showExpand = true;
                // 找到截取后的位置
                int lineWidth = layout.getLineEnd(maxLines - 1);
                if (lineWidth < content.length()) {
                    content = content.substring(0, lineWidth).trim();
                }
                // 每出现一个&nbsp;，截取位置提前一行
                int subLineWidth = layout.getLineEnd(Math.max(0, maxLines - (countOccurrences(content, "&nbsp;") + 1)));
                if (subLineWidth < content.length()) {
                    content = content.substring(0, subLineWidth).trim();
                }
                // Recounted on the already shortened text, which may now hold fewer "&nbsp;".
                int lineWidth1 = layout.getLineEnd(Math.max(0, maxLines - (countOccurrences(content, "&nbsp;") + 1)));
                // 再计算一次，看多出一行没有
                Layout layout1 = createLayout((lineWidth1 < content.length() ? content.substring(0, lineWidth1).trim() : content) + "..." + expandLink);
                // Drops one trailing character per pass until the measured text fits in maxLines;
                // an empty content ends the loop.
                while (layout1.getLineCount() > maxLines) {
                    int endPosition = content.length() - 1;
                    if (endPosition == -1) {
                        break;
                    } else {
                        // 采用递减方式找到一种合适的方式
                        content = content.substring(0, endPosition);
                        layout1 = createLayout(content.trim() + "..." + expandLink);
                    }
                }
                // 最后再分别将前后的空格去掉
                content = content.trim();
            }
        }
        // Parsing happens only after cutting, so all the measuring above was done on the raw HTML
        // source, not on the rendered text.
        SpannableStringBuilder span = (SpannableStringBuilder) Html.fromHtml(content);
        // Removes trailing newlines that closing block tags produce, so that "..." and the label
        // stay on the last line of text.
        while (span.toString().endsWith("\n")) {
            span = span.replace(span.length() - 1, span.length(), "");
        }
        // 只有内容被截断了，才追加一个省略号，否则不需要追加
        if (showExpand) {
            span.append("...");
        }
        SpannableString spannableString = new SpannableString(span);
        // Clamps the grey range to the text length; a head longer than the text greys all of it.
        if (headLength > spannableString.length())
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        else
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BaseFragmentAdapter(getContext(), this::onCloseClick, R.color.comment_content_color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 将格式化后的文本设置到显示控件上
        setText(spannableString);
        // 确定是否显示展开文本
        if (showExpand) {
            // Appended after setText so the label sits outside the body click span;
            // LinkMovementMethod lets taps reach the spans.
            append(expandLink);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setContentListener(ContentListener listener) {
        // 不处理内容监听
    }

    /**
     * 还原文本内容为原始的Html内容
     *
     * @param expandText 展开后的Html内容
     */
    public void setExpandText(String expandText) {
        fullText = normalizeAlign(expandText);
        Layout fullLayout = createLayout(expandText);
        Layout closeLayout = createLayout(expandText);

        SpannableStringBuilder span = (SpannableStringBuilder) Html.fromHtml(fullText, Html.FROM_HTML_MODE_LEGACY);
        // As in setCloseText, only trailing newlines produced by block tags are removed.
        while (span.toString().endsWith("\n")) {
            span = span.replace(span.length() - 1, span.length(), "");
        }
        SpannableString spannableString = new SpannableString(span);
        // Unlike in setCloseText, headLength is not clamped here, so it must not exceed the parsed
        // text length or setSpan throws.
        if (headLength > 0)
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, headLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BaseFragmentAdapter(getContext(), this::onExpandedClick, R.color.comment_content_color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (closeLayout.getLineCount() > fullLayout.getLineCount()) {
            append("\n");
        }
        setText(spannableString);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setHeadContentLength(int length) {
        headLength = length;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * 统计code在str中出现的次数
     *
     * @param str  被统计的字符串
     * @param code htm字符
     * @return 出现次数
     */
    public final int countOccurrences(String str, String code) {
        // The count comes from the length difference divided by code.length(). For example,
        // "a&nbsp;b" minus "&nbsp;" is 2 shorter than 8, which gives 6/6 = 1. code must be
        // non-empty.
        return (str.length() - str.replace(code, "").length()) / code.length();
    }

    /**
     * 根据宽度创建测量的Layout
     *
     * @param content Html
     */
    public final Layout createLayout(CharSequence content) {
        // Measures at layoutWidth minus horizontal padding, for example 720 with 24 on each side
        // gives 672, using the view's paint and line spacing and no extra font padding.
        return new StaticLayout(content, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    /**
     * 将text-align: right替换为text-align: end，内容为空时返回空字符串
     */
    public final String normalizeAlign(String ori) {
        // Null or empty input becomes "", and every occurrence of "text-align: right" is
        // rewritten.
        if (TextUtils.isEmpty(ori))
            return "";
        if (ori.contains("text-align: right"))
            return ori.replace("text-align: right", "text-align: end");
        return ori;
    }

    /**
     * 初始化“展开”的链接跨度
     */
    public final void initExpandLink() {
        String expandHint = this.expandText;
        expandLink = new SpannableString(expandHint);
        // Theme colour family 0 selects the blue resource; any other value selects red.
        int theme = AppThemeInstance.getInstance().getThemeColorFamily() == 0 ? R.color.color_theme_blue : R.color.color_theme_red;
        BaseFragmentAdapter span = new BaseFragmentAdapter(getContext(), this::onExpandClick, theme);
        expandLink.setSpan(span, 0, expandHint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public interface ContentListener {
    }
}
