package com.dravator.basic.dao.model.events;

import androidx.fragment.app.Fragment;

/**
 * EventBus event: load a new url in one web page; fragment names the page meant.
 */
public class RefreshUrlEvent {

    private Fragment fragment;
    private String url;

    public Fragment getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }

}
