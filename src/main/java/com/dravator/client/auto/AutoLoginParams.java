package com.dravator.client.auto;

/**
 * A client page's request to sign the user in to it: ryredirect is the page to open once the user
 * is logged in to the app.
 */
public class AutoLoginParams {

    private String ryredirect;

    public String getRyredirect() {
        return ryredirect;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }
}
