/*
 * Shows plain text cut to a line limit with a time string after it, and expands to the full text
 * on tap. setTime appends the time to the expand label's text, so when the text is cut the label
 * itself carries the time, which initExpandLink shrinks and colours. When the text fits, the time
 * is appended as its own small span. setCloseText restores the stored limit, measures with a
 * StaticLayout at the content width and drops characters until the text, "..." and the label fit.
 * setTime must run before the first setCloseText, because the label is built only once.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import clickspan.BaseFragmentAdapter;

/**
 * TextView，可对内容高度进行收缩和展开，并在末尾显示时间
 */
public class ShrinkTimerTextView extends AppCompatTextView {


    public int layoutWidth = 0;
    /**
     * Holds the collapsed limit; setExpandText bypasses the override, so this value survives to
     * the next setCloseText.
     */
    public int maxLines = 3;
    public SpannableString expandLink = null;
    /**
     * Built on the first setExpandText from the timeText of that moment, and reused afterwards.
     */
    public SpannableString timeSpan = null;
    public String expandText = "展开";
    public String fullText;
    public int headLength = 0;
    /**
     * A colour int, not a resource id.
     */
    public int timeColor = Color.parseColor("#999999");
    /**
     * Empty by default, in which case no time is shown.
     */
    public String timeText = "";
    public String collapseText = "收起";
    public ExpandListener contentListener;

    public ShrinkTimerTextView(Context context) {
        super(context);
    }


    public ShrinkTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    /**
     * 文本被展开时文本内容的点击事件，通知监听者
     *
     * @param v 被点击的View
     */
    private void onExpandedClick(View v) {
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    /**
     * 文本被截断时文本内容的点击事件，通知监听者
     *
     * @param v View
     */
    public final void onTruncatedClick(View v) {
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    /**
     * 按最大行数截断文本并显示
     *
     * @param fullText 完整内容
     */
    public void setCloseText(CharSequence fullText) {
        if (expandLink == null) {
            initExpandLink();
        }
        // Input must not be null, since toString is called on it.
        this.fullText = fullText.toString();
        boolean showExpand = false;
        // Restores the collapsed limit, which setExpandText raised to Integer.MAX_VALUE.
        super.setMaxLines(this.maxLines);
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
                content = this.fullText.substring(0, lineWidth).trim();
                // Measures the cut text with "..." and the label appended, and the label already
                // includes the time.
                Layout subLayout = createLayout(this.fullText.substring(0, lineWidth).trim() + "..." + expandLink);
                // Removes one trailing character per pass until the result fits; an empty content
                // ends the loop.
                while (subLayout.getLineCount() > maxLines) {
                    int endPosition = content.length() - 1;
                    if (endPosition == -1) {
                        break;
                    } else {
                        // 采用递减方式找到一种合适的方式
                        content = content.substring(0, endPosition);
                        subLayout = createLayout(content + "..." + expandLink);
                    }
                }

                content = content + "...";
            }
        }
        SpannableString spannableString = new SpannableString(content);
        // Body taps go to onTruncatedClick whether or not the text was cut.
        spannableString.setSpan(new BaseFragmentAdapter(getContext(), this::onTruncatedClick, R.color.comment_content_color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int theme = getThemeTextColor();
        if (headLength > 0) {
            if (headLength > spannableString.length())
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            else
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, headLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        // 确定是否显示展开文本
        if (showExpand) {
            // The label already ends with the time, so the time is shown only once in either
            // branch.
            append(expandLink);
        } else {
            // Built fresh on each call from the current timeText and timeColor, at 0.7 of the text
            // size.
            SpannableString span = new SpannableString(timeText);
            span.setSpan(new RelativeSizeSpan(0.7f), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(timeColor), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            append(span);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示完整的文本内容，并在末尾追加时间
     *
     * @param expandText 展开后的内容
     */
    public void setExpandText(String expandText) {
        super.setMaxLines(Integer.MAX_VALUE);
        // timeSpan is built only once, so a later setTime does not change the time shown after
        // expanding.
        if (timeSpan == null)
            initTimeSpan();
        SpannableString spannableString = new SpannableString(expandText);
        spannableString.setSpan(new BaseFragmentAdapter(getContext(), this::onExpandedClick, R.color.comment_content_color), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int theme = getThemeTextColor();
        // headLength is not clamped here and must not exceed the length of expandText.
        if (headLength > 0)
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, headLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableString);
        append(timeSpan);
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
     * 根据宽度创建测量的Layout
     *
     * @param content 文本内容
     */
    private Layout createLayout(String content) {
        // Width is layoutWidth minus horizontal padding, so setLayoutWidth must be called before
        // any measuring.
        return new StaticLayout(content, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }


    /**
     * 初始化“展开”的链接跨度，末尾的时间部分缩小并着色
     */
    private void initExpandLink() {
        String expandHint = this.expandText;
        expandLink = new SpannableString(expandHint);
        // The label colour uses the colour family, where 0 means blue, while the head colour uses
        // the solemn-mode check in getThemeTextColor.
        int theme = AppThemeInstance.getInstance().getThemeColorFamily() == 0 ? R.color.color_theme_blue : R.color.color_theme_red;
        BaseFragmentAdapter span = new BaseFragmentAdapter(getContext(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListener != null) {
                    contentListener.onExpand();
                }
                // Expands to the stored fullText after notifying the listener.
                setExpandText(fullText);
            }
        }, theme);
        expandLink.setSpan(span, 0, expandHint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Styles the trailing time part of the label: label "展开" plus a 4-character time gives a
        // length of 6, so characters 2..5 shrink to 70% and take timeColor.
        expandLink.setSpan(new RelativeSizeSpan(0.7f), expandText.length() - timeText.length(), expandText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        expandLink.setSpan(new ForegroundColorSpan(timeColor), expandText.length() - timeText.length(), expandText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    public final void initTimeSpan() {
        // Uses the same 70% size and timeColor as the time span in the collapsed state.
        timeSpan = new SpannableString(timeText);
        timeSpan.setSpan(new RelativeSizeSpan(0.7f), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        timeSpan.setSpan(new ForegroundColorSpan(timeColor), 0, timeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private int getThemeTextColor() {
        return AppThemeInstance.getInstance().isSolemnMode() ? R.color.color_theme_blue : R.color.color_theme_red;
    }

    public void setTime(String timeStr) {
        timeText = timeStr;
        // Appends rather than replaces: calling it with "a" and then "b" gives the label text
        // "展开ab".
        expandText = String.format("%s%s", expandText, timeText);
    }

    public void setContentListener(ExpandListener contentListener) {
        this.contentListener = contentListener;
    }

    public interface ExpandListener {
        void onExpand();

        void onContentClick();
    }
}
