package com.dravator.basic.common.widget.zoom_praise;

import androidx.annotation.DrawableRes;

/**
 * One praise icon pair of the zoom praise widget: the drawable shown when praised, the one shown
 * when not, and which kind of icon it is.
 */
public class Icon {

    public final int onIconResourceId;
    public final int offIconResourceId;
    public final IconType iconType;

    public Icon(@DrawableRes int onIconResourceId, @DrawableRes int offIconResourceId, IconType iconType) {
        this.onIconResourceId = onIconResourceId;
        this.offIconResourceId = offIconResourceId;
        this.iconType = iconType;
    }

    /** The kinds of praise icon. */
    public enum IconType {
        Heart
    }
}
