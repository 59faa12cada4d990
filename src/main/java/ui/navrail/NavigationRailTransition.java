/*
 * Animates a navigation rail label that changes from GONE to VISIBLE by sliding it horizontally
 * into place. Both capture methods store the view's visibility under the same key. createAnimator
 * uses that pair to decide whether this transition handles the change; any other case, including
 * missing values, goes to the parent Transition. The animator's updates feed
 * setLabelSlideProgress, which turns the animated fraction into an X offset.
 */
package ui.navrail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import androidx.transition.TransitionValues;

/** 
 * 实现导航栏标签的动画效果
 * 通过动画属性变换处理标签的可见性
 */
public class NavigationRailTransition extends Transition {

    /**
     * 记录视图的可见性状态
     *
     * @param transitionValues 值对象，用于存储和传递动画属性值
     */
    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        // 记录视图的可见性状态 (VISIBLE, INVISIBLE, GONE)
        transitionValues.values.put("NavigationRailLabelVisibility", transitionValues.view.getVisibility());
    }

    /**
     * 记录视图的可见性状态
     *
     * @param transitionValues 值对象，用于存储和传递动画属性值
     */
    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // 记录视图的可见性状态
        transitionValues.values.put("NavigationRailLabelVisibility", transitionValues.view.getVisibility());
    }

    /**
     * 当过渡开始时，创建并返回运行该过渡所需的Animator
     * 根据开始和结束状态创建适当的动画
     *
     * @param sceneRoot 过渡的父容器
     * @param startValues 起始值
     * @param endValues 结束值
     * @return 用于执行过渡的Animator，其他情况交给父类处理
     */
    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // 检查是否有起始和结束值
        if (startValues == null || endValues == null) {
            // One side can be null when the view exists in only the start or the end scene.
            return super.createAnimator(sceneRoot, startValues, endValues);
        }
        // 检查起始和结束值是否都包含标签可见性信息
        if (startValues.values.get("NavigationRailLabelVisibility") == null || endValues.values.get("NavigationRailLabelVisibility") == null) {
            // Both maps must hold the key before the casts below, because unboxing a null would
            // throw.
            return super.createAnimator(sceneRoot, startValues, endValues);
        }
        // 检查是否从GONE变为可见
        if (!((int) startValues.values.get("NavigationRailLabelVisibility") == View.GONE && (int) endValues.values.get("NavigationRailLabelVisibility") == View.VISIBLE)) {
            // Only the GONE to VISIBLE change is animated here. VISIBLE to GONE, or INVISIBLE in
            // either state, is left to the parent.
            return super.createAnimator(sceneRoot, startValues, endValues);
        }
        // 获取目标视图（标签视图）
        final View targetLabel = endValues.view;
        // 创建值动画，从0到1
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        // 添加更新监听器，每当动画值改变时调用
        animator.addUpdateListener(animation -> setLabelSlideProgress(targetLabel, animation));
        // 返回创建的动画
        return animator;
    }

    /**
     * 设置标签的滑动进度
     * 通过改变标签的X轴平移值实现滑动效果
     *
     * @param label 标签视图
     * @param animation 值动画，提供动画进度
     */
    public static void setLabelSlideProgress(View label, ValueAnimator animation) {
        // 计算标签的X轴平移值，随动画进度从-30线性变化到0
        int slideDistance = -30;
        // Maps the fraction to an X offset in pixels, moving from -30 to 0. For example, a
        // fraction of 0.5 gives -30 × 0.5 = -15, so the label ends at its laid-out position.
        float translationY = slideDistance * (1 - animation.getAnimatedFraction());
        // 1 - getAnimatedFraction()使动画从偏移状态移动到原始位置
        label.setTranslationX(translationY);
    }

}
