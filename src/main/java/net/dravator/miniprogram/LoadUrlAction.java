/*
 * Loads a URL into MiniProgramWebFragment's web view after clearing its back-forward history;
 * NavBarSetupCallback installs it as the nav bar's home action.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

public final class LoadUrlAction implements Function1 {

    public final MiniProgramWebFragment fragment;

    public LoadUrlAction(MiniProgramWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String url = (String) o;
        fragment.webView.clearHistory();
        fragment.webView.loadUrl(url);
        return null;
    }

}
