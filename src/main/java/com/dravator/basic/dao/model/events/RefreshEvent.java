package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

/**
 * Asks a tab page to scroll to top and refresh; fragment names the page meant, or is null when
 * whichever page is visible should refresh.
 */
public class RefreshEvent {

    private Fragment fragment;

    public RefreshEvent() {
    }

    public RefreshEvent(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
