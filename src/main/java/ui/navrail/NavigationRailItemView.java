/*
 * A Material navigation bar item that supplies the rail's item layout and icon margin resources.
 * It also changes measurement: when the parent sets no height limit, the measured height is raised
 * to at least the size carried in the height spec.
 */
package ui.navrail;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * 此类表示导航栏视图中的一个项目。
 * 它继承自NavigationBarItemView，提供了特定于导航栏的实现。
 */
public final class NavigationRailItemView extends NavigationBarItemView {
    public NavigationRailItemView(Context context) {
        super(context);
    }

    /**
     * 返回此项目的布局资源ID。
     * 提供与导航栏相关的布局资源项目视图。
     *
     * @return 布局资源ID
     */
    @Override
    public int getItemLayoutResId() {
        // The parent class inflates this layout for the item, so changing it changes every rail
        // item's structure.
        return R.layout.mtrl_navigation_rail_item;
    }

    /**
     * 返回此项目的默认边距资源ID。
     * 提供与导航栏相关的边距资源
     *
     * @return 默认边距资源ID
     */
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    /**
     * 重写父类的测量方法，高度不受限制时确保高度至少为给定的高度值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 首先调用父类的测量方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 检查高度测量模式是否为UNSPECIFIED
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under UNSPECIFIED the spec size is only a hint, so it works as a minimum. For example, a
        // measured height of 56 and a spec size of 80 store 80. Width and its state flags are kept
        // as measured.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            // 获取高度测量值
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // 获取实际测量的高度
            int measuredHeight = getMeasuredHeight();
            // 取测量高度和给定高度中的较大值
            int finalHeight = Math.max(measuredHeight, heightSize);
            // 重新设置测量尺寸
            setMeasuredDimension(getMeasuredWidthAndState(), finalHeight);
        }
    }

}
