package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid: one picture alone keeps its own aspect ratio, four make a 2×2 grid,
 * any other number fills rows of three. In a detail page a single picture takes the whole width;
 * in a list it takes two thirds.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final List<ImageView> imageViews = new ArrayList<>();
    private NineGridViewAdapter adapter;
    private List<ImageInfo> imageInfo = new ArrayList<>();
    private int gridSpacing;
    private final int defaultSpacing;
    private final int cornerRadius;
    private float singleImageRatio = 1.0f;
    private boolean detailed;
    private boolean firstLevel;
    private boolean rounded;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        defaultSpacing = (int) (3 * density + 0.5f);
        cornerRadius = (int) (4 * density + 0.5f);
        gridSpacing = defaultSpacing;
    }

    /** In a detail page a single picture takes the whole width. */
    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
        requestLayout();
    }

    /**
     * While the list around the grid is in its first-level (selecting) mode, taps go to the list item
     * instead of opening the pictures.
     */
    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
        for (ImageView imageView : imageViews) {
            imageView.setClickable(!firstLevel);
        }
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    /** Width over height of a single picture. */
    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio > 0 ? singleImageRatio : 1.0f;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> infos = adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        gridSpacing = adapter.isNeedInterval() ? defaultSpacing : 0;
        int count = Math.min(infos.size(), MAX_SIZE);
        if (count == 1) {
            rowCount = 1;
            columnCount = 1;
        } else if (count == 4) {
            rowCount = 2;
            columnCount = 2;
        } else {
            columnCount = 3;
            rowCount = (count + 2) / 3;
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = i < imageViews.size() ? imageViews.get(i) : newImageView(i);
            if (imageView.getParent() == null) {
                addView(imageView, generateDefaultLayoutParams());
            }
            adapter.onDisplayImage(getContext(), imageView, infos.get(i), rounded ? cornerRadius : 0);
        }
        // Views of an earlier, longer list go.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        imageInfo = infos;
        requestLayout();
    }

    private ImageView newImageView(int position) {
        ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(v -> {
            if (!firstLevel && adapter != null) {
                adapter.onImageClick(getContext(), NineGridView.this, position, imageInfo);
            }
        });
        imageView.setClickable(!firstLevel);
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int count = getChildCount();
        if (count > 0 && totalWidth > 0) {
            if (count == 1) {
                gridWidth = detailed ? totalWidth : totalWidth * 2 / 3;
                gridHeight = (int) (gridWidth / singleImageRatio);
                // A very tall single picture is cut to a square-and-a-third.
                gridHeight = Math.min(gridHeight, gridWidth * 4 / 3);
            } else {
                // Cells are sized as if there were three columns, so a 2×2 grid keeps the same cells.
                gridWidth = (totalWidth - gridSpacing * 2) / 3;
                gridHeight = gridWidth;
            }
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
