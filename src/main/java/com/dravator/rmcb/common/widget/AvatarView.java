/*
 * ImageView that, while it has no drawable, paints a placeholder avatar: a colored circle or full
 * fill, with the text in white at the center. setText picks the color from the first pinyin letter
 * of the text and invalidates. onDraw paints the placeholder only once setText has stored text,
 * and onMeasure forces a square so the circle fits.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dravator.basic.common.utils.Logger2;
import com.dravator.rmcb.common.utils.PinyinUtils;

/**
 * 动态生成带背景的头像
 */
public class AvatarView extends ImageView {

    /**
     * Read by onDraw: true draws a circle whose diameter equals the width, false fills the whole
     * canvas.
     */
    public boolean circle = true;
    // 背景颜色
    public final static int[] COLORS = new int[]{
            0xFF68A4FF, // a-d
            0xFF39DCA6, // e-h
            0xFFFBA92E, // i-l
            0xFFFB594D, // m-p
            0xFF4ED0D0, // q-t
            0xFF8E80FF  // u-z
    };

    public Paint fillPaint;
    public Paint textPaint;
    public Rect textBounds;
    public String text;
    /**
     * 0 means no color has been chosen yet; onDraw then uses COLORS[0].
     */
    public int backgroundColor;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public final void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
    }

    public void setCricle(boolean circle) {
        this.circle = circle;
    }

    //根据输入的名字的首字母来确定背景颜色的显示
    public void setText(String text) {
        // For example, pinyin "zhang" gives "z", found in "uvwxyz", so COLORS[5]. The checks are
        // lowercase only, so an uppercase letter or a digit passes \w but lands in the logged
        // fallback with COLORS[0]. A non-word first character is logged and keeps the previous
        // color.
        String letters = PinyinUtils.getInstance().getPinyin(text);
        if (!TextUtils.isEmpty(letters)) {
            String first = letters.substring(0, 1);
            if (first.matches("\\w")) {
                if ("abcd".contains(first)) {
                    backgroundColor = COLORS[0];
                } else if ("efgh".contains(first)) {
                    backgroundColor = COLORS[1];
                } else if ("ijkl".contains(first)) {
                    backgroundColor = COLORS[2];
                } else if ("mnop".contains(first)) {
                    backgroundColor = COLORS[3];
                } else if ("qrst".contains(first)) {
                    backgroundColor = COLORS[4];
                } else if ("uvwxyz".contains(first)) {
                    backgroundColor = COLORS[5];
                } else {
                    Logger2.e2("name不合法");
                    backgroundColor = COLORS[0];
                }
            } else {
                Logger2.e2("name不合法");
            }
        } else {
            backgroundColor = COLORS[0];
        }

        // Null or empty text becomes one space, so onDraw still has a character for
        // getTextBounds(text, 0, 1, ...).
        this.text = TextUtils.isEmpty(text) ? " " : text;
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the view square, which onDraw's circle
        // relies on by using the width for center and radius.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (text != null) {
            if (backgroundColor == 0) {
                this.backgroundColor = COLORS[0];
            }

            //如果没有图片就显示背景
            if (getDrawable() == null) {
                fillPaint.setColor(backgroundColor);
                if (circle) {
                    //绘制圆形
                    canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, fillPaint);
                } else {
                    canvas.drawPaint(fillPaint);
                }

                textPaint.setColor(Color.WHITE);
                // Text size is a third of the width, for example 30 px in a 90 px view.
                textPaint.setTextSize(getWidth() / 3);
                textPaint.setStrokeWidth(3);
                textPaint.getTextBounds(text, 0, 1, textBounds);
                Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
                // fmi.top is negative and fmi.bottom positive, so this baseline centres the text
                // box vertically; for example, height 90, top -32 and bottom 8 give (90 - 8 + 32)
                // / 2 = 57.
                int textY = (getMeasuredHeight() - fmi.bottom - fmi.top) / 2;
                textPaint.setTextAlign(Paint.Align.CENTER);

                //在背景上绘制要显示的文字
                canvas.drawText(text, getWidth() / 2, textY, textPaint);
            }
        }

    }
}
