/*
 * Base class for binders that fill one kind of RecyclerView item on behalf of an adapter. Each
 * binder keeps the adapter it was built with. Subclasses fill a view holder from a data item in
 * bindData, and can override hooks that run before binding or on partial payload updates. It also
 * moves a holder's play and audio icons to a position chosen by the theme, and exposes the theme's
 * colour family code.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.List;

public abstract class BaseItemBinder<T extends RecyclerView.Adapter, V extends XYBaseViewHolder, K> {

    public static final int SCROLL_HORIZONTAL_RATE = 10;

    private final T adapter;

    public BaseItemBinder(T adapter) {
        this.adapter = adapter;
    }

    /**
     * Only FrameLayout.LayoutParams are changed. Theme value 1 centres the icon, values 2 to 5 pin
     * it to a corner, and any other value keeps the gravity from the layout. For example, value 3
     * gives END|TOP, which is top-right in left-to-right layouts.
     */
    private void handleBtnPosition(Context context, ImageView iv) {
        if (iv != null && iv.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
            int btnShowPosition = AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition();
            switch (btnShowPosition) {
                case 1:
                    layoutParams.gravity = Gravity.CENTER;
                    break;
                case 2:
                    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                    break;
                case 3:
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    break;
                case 4:
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    break;
                case 5:
                    layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                    break;
                default:
                    break;
            }
            // Setting the params back is what requests a new layout, so the changed gravity takes
            // effect.
            iv.setLayoutParams(layoutParams);
        }
    }

    public abstract void bindData(V v, K k, int p);

    public void bindDataBefore(V v, K k, int p) {
    }

    public void bindDataPayloads(V v, K k, int p, List<Object> payloads) {
    }

    public T getAdapter() {
        return adapter;
    }

    public void setScrollHor(int hor) {
    }

    /**
     * An item layout may lack either icon id, in which case the lookup returns null. The null
     * checks let one binder serve layouts that have only one of the icons.
     */
    public void setVideoPlayBtnPosition(V v) {
        ImageView ivPlay = v.getView(R.id.iv_play);
        ImageView ivAudio = v.getView(R.id.iv_audio);
        if (ivPlay != null) {
            handleBtnPosition(v.mContext, ivPlay);
        }
        if (ivAudio != null) {
            handleBtnPosition(v.mContext, ivAudio);
        }
    }

    public int themeCode() {
        return AppThemeInstance.getInstance().getThemeColorFamily();
    }

}
