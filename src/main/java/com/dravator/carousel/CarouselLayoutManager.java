/*
 * Carousel layout manager on top of ViewPagerLayoutManager that scales and fades each child by its
 * distance from the center. transformChild passes a child's offset to computeScale and
 * computeAlpha, which measure it against the inherited recordPromptTopView, openSwitchButton and
 * audioRecorder values. getItemRotation derives a value from zAlignment. Settings come from the
 * constructor, usually through Builder, and the runtime setters either request a layout or remove
 * all views when a value really changes.
 */
package com.dravator.carousel;

import android.content.Context;
import android.view.View;

import com.dravator.carousel.layoutmanager.ViewPagerLayoutManager;

public class CarouselLayoutManager extends ViewPagerLayoutManager {

    /**
     * Accepts only 1, 2 or 3 and throws IllegalArgumentException for anything else; both
     * setZAlignment methods call it, the constructors do not.
     */
    public static void validateZAlignment(int zAlignment) {
        switch (zAlignment) {
            case 1:
            case 2:
            case 3:
                break;

            default:
                throw new IllegalArgumentException(
                        "zAlignment must be one of LEFT_ON_TOP, RIGHT_ON_TOP and CENTER_ON_TOP");
        }
    }

    public float centerOffset; // 中间的item位置
    public float minScale; // 边上的item缩小比例
    public float centerAlpha; // 中间item的透明度
    public float edgeAlpha;// 最外边item的透明度
    public int zAlignment; // 堆叠方向，共三个选择

    public float moveFactor; // 值越大，Item移动相同距离时产生的偏移量越小

    public CarouselLayoutManager(Context context, float centerOffset, float minScale, float centerAlpha,
                                 float edgeAlpha, int orientation, float moveFactor, int initialPosition, int maxVisibleItems,
                                 boolean reverseLayout, int zAlignment) {
        super(context, orientation, reverseLayout);
        setBringCenterToFront(true);
        setMaxVisibleItems(maxVisibleItems);
        setInitialPosition(initialPosition);
        this.centerOffset = centerOffset;
        this.minScale = minScale;
        this.moveFactor = moveFactor;
        this.centerAlpha = centerAlpha;
        this.edgeAlpha = edgeAlpha;
        this.zAlignment = zAlignment;
    }

