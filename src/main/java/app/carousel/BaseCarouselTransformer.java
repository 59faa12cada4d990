/*
 * Template for ViewPager2 page transformers: each transformPage call first resets the page to
 * neutral values, then applies the subclass's required effect, then an optional extra one. The
 * reset has to come first because later steps build on it. Two hooks shape the reset: pages move
 * vertically by height times position unless isTranslationFixed returns true, and pages one full
 * step or more away are hidden while isAlphaEnabled returns true.
 */
package app.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * <pre>
 *    desc   : 页面切换动画工具类，简单使用
 * </pre>
 */
public abstract class BaseCarouselTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {

        // 第一步执行基本变换，基本的平移、缩放、旋转和透明度变化
        applyBaseTransform(page, position);

        // 第二步执行特定动画实现，子类重写的方法
        applySpecificTransform(page, position);

        // 第三步执行自定义的变换，子类重写的方法
        applyCustomTransform(page, position);
    }

    /**
     * 应用基础转换
     */
    public void applyBaseTransform(View page, float position) {
        final float width = page.getWidth();
        final float height = page.getHeight();

        // View transform properties persist between calls, so each one is reset here; otherwise a
        // page would keep rotation or scale set by an earlier transform.
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationX(0);
        // For example, a page 800 px high at position 0.5 gets translationY -400.
        page.setTranslationY(isTranslationFixed() ? 0 : -height * position);

        if (isAlphaEnabled()) {
            // Only pages strictly between -1 and 1 stay visible: 0.5 gives alpha 1, while -1 or 1
            // gives 0.
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        } else {
            page.setAlpha(1f);
        }
    }

    /**
     * 子类实现自定义变换效果
     *
     * @param page     page
     * @param position position
     */
    public abstract void applySpecificTransform(View page, float position);

    /**
     * 子类自定义变换
     *
     * @param page     page
     * @param position position
     */
    public void applyCustomTransform(View page, float position) {

    }

    public boolean isAlphaEnabled() {
        return true;
    }

    public boolean isTranslationFixed() {
        return false;
    }
}
