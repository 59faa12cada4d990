package com.dravator.client.ui.fragment;

import com.dravator.client.ui.listener.OnReceiveWebTitleListener;

/**
 * Base of the fragments a client page hosts: it reports the title of what it shows to the page
 * and gets the first chance to handle back.
 */
public abstract class AbsBaseFragment extends AbsBaseFragmentKt {

    protected OnReceiveWebTitleListener onReceiveWebTitleListener;

    public void setOnReceiveWebTitleListener(OnReceiveWebTitleListener listener) {
        this.onReceiveWebTitleListener = listener;
    }

    /** Passes a received title on to the page, if one listens. */
    protected void dispatchTitle(String title) {
        if (onReceiveWebTitleListener != null) {
            onReceiveWebTitleListener.onReceiveTitle(title);
        }
    }

    /** Returns true when the fragment consumed back (e.g. went back in its web history). */
    public boolean onBackPressed() {
        return false;
    }
}
