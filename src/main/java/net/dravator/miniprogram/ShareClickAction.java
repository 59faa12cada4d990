/*
 * Forwards the nav bar's share click, with the clicked View, to MiniProgramWebFragment.onClick;
 * the function's return value is always null.
 */
package net.dravator.miniprogram;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ShareClickAction implements Function1 {

    public final MiniProgramWebFragment fragment;

    public ShareClickAction(MiniProgramWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        this.fragment.onClick(view);
        return null;
    }

}