    public CarouselLayoutManager(CarouselLayoutManager.Builder builder2) {
        this(builder2.context, builder2.centerOffset, builder2.minScale, builder2.centerAlpha,
                builder2.edgeAlpha, builder2.orientation, builder2.moveFactor, builder2.initialPosition,
                builder2.maxVisibleItems, builder2.reverseLayout, builder2.zAlignment);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public float getAnchorOffset() {
        return centerOffset + recordPromptTopView;
    }

    @Override
    public void transformChild(View child, float target) {
        // openSwitchButton is added here and subtracted again in computeScale, so the distance
        // used is just |target|.
        float itemScale = computeScale(openSwitchButton + target); // 计算缩放值
        // computeScale divides by recordPromptTopView, so when that is 0 the result is 0/0 = NaN
        // and the child keeps its previous scale and alpha.
        if (Float.isNaN(itemScale)) {
            return;
        }
        child.setScaleX(itemScale);
        child.setScaleY(itemScale);

        float itemAlpha = computeAlpha(target); // 计算透明度
        child.setAlpha(itemAlpha);
    }

    @Override
    public float getItemRotation(View view, float offset) {
        // 按堆叠方向计算旋转值
        switch (zAlignment) {
            // At offset 0, case 1 gives 540/72 = 7.5 and case 2 gives -7.5, each changing linearly
            // in opposite directions; the default, used for 3 and any other value, gives 360/72 =
            // 5 and falls off equally on both sides.
            case 1:
                return (540 - offset) / 72f;
            case 2:
                return (offset - 540f) / 72f;
            default:
                return (360 - Math.abs(offset)) / 72f;
        }
    }

    // 根据偏移量计算透明度
    public final float computeAlpha(float offset) {
        // Linear from centerAlpha at offset 0 to edgeAlpha at audioRecorder, then held at
        // edgeAlpha; e.g. centerAlpha 1, edgeAlpha 0.4, audioRecorder 200 and offset ±100 give
        // (0.4 - 1) / 200 * 100 + 1 = 0.7.
        float absOff = Math.abs(offset);
        return absOff >= audioRecorder ? edgeAlpha
                : ((edgeAlpha - centerAlpha) / audioRecorder) * absOff + centerAlpha;
    }

    // 根据偏移量计算缩放值
    public final float computeScale(float x) {
        float off = Math.abs(x - openSwitchButton);
        final int totalScrollRange = recordPromptTopView;
        // The distance is capped at recordPromptTopView, so the scale stays between 1 and
        // minScale; e.g. with a range of 100 and minScale 0.8, distance 50 gives 1 - 0.5 * 0.2 =
        // 0.9, and distance 150 is capped and gives 0.8.
        off = off - totalScrollRange > 0 ? totalScrollRange : off;
        float scale = 1 - off / totalScrollRange * (1 - minScale);
        return scale;
    }

    public void setCenterOffset(float centerOffset) {
        // assertNotInLayoutOrScroll throws IllegalStateException if called while the RecyclerView
        // is computing a layout or scrolling, so these setters must run outside those passes.
        assertNotInLayoutOrScroll(null);
        // An unchanged value returns early, so no relayout is triggered.
        if (this.centerOffset == centerOffset) {
            return;
        }
        this.centerOffset = centerOffset;
        requestLayout();
    }

    public void setCenterAlpha(float centerAlpha) {
        assertNotInLayoutOrScroll(null);
        if (centerAlpha > 1) {
            centerAlpha = 1;
        }
        if (this.centerAlpha == centerAlpha) {
            return;
        }
        this.centerAlpha = centerAlpha;
        // Unlike the offset and scale setters, which call requestLayout, the alpha and zAlignment
        // setters remove all attached views.
        removeAllViews();
    }

    public void setEdgeAlpha(float edgeAlpha) {
        assertNotInLayoutOrScroll(null);
        if (edgeAlpha < 0) {
            edgeAlpha = 0;
        }
        if (this.edgeAlpha == edgeAlpha) {
            return;
        }
        this.edgeAlpha = edgeAlpha;
        removeAllViews();
    }

    public void setMinScale(float minScale) {
        assertNotInLayoutOrScroll(null);
        if (this.minScale == minScale) {
            return;
        }
        this.minScale = minScale;
        requestLayout();
    }

    public void setZAlignment(int zAlignment) {
        assertNotInLayoutOrScroll(null);
        validateZAlignment(zAlignment);
        if (this.zAlignment == zAlignment) {
            return;
        }
        this.zAlignment = zAlignment;
        removeAllViews();
    }

    @Override
    public float getMoveRatio() {
        // A larger moveFactor gives a smaller ratio, e.g. 2 gives 0.5; 0 returns Float.MAX_VALUE
        // instead of the Infinity that 1 / 0f would give.
        if (moveFactor != 0) {
            return 1 / moveFactor;
        } else {
            return Float.MAX_VALUE;
        }
    }

    /**
     * Collects constructor arguments with defaults; each setter returns this for chaining, and
     * build hands the whole builder to the CarouselLayoutManager(Builder) constructor.
     */
    public static class Builder {

        public Context context;

        public float centerOffset;
        public float minScale;
        public float centerAlpha;
        public float edgeAlpha;
        public int orientation;
        public int zAlignment;
        public float moveFactor;
        public int initialPosition;
        public boolean reverseLayout;
        public int maxVisibleItems;

        /**
         * These are static and not final, so changing them alters the alpha defaults of every
         * Builder created afterwards.
         */
        public static float defaultEdgeAlpha = 1f;
        public static float defaultCenterAlpha = 1f;

        public Builder(Context context) {
            this(context, -1);
        }

        public Builder(Context context, int initialPosition) {
            centerOffset = 0;
            this.context = context;
            orientation = 0;
            minScale = 0.8f;
            moveFactor = 1;
            centerAlpha = defaultCenterAlpha;
            edgeAlpha = defaultEdgeAlpha;
            reverseLayout = false;
            maxVisibleItems = Integer.MAX_VALUE;
            this.initialPosition = initialPosition;
            zAlignment = 3;
        }

        public CarouselLayoutManager build() {
            return new CarouselLayoutManager(this);
        }

        public Builder setCenterOffset(float centerOffset) {
            this.centerOffset = centerOffset;
            return this;
        }

        public Builder setCenterAlpha(float centerAlpha) {
            // Same clamping as the layout manager's setCenterAlpha; setMinScale and setMoveFactor
            // accept any value.
            if (centerAlpha > 1) {
                centerAlpha = 1;
            }
            this.centerAlpha = centerAlpha;
            return this;
        }

        public Builder setEdgeAlpha(float edgeAlpha) {
            if (edgeAlpha < 0) {
                edgeAlpha = 0;
            }
            this.edgeAlpha = edgeAlpha;
            return this;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMoveFactor(float moveFactor) {
            this.moveFactor = moveFactor;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setInitialPosition(int initialPosition) {
            this.initialPosition = initialPosition;
            return this;
        }

        public Builder setZAlignment(int zAlignment) {
            // This is the only place a bad value is rejected before build, since the constructors
            // skip validation.
            validateZAlignment(zAlignment);
            this.zAlignment = zAlignment;
            return this;
        }
    }
}
