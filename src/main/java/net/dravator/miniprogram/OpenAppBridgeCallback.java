/*
 * Bridge callback that, on a non-empty string result, adds an option to the list dialog. Choosing
 * that option opens the string through CCMPSDK.
 */
package net.dravator.miniprogram;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class OpenAppBridgeCallback implements BridgeCallback {

    public final BaseWebFragment host;
    public final BottomListDialog clickHost;

    public OpenAppBridgeCallback(BaseWebFragment host,BottomListDialog clickHost){
        this.host = host;
        this.clickHost = clickHost;
    }

    @Override
    public void success(Object s) {
        if (s instanceof String && !((String) s).isEmpty()) {
            // The option is added on the UI thread because the result may arrive on another
            // thread.
            host.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                            clickHost.addQrCodeOption((adapter, view, position) ->
                                    CCMPSDK.INSTANCE.open(host.context, (String) s)
                            );
                }
            });
        }
    }

    /**
     * Errors are ignored, so no option is added.
     */
    @Override
    public void error(java.lang.String errorType, int code) {

    }
}
