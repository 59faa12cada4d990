package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

/**
 * Passed to the geolocation prompt handling; sets the host's geolocation flag so
 * later prompts go straight to the default handling.
 */
public final class EnableFlagAction implements Function0 {

    public final CustomWebChromeClient chromeClient;

    public EnableFlagAction(CustomWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public Object invoke() {
        // This flag is read by onGeolocationPermissionsShowPrompt. Once it is set, later prompts
        // skip the helper.
        chromeClient.host.geolocationAllowed = true;
        return null;
    }
}
