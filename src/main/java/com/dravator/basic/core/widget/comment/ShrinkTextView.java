/*
 * Shows plain text cut to a line limit with a tappable expand label, and switches to the full text
 * when the label is tapped. setCloseText first restores the stored line limit and measures with a
 * StaticLayout at the content width. It then cuts at the end of the last allowed line and drops
 * characters until the text, "..." and the label fit. Taps on the body call the listener's
 * onContentClick. The label calls onExpand and then setExpandText, which lifts the limit but
 * leaves the maxLines field intact for the next collapse. The first headLength characters take the
 * theme colour.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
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

import java.util.concurrent.atomic.AtomicBoolean;

import clickspan.BaseFragmentAdapter;

/**
 * TextView，可对内容高度进行收缩和展开
 */
public class ShrinkTextView extends AppCompatTextView {

    public String fullText;

    /**
     * Optional; every call on the listener is null-checked.
     */
    public ExpandListener contentListener;

    public int layoutWidth = 0;
    /**
     * Holds the collapsed limit; setExpandText bypasses the override, so this keeps the value that
     * setCloseText restores.
     */
    public int maxLines = 3;
    public SpannableString expandLink = null;
    public SpannableString extraSpan = null;
    public String expandText = "展开";

    public int headLength = 0;
    /**
     * A colour resource id, not a colour, passed to each body click span.
     */
    public int contentColor = R.color.theme_black;

    public ShrinkTextView(Context context) {
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        // Delegates with the platform textViewStyle attribute so default TextView styling still
        // applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShrinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    /**
     * 文本被截断时文本内容的点击事件，通知监听者
     *
     * @param isExpandShow 是否显示了展开文本
     * @param v 被点击的View
     */
    public final void onTruncatedClick(AtomicBoolean isExpandShow, View v) {
        // Each setCloseText call creates its own flag, so this clears only the flag of the text
        // that was shown when this span was built.
        isExpandShow.set(false);
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    /**
     * 文本被展开时文本内容的点击事件，通知监听者
     *
     * @param v 被点击的View
     */
    public final void onExpandedClick(View v) {
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    public void setCloseText(CharSequence defaultContent) {
        // Null content is treated as an empty string.
        CharSequence fullText2 = (defaultContent == null ? "" : defaultContent);
        if (expandLink == null) {
            initExpandLink();
        }
        // A mutable holder that the body click lambda can capture; it records whether the label
        // was appended.
        AtomicBoolean isExpandShow = new AtomicBoolean(false);
        this.fullText = fullText2.toString();
        // Restores the collapsed limit, which setExpandText raised to Integer.MAX_VALUE.
        super.setMaxLines(this.maxLines);
        int maxLines = getMaxLines();
        StringBuilder builder = new StringBuilder(this.fullText);
        String content = builder.toString();
        if (maxLines != -1) {
            // 创建目标计算文本的Layout
            Layout layout = createLayout(content);
            if (layout.getLineCount() > maxLines) {
                // 找到截取后的位置
                int lineWidth = layout.getLineEnd(maxLines - 1);
                // content and fullText are equal here, so cutting fullText gives the same prefix,
                // up to the last allowed line.
                content = fullText.substring(0, lineWidth).trim();
                Layout subLayout = createLayout(content + "..." + expandLink);
                // Shortens by one character per pass until the text plus "..." plus the label
                // fits; it stops once content is empty.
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
                isExpandShow.set(true);
                content = content + "...";
            }
        }
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new BaseFragmentAdapter(getContext(), (v -> onTruncatedClick(isExpandShow, v)), contentColor), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int theme = getThemeTextColor();
        if (headLength > 0) {
            // Clamps the coloured head to the text length.
            if (headLength > spannableString.length())
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            else
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, headLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setText(spannableString);
        // 确定是否显示展开文本
        if (isExpandShow.get()) {
            append(expandLink);
        }
        // Set even when nothing was cut, so the body click span still receives taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示完整的文本内容
     *
     * @param contentText 展开后的内容，为空时沿用已有内容
     */
    public void setExpandText(CharSequence contentText) {
        // The field maxLines is left unchanged, so a later setCloseText restores the limit from it.
        super.setMaxLines(Integer.MAX_VALUE);
        // Null or empty input keeps the previously stored fullText.
        if (!TextUtils.isEmpty(contentText)) {
            this.fullText = contentText.toString();
        }
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new BaseFragmentAdapter(getContext(), (v -> onExpandedClick(v)), contentColor), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int theme = getThemeTextColor();
        // Not clamped as in setCloseText, so headLength must not exceed the length of fullText.
        if (headLength > 0)
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(theme)), 0, headLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
     * 根据宽度创建测量的Layout
     *
     * @param content 文本内容
     */
    public final Layout createLayout(String content) {
        return new StaticLayout(content, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    /**
     * 初始化“展开”的链接跨度
     */
    private void initExpandLink() {
        String expandHint = this.expandText;
        expandLink = new SpannableString(expandHint);
        BaseFragmentAdapter span = new BaseFragmentAdapter(getContext(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListener != null) {
                    // The listener hears onExpand before the text is replaced.
                    contentListener.onExpand();
                }
                setExpandText(fullText);
            }
        }, getThemeTextColor());
        expandLink.setSpan(span, 0, expandHint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private int getThemeTextColor() {
        // Solemn mode picks the blue resource and any other mode picks red; used for both the
        // label and the head colour.
        return AppThemeInstance.getInstance().isSolemnMode() ? R.color.color_theme_blue : R.color.color_theme_red;
    }

    public void setContentListener(ExpandListener contentListener) {
        this.contentListener = contentListener;
    }

    public void setContentColor(int resId) {
        this.contentColor = resId;
    }

    public interface ExpandListener {
        void onExpand();

        void onContentClick();
    }
}
