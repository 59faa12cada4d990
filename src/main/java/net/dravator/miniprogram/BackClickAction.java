/*
 * Handles a back tap for MiniProgramWebFragment: the web view steps back through its history when
 * it can, and the page closes when there is no history or no web view.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

public final class BackClickAction implements Function0 {

    public final MiniProgramWebFragment fragment;

    public BackClickAction(MiniProgramWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MiniProgramWebFragment fragment = this.fragment;
        if (fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        } else {
            fragment.closePage();
        }
        return null;
    }

}
