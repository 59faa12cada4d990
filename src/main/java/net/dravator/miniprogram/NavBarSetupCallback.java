/*
 * Builds and installs the mini program nav bar once an MPAppBean arrives. It wires back, home and
 * share actions, passes the bar's share info to the fragment, and applies the capsule style with
 * the fragment's hide and disable flags. With getShowNav equal to 1 the bar replaces the contents
 * of topTitleLayout; otherwise it is overlaid in titleContainer with status-bar padding.
 */
package net.dravator.miniprogram;

import android.graphics.Color;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;
import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.core.MiniProgramNavBar;

public final class NavBarSetupCallback implements Function1 {

    public final MiniProgramWebFragment fragment;

    public NavBarSetupCallback(MiniProgramWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        MPAppBean bean = (MPAppBean) o;
        MiniProgramWebFragment fragment = this.fragment;
        if (bean != null) {
            // A null bean or a detached fragment, whose context is cleared, leaves everything
            // unchanged; each accepted call builds a new bar.
            if (fragment.context != null) {
                fragment.navBar = new MiniProgramNavBar(fragment.context);
                fragment.navBar.setBackClickListener(new BackClickAction(fragment));
                fragment.navBar.setHomeClickListener(new LoadUrlAction(fragment));
                fragment.navBar.setAppBean(bean);
                fragment.onShareInfo(fragment.navBar.getShareInfo());
                fragment.navBar.setShareClickListener(new ShareClickAction(fragment));
                fragment.navBar.setCapsuleStyle(bean.getCapsuleStyle(), fragment.hideMiniCapsule, fragment.hideMiniClose, fragment.hideMiniShare, fragment.disableMiniShare);
                if (bean.getShowNav() == 1) {
                    int color = 0;
                    try {
                        // Color.parseColor throws on a string it cannot parse, which the catch
                        // below absorbs.
                        color = Color.parseColor(bean.getBgColor());
                    } catch (Exception e) {
                        // an invalid color keeps the current background
                    }
                    // A parsed 0, fully transparent black, is treated the same as a parse failure.
                    if (color != 0) {
                        fragment.topTitleLayout.setBackgroundColor(color);
                    }
                    fragment.topTitleLayout.removeAllViews();
                    fragment.topTitleLayout.addView(fragment.navBar);
                    fragment.topTitleLayout.setVisibility(android.view.View.VISIBLE);
                } else {
                    StatusBarUtils.addStatusBarPadding(fragment.context, fragment.navBar);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    fragment.titleContainer.addView(fragment.navBar, params);
                }
            }
        }
        return null;
    }

}
