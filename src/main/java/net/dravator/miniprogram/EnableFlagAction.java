package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

/**
 * Passed to the geolocation prompt handling; sets the host's geolocation flag when the user
 * refuses.
 */
public final class EnableFlagAction implements Function0 {

    public final CustomWebChromeClient chromeClient;

    public EnableFlagAction(CustomWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public Object invoke() {
        chromeClient.host.geolocationAllowed = true;
        return null;
    }
}
