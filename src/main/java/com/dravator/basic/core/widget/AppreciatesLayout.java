/*
 * Lays out avatar images in wrapping rows. Each url inflates an image view that ImageLoader2
 * fills. onMeasure and onLayout place children left to right and start a new row when the next
 * child would pass the inner width. Each child after the first moves left by spacing, so
 * neighbours overlap. reverse flips the child order within each row at layout time.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppreciatesLayout extends ViewGroup {

    /**
     * setUrls replaces the list and setOneUrls appends to it. Both rebuild every child.
     */
    public List<String> urls = new ArrayList<>();
    public boolean reverse = false;
    /**
     * Pixels subtracted per child: a positive value makes images overlap, and a negative one opens
     * gaps.
     */
    public int spacing = 20;
    public Context context;

    /**
     * Both lists are refilled on each onLayout pass and are only read there.
     */
    public List<List<View>> lines = new ArrayList<>(); //ArrayList用来存放所有的行对象，它的一个元素对应一行
    public List<Integer> lineHeights = new ArrayList<>(); //用来记录每一行的高度，它的一个元素对应于一行的高度

    public AppreciatesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public AppreciatesLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public AppreciatesLayout(Context context) {
        super(context);
        this.context = context;
    }

    public void setSpWidth(int width) {
        spacing = width;
    }

    public void setFlag(boolean flag) {
        reverse = flag;
    }

    /**
     * url到子view
     */
    public final void refreshViews() {
        // Every call drops all children and inflates one per url, so the cost grows with the list.
        removeAllViews();

        for (int i = 0; i < urls.size(); i++) {
            // Inflating with this as parent but not attached makes the params come from
            // generateLayoutParams. The MarginLayoutParams casts in onMeasure and onLayout rely on
            // that.
            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_praise, this, false);
            ImageLoader2.loadImageWithSize(3, context, imageView,
                    urls.get(i), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            addView(imageView);
        }
    }

    /**
     * 支持自定义属性值
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 一行一行进行布局（行高是该行中最高的子view高度）
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from scratch because children may have changed since the last pass.
        lines.clear();
        lineHeights.clear();

        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //内容宽度
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //如果已经需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingRight() - getPaddingLeft()) {
                //记录这一行所有的View以及最大高度
                lineHeights.add(lineHeight);
                //将当前行的childView保存，然后开启新的ArrayList保存下一行
                lines.add(lineViews);
                // Wrapping uses the row width already reduced by spacing, so overlap fits more
                // children. Example: with an inner width of 200, children 60 wide and spacing 20,
                // the row widths go 40, 80, 120, 160, and the fifth child wraps because 60 + 160 >
                // 200.
                lineWidth = 0;
                lineViews = new ArrayList<>();
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin - spacing;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        //处理最后一行
        lineHeights.add(lineHeight);
        lines.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);

            // Reversing changes the stored row in place. This is harmless only because rows are
            // rebuilt on each pass.
            if (reverse) {
                Collections.reverse(lineViews);
            }
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                //计算childView的left,top,right,bottom
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spacing;
            }
            // Each row starts again at the left padding, below the tallest child of the row above.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //子View实际占位宽高
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            //记录lineWidth和height值
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                //换行
                height += lineHeight;
                lineHeight = childHeight;
                //记录最大宽度
                width = Math.max(width, lineWidth);
                //新的一行宽度开始计算
                lineWidth = childWidth - spacing;
            } else {
                //叠加行宽
                lineWidth += childWidth - spacing;
                //得到一行中最高的组件高度
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //最后一个子View
            if (i == cCount - 1) {
                // The last child closes the final row, which is otherwise never added. In the
                // four-child example the width is 160, plus spacing below, for 180.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        if (widthMode != MeasureSpec.EXACTLY) {
            // Row widths already subtract spacing per item; the last item of a row is not
            // overlapped, so spacing is added back; with no children this adds spacing.
            width += spacing;
        }

        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height
        );

    }

    public void setOneUrls(String url) {
        urls.add(url);
        refreshViews();
    }

    /**
     * Copies the entries, so later changes to the caller's list do not affect this layout.
     */
    public void setUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        refreshViews();
    }
}
