/*
 * List fragment on BaseLRecyclerViewFragment that colors its root from the theme after
 * super.onCreateView: the card color when list style equals 2, and the default otherwise.
 * isSettingBgColor can be overridden to skip this. itemClick is declared again as abstract, so
 * every concrete subclass must handle item clicks.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public abstract class NewsCardFragment<T, K extends XYBaseViewHolder> extends BaseLRecyclerViewFragment<T, K> {

    /**
     * 是否设置背景色
     */
    public boolean isSettingBgColor() {
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The background is set after super returns, because rootView is only usable once the
        // superclass has built it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (isSettingBgColor()) {
            setBgColor();
        }
        return view;
    }


    /**
     * 设置背景色
     */
    public void setBgColor() {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }

    /**
     * Declaring it abstract again forces each concrete subclass to implement it, even where a
     * superclass provides one.
     */
    @Override
    public abstract void itemClick(int position, Object item, View view);

}
